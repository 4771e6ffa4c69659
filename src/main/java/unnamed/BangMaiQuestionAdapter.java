/*
 * Binds question items to expandable rows, showing each item's title and an answer panel that is
 * open or collapsed according to the item's isShow flag, with an up or down arrow to match. Only
 * the row at position 3 turns part of its answer text into a blue, un-underlined link that starts
 * at the first "《". Tapping that link opens the common web page at the configured standard URL and
 * reports the click to Sensors Data analytics.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.BangMaiIntroductionQuestionBean;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BangMaiQuestionAdapter extends BaseQuickAdapter<BangMaiIntroductionQuestionBean, BaseViewHolder> {

    public BangMaiQuestionAdapter(Context context , List<BangMaiIntroductionQuestionBean> list) {
        super(R.layout.item_bangmai_introdution_question, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BangMaiIntroductionQuestionBean item) {
        // BaseQuickAdapter calls this for each row it binds, so every bind re-applies the expand
        // state and texts from the bean.
        bindQuestion(helper,item);
    }

    private void bindQuestion(BaseViewHolder holder, final BangMaiIntroductionQuestionBean bean) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        ImageView imageView = holder.getView(R.id.imageView);
        RelativeLayout rlAnswer = holder.getView(R.id.rlAnswer);
        TextView tvAnswer = holder.getView(R.id.tvAnswer);
        LinearLayout llTitle = holder.getView(R.id.llTitle);

        //是否展开答案
        if(bean.isShow){
            // When isShow is true, the arrow points up and the answer is shown. Otherwise it
            // points down and the answer is set to GONE, so the collapsed row takes no layout
            // space.
            imageView.setImageResource(R.mipmap.bangmai_arrow_up_36dp);
            rlAnswer.setVisibility(View.VISIBLE);
        }else{
            imageView.setImageResource(R.mipmap.bangmai_arrow_down_36dp);
            rlAnswer.setVisibility(View.GONE);
        }
        tvTitle.setText(bean.getTitle());
        // Setting plain text here also drops any link span left from an earlier bind, because rows
        // are recycled and only position 3 adds the span again below.
        tvAnswer.setText(bean.getAnswer());
        // The position is a fixed number, so every other row keeps its answer as plain text.
        if (holder.getPosition() == 3) {
            bindLinkSpan(tvAnswer.getText().toString(), tvAnswer);
        }
    }

    private void bindLinkSpan(String text, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        // The link covers eight characters from the first "《". For example, if it sits at index
        // 10, the span covers indices 10 to 17.
        int startIndex = text.indexOf("《");
        int endIndex = startIndex + 8;
        builder.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                // mContext is the adapter's context, so the web page opens from whatever context
                // the adapter holds.
                ActivityJumpUtils.jumpToCommonWeb(mContext, IBuildConfig.BANGMAI_STANDARD_URL);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in bangmai_blue with the underline turned off, so it reads as
                // colored text.
                ds.setColor(mContext.getResources().getColor(R.color.bangmai_blue));
                ds.setUnderlineText(false);
            }
        }, startIndex, endIndex, 0);

        // Without LinkMovementMethod the span would be drawn but taps would never reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder, TextView.BufferType.SPANNABLE);
        // A fully transparent highlight color hides the press highlight when the link is tapped.
        textView.setHighlightColor(Color.parseColor("#00000000"));
    }
}
