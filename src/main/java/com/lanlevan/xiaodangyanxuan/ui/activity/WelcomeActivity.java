/*
 * Decides at launch whether to continue at once or ask for privacy consent, using two flags read
 * from FloatImageStore. initData either calls navigateNext or shows the consent dialog. Accepting
 * stores consent, posts an AppEvent on RxBus and navigates. Refusing stores refusal and opens a
 * browse-mode dialog, whose confirm also navigates and whose other button ends the process.
 * Clickable spans in both dialogs call openAgreement, and a shared Handler delays the main-screen
 * start until onDestroy clears it.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.dialog.ProtocolDialog;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lanlevan.xiaodangyanxuan.R;

import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import unnamed.AppEvent;
import unnamed.BasePresenter;
import unnamed.StatusBarHelper;
import unnamed.FloatImageStore;

/**
 * WelcomeActivity 欢迎页 判断是否第一次启动及是否已同意隐私政策
 */
public class WelcomeActivity extends BaseActivity {


    /**
     * Set only once showPrivacyDialog has shown the dialog; null before that.
     */
    public TextView privacyContentView;
    public ProtocolDialog privacyDialog;
    /**
     * Rebuilt on every openAgreement call, so these hold only the most recent request.
     */
    public Bundle agreementBundle = null;
    public Intent agreementIntent = null;

    /**
     * The no-argument Handler binds to the looper of the creating thread; its only job here is the
     * delayed MainActivity start.
     */
    public Handler handler = new Handler();

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_layout;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initData() {
        // The dialog is skipped only when this is not the first launch and consent is stored;
        // every other combination shows it.
        if (!FloatImageStore.isFirstLaunch() && FloatImageStore.isPrivacyAccepted()) {
            //不是第一次启动且已同意协议
            navigateNext();
        } else {
            //第一次启动或未同意协议，弹出隐私政策界面
            showPrivacyDialog();
        }

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onViewClicked(View view) {

    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so a MainActivity start still inside its
        // 500 ms delay never runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 分发到不同的界面
     */
    public final void navigateNext() {
        final Intent intent = new Intent();
        // The first-launch flag is read again here, so a first-time user who accepts goes straight
        // to GuideActivity, while others reach MainActivity after 500 ms; intent is final so the
        // Runnable can capture it.
        if (FloatImageStore.isFirstLaunch()) {
            //第一次启动，跳转到GuideActivity
            intent.setClass(this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //打开主界面
                    intent.setClass(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 500L);
        }
    }

    /**
     * 1 selects the service agreement URL; any other value, including 2, selects the protection
     * policy URL; both go under the "url" extra.
     */
    public final void openAgreement(int agreement) {
        //打开软件许可协议界面
        if (agreement == 1) {
            agreementBundle = new Bundle();
            agreementIntent = new Intent(this, AgreementActivity.class);
            agreementBundle.putString("url", IBuildConfig.APP_SERVICE_AGREEMENT);
        } else {
            agreementBundle = new Bundle();
            agreementIntent = new Intent(this, AgreementActivity.class);
            agreementBundle.putString("url", IBuildConfig.APP_PROTECTION_POLICY);
        }
        agreementIntent.putExtras(agreementBundle);
        startActivity(agreementIntent);
    }

    /**
     * 隐私政策dialog
     */
    public final void showPrivacyDialog() {

        privacyDialog = new ProtocolDialog(this);
        privacyDialog.show();
        privacyContentView = privacyDialog.findViewById(R.id.content);
        //处理富文本 点击打开软件许可协议和隐私政策
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        style.append(getResources().getString(R.string.welcome_protocol_str));
        //第一处点击区域，打开软件许可协议
        style.setSpan(new ClickableSpan() {
            // Each span is eight characters long and starts at a 《, the first at indexOf and the
            // second at lastIndexOf, so the string resource needs two such titles; with 《 at index
            // 10 the span covers 10 to 18.
            @SensorsDataInstrumented
            @Override
            public void onClick(View widget) {
                openAgreement(1);
                // The click is reported to the analytics helper after the agreement screen is
                // started.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // These settings override the link styling applied by super, so links show in the
                // resource colour with no underline.
                ds.setColor(getResources().getColor(R.color.color_7f060167));
                ds.setUnderlineText(false);
            }
        }, getResources().getString(R.string.welcome_protocol_str).indexOf("《"), getResources().getString(R.string.welcome_protocol_str).indexOf("《") + 8, 0);
        //第2处点击区域，打开个人信息保护政策
        style.setSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View widget) {
                openAgreement(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_7f060167));
                ds.setUnderlineText(false);
            }
        }, getResources().getString(R.string.welcome_protocol_str).lastIndexOf("《"), getResources().getString(R.string.welcome_protocol_str).lastIndexOf("《") + 8, 0);

