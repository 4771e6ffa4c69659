// Stand-in for com.azhon.appupdate.manager.DownloadManager 3.x (appupdate, not served): when the
// offered version code is above the installed one, shows an update dialog; "升级" downloads the apk
// into the app's cache and opens the installer, "取消" (not offered when forced) closes it.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static DownloadManager instance;
    private Context context;
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private String apkDescription = "";
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";

    public static DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The icon is stored but never used, because no notification is posted here, whereas the
     * library shows it on its download progress notification.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public void download() {
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (configuration.dialogImage != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(configuration.dialogImage);
            image.setAdjustViewBounds(true);
            content.addView(image);
        }
        TextView description = new TextView(context);
        description.setText(apkDescription);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        description.setPadding(pad, pad, pad, pad);
        content.addView(description);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setView(content)
                .setCancelable(!configuration.forcedUpgrade)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        click(OnButtonClickListener.UPDATE);
                        startDownload();
                    }
                });
        if (!configuration.forcedUpgrade) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    click(OnButtonClickListener.CANCEL);
                }
            });
        }
        AlertDialog dialog = builder.show();
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button == null) continue;
            if (configuration.dialogButtonTextColor != -1) button.setTextColor(configuration.dialogButtonTextColor);
            if (configuration.dialogButtonColor != -1) button.setBackground(new ColorDrawable(configuration.dialogButtonColor));
        }
    }

    private void click(int id) {
        if (configuration.buttonClickListener != null) configuration.buttonClickListener.onButtonClick(id);
    }

    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void startDownload() {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        if (configuration.showBgdToast) Toast.makeText(app, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File apk = new File(app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir(), apkName);
                try {
                    // The whole apk is fetched with no progress reported, while the library shows
                    // download progress in a notification.
                    HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    if (configuration.enableLog) Log.e("AppUpdate", "download failed: " + apkUrl, e);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                if (configuration.jumpInstallPage) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            Intent install = new Intent(Intent.ACTION_VIEW)
                                    .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            app.startActivity(install);
                        }
                    });
                }
            }
        }).start();
    }
}
