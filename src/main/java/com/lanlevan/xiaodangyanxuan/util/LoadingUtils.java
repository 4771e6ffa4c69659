/*
 * Shows and controls one loading dialog at a time through a lazily created singleton. Each show
 * call builds a new dialog and stores it in a static field, replacing the previous reference. The
 * close, success and fail methods act on whichever dialog was stored last.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;

import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public class LoadingUtils {
    private static LoadingUtils INSTANCE;
    private static LoadingDialog ld;

    public static LoadingUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (LoadingUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoadingUtils();
                }
            }
        }
        return INSTANCE;
    }

    public LoadingDialog getDialog() {
        return ld;
    }

    public void closeloading() {
        if (ld != null)
            ld.close();

    }

    /**
     * Call only after showLoading or showCommonLoading has stored a dialog, since the field is
     * used here without a null check.
     */
    public void loadingSuccess() {
        ld.loadSuccess();
    }

    public void loadingFail() {
        ld.loadFailed();
    }

    public void showLoading(Context context, String atLoadText, String atSuccessText, String atFailedText) {

        // The old dialog reference is dropped without being closed, so later close or result calls
        // reach only this new one.
        ld = new LoadingDialog(context);
        ld.setLoadingText(atLoadText)
        .setSuccessText(atSuccessText)//显示加载成功时的文字
        .setFailedText(atFailedText)
        .setInterceptBack(false)
        .setLoadSpeed(LoadingDialog.Speed.SPEED_ONE)
        .setSize(40)//设置尺寸 int
        .setShowTime(3000)//显示时长
        .show();

    }

    public void showCommonLoading(Context context) {
        ld = new LoadingDialog(context);
        ld.setInterceptBack(false);
        // Turns off the success animation for this plain variant, which sets no success or failure
        // text.
        ld.closeSuccessAnim();
        ld.setLoadingText("加载中")
                .show();
        
    }
}