        // 使TextView具有超链接的功能
        privacyContentView.setMovementMethod(LinkMovementMethod.getInstance());
        // 将SpannableStringBuilder对象设置到TextView
        privacyContentView.setText(style, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod lets the spans receive taps; the fully transparent highlight removes
        // the press background.
        privacyContentView.setHighlightColor(Color.parseColor("#00000000"));

        privacyDialog.setOnDialogListener(new ProtocolDialog.OnDialogListener() {
            @Override
            public void refuse() {
                // Refusal is stored before the dialog closes and browse mode is offered.
                FloatImageStore.setPrivacyAgreed(false);
                privacyDialog.dismiss();
                showBrowseModeDialog();//显示是否使用浏览模式
            }

            @Override
            public void commit() {
                // Consent is stored before the AppEvent is posted and before navigation.
                FloatImageStore.setPrivacyAgreed(true);
                // Consent starts the third-party SDKs (YHApplication listens for AppEvent).
                RxBus.getIntanceBus().post(new AppEvent());
                privacyDialog.dismiss();
                navigateNext();
            }
        });

    }


    /**
     * The three strings joined form the browse-mode message; policyTitle also locates its span,
     * e.g. disagreePrefix has 5 characters, so the span covers 5 to 14, including the trailing
     * comma.
     */
    public String disagreePrefix = "若您不同意";
    public String policyTitle = "个人信息保护政策，";
    public String browseModeNotice = "如您点击【同意并使用】将进入完整功能模式。完整功能" +
            "服务模式下，我们将在您使用具体功能时，在征询您的授权同意后触发信息收集。" +
            "如您不同意，可选择继续使用浏览模式，该模式下部分功能将受限，您仅能使用首页浏览功能。" +
            "浏览模式下，我们不收集您的个人信息，我们需要联网权限以展示内容。";
          

    /**
     * 若不同意显示dialog
     */
    public final void showBrowseModeDialog() {
        //处理富文本 点击打开软件许可协议
        String msg = disagreePrefix + policyTitle + browseModeNotice;
        // A separate spannable copy of the message is built so the content view can be given
        // clickable text after the dialog is shown.
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        style.append(disagreePrefix + policyTitle + browseModeNotice);
        //第一处点击区域，打开软件许可协议
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("可使用浏览模式");
        dialog.setMessage(disagreePrefix + policyTitle + browseModeNotice);
        dialog.setOnDialogListener("使用浏览模式", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                dialog.dismiss();
                // Ends the whole process, not just this activity.
                System.exit(0);
            }

            @Override
            public void confirm() {
                dialog.dismiss();
                // Browse mode continues with consent stored as false, so the next launch reaches
                // the consent dialog again through initData.
                navigateNext();
            }
        });
        // The policy title opens agreement 1, the service agreement URL.
        style.setSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View widget) {
                openAgreement(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_7f060167));
                ds.setUnderlineText(false);
            }
        }, msg.indexOf(policyTitle), msg.indexOf(policyTitle) + policyTitle.length(), 0);
        // After show, the content view's text is replaced by the spannable, and the cancel button
        // is relabelled.
        dialog.show();
        ((TextView) dialog.findViewById(R.id.cancle)).setText("退出");
        TextView contentView = dialog.findViewById(R.id.content);
        // 使TextView具有超链接的功能
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(Color.parseColor("#00000000"));
        contentView.setText(style, TextView.BufferType.SPANNABLE);


    }


}
