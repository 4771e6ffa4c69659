/*
 * Shows the privacy-mode dialog and opens the protection-policy page. showPolicyDialog builds its
 * message from three static strings and offers full mode or browse mode. It turns the policy title
 * inside that message into a blue link that opens AgreementActivity with the policy URL. Agreeing
 * stores the consent flag and posts two bus events, while choosing browse mode only closes the
 * dialog.
 */
package unnamed;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.ui.activity.AgreementActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lanlevan.xiaodangyanxuan.R;

public class PrivacyPolicyHelper {

    /**
     * showPolicyDialog finds the link by searching the joined text for policyTitle, so editing
     * these strings moves or breaks the link.
     */
    public static String hintText = "建议您阅读并确认";
    public static String policyTitle = "个人信息保护政策，";
    public static String policyBody = "如您点击【同意并使用】将进入完整功能模式。完整功能服务模式下，我们将在您使用具体功能时，在征询您的授权同意后触发信息收集。如您不同意，可选择继续使用浏览模式，该模式下部分功能将受限，您仅能使用首页浏览功能。" +
            "浏览模式下，我们不收集您的个人信息，我们需要联网权限以展示内容。";

    public static void openPolicy(Context context){
        openAgreementPage(context);
    }

    public static void openAgreementPage(Context context) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("url", IBuildConfig.APP_PROTECTION_POLICY);
        context.startActivity(intent);
    }

    public static void showPolicyDialog(final Context context){
        final String string = hintText + policyTitle + policyBody;
        PolicyDialog dialog = new PolicyDialog(context);
        dialog.setTitleText("使用完整功能模式");
        dialog.setMessage(hintText + policyTitle + policyBody);
        dialog.setButtons("同意并使用", "继续使用浏览模式",new PolicyDialog.OnButtonClickListener() {
            @Override
            public void onCancel() {
                // Browse mode: the dialog closes and nothing is stored or posted.
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                dialog.dismiss();
                FloatImageStore.setPrivacyAgreed(true);
                RxBus.getIntanceBus().post(new AppEvent());
                RxBus.getIntanceBus().post(new FullModeEnabledEvent());
            }
        });
        dialog.show();

        TextView tv = (TextView) dialog.findViewById(R.id.content);
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append(string);
        // The link covers eight characters from the title's start. hintText is 8 characters long,
        // so the span runs from 8 to 16, which is the title without its trailing comma.
        int website_start = string.indexOf(policyTitle);
        int website_end = website_start + 8;
        ss.setSpan(new ClickableSpan() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                openPolicy(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(false);
            }
        }, website_start, website_end, 0);
        // LinkMovementMethod lets the ClickableSpan receive taps, and the fully transparent
        // highlight hides the tap flash.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.parseColor("#00000000"));
        tv.setText(ss, TextView.BufferType.SPANNABLE);
    }
}
