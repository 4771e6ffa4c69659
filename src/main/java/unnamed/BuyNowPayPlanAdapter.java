/*
 * Each cell is resized to half the usable width and filled with the per-period amount and the plan
 * count. It then gets either a fee line or a free-interest flag, and finally its colours from the
 * selection. The free-fee flag decides which of the detail line and the flag is shown, and the
 * selected flag decides the backgrounds and text colours of both.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

/**
 * Binds one instalment plan into an item_pro_buy_pay_3 cell. Styling follows two flags: free-fee
 * and selected.
 */
public class BuyNowPayPlanAdapter extends BaseQuickAdapter<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean, BaseViewHolder> {

    /**
     * The context argument is not stored; the base adapter's own context is used for sizes and
     * colours at bind time.
     */
    public BuyNowPayPlanAdapter(Context context, List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean> plansBeans) {
        super(R.layout.item_pro_buy_pay_3, plansBeans);
    }

    @Override
    public void convert(BaseViewHolder holder, CalculateSelectSkuInfoResponse.DataBean.OrderBean.PayChannelsBeans.PlansBean item) {
        LinearLayout aLayoutParent = holder.getView(R.id.ll_payPlan_item_parent);

        // Cell width is half of the screen width minus 75dp, so two cells fit in a row. For
        // example, a 1080px screen at density 3 gives (1080 - 225) / 2 = 427px. Integer division
        // drops the odd pixel.
        int width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 75.0F)) / 2;
        // The existing params object is reused, so the parent layout's params type is kept and
        // only the width and height change.
        ViewGroup.LayoutParams layoutParams = aLayoutParent.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = ScreenUtils.dp2px(mContext, 50.0F);
        // Size is set on every bind because recycled views keep whatever params they had.
        aLayoutParent.setLayoutParams(layoutParams);
        TextView aMonthPrice = holder.getView(R.id.tv_PayPlanPrice);
        TextView aDetail = holder.getView(R.id.tv_PayPlanDetail);

//        免息标识
        RelativeLayout aFlag = holder.getView(R.id.rl_PayPlan_flag);
        TextView aFlagText = holder.getView(R.id.tv_PayPlan_flag_text);

        // The per-period amount comes from getPrinAndFee through PriceCountUtils, followed by x
        // and the plan count. The plan count appears again in the flag text.
        aMonthPrice.setText("￥ " + PriceCountUtils.getPrice(item.getPrinAndFee()) + " x " + item.getPlan() + "期");
        if (item.isFreeFeeRate()) {
//           是免息期的情况 显示免息文案  不显示手续费
            aDetail.setText("免手续费");
            // The text is still set, but the detail line is hidden for free-fee plans; the flag
            // carries the message instead.
            aDetail.setVisibility(View.GONE);
            // The flag text repeats the plan count; for example, plan 12 shows 12 followed by the
            // free-interest label.
            aFlag.setVisibility(View.VISIBLE);
            aFlagText.setText(item.getPlan() + "期免息");
        } else {
//            不是免息期  显示每期手续费  隐藏免息费文案
            aDetail.setText("手续费 ￥" + PriceCountUtils.getPrice(item.getEachFee()) + "/期");
            aDetail.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the flag's space, so free-fee and fee cells keep
            // the same layout.
            aFlag.setVisibility(View.INVISIBLE);
        }

//        isSelect   1-选中
        if (item.getIsSelect() == 1) {

            // Only the value 1 means selected; any other isSelect value, including 0, is drawn as
            // unselected.
            aLayoutParent.setBackgroundResource(R.drawable.shape_pro_detail_pay_3_bg_on);
            aMonthPrice.setTextColor(mContext.getResources().getColor(R.color.color_pro_detail_pay_3_on));
            aDetail.setTextColor(mContext.getResources().getColor(R.color.color_pro_detail_pay_3_on));
            // The flag is restyled only when it is shown; non-free-fee cells leave it untouched.
            if (item.isFreeFeeRate()) {
                aFlag.setBackgroundResource(R.mipmap.pro_detail_mian_flag_on);
                aFlagText.setTextColor(mContext.getResources().getColor(R.color.color_pro_detail_mian_flag_on));
            }
        } else {
            // When unselected, the amount uses the off colour and the detail line uses its own
            // text-off colour.
            aLayoutParent.setBackgroundResource(R.drawable.shape_pro_detail_pay_3_bg_off);
            aMonthPrice.setTextColor(mContext.getResources().getColor(R.color.color_pro_detail_pay_3_off));
            aDetail.setTextColor(mContext.getResources().getColor(R.color.color_pro_detail_pay_3_text_off));
            if (item.isFreeFeeRate()) {
                aFlag.setBackgroundResource(R.mipmap.pro_detail_mian_flag_off);
                // On an unselected free-fee cell the flag text keeps the selected-state colour;
                // only its background switches to the off image.
                aFlagText.setTextColor(mContext.getResources().getColor(R.color.color_pro_detail_pay_3_on));
            }
        }

    }
}
