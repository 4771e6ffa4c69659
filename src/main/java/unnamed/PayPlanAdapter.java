/*
 * Binds each instalment plan to one item of a payment-plan grid. convert sizes the item to half
 * the screen width less a margin, then writes the per-period amount and count. It chooses between
 * a fee-free badge and a per-period fee line. Finally it styles the background and text colors by
 * selection state, recoloring the fee-free badge only when that badge applies.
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
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

public class PayPlanAdapter extends BaseQuickAdapter<BangMaiOrderDetailResponse.DataBean.PayChannelsBean.PlansBean, BaseViewHolder> {
    public PayPlanAdapter(Context context, List<BangMaiOrderDetailResponse.DataBean.PayChannelsBean.PlansBean> data) {
       super(R.layout.huabei_fenqi_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BangMaiOrderDetailResponse.DataBean.PayChannelsBean.PlansBean item) {
        LinearLayout llItemBg = (LinearLayout) helper.getView(R.id.ll_item_bg);

        // Integer arithmetic. For example, a 1080px screen where 75dp converts to 225px gives
        // (1080 - 225) / 2 = 427px, with the .5 dropped.
        int width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext,75.0f))/2;

        ViewGroup.LayoutParams params = llItemBg.getLayoutParams();
        params.width = width;
        params.height = ScreenUtils.dp2px(mContext,50.0f);
        llItemBg.setLayoutParams(params);

        TextView tvPayPlanMoney = (TextView) helper.getView(R.id.tv_pay_plan_money);
        TextView tvPayPlanPoundage = (TextView) helper.getView(R.id.tv_pay_plan_poundage);
        RelativeLayout rlFreePeriods = (RelativeLayout) helper.getView(R.id.rl_free_periods);
        TextView tvFreePeriods = (TextView) helper.getView(R.id.tv_free_periods);

        // Shows the amount that getPrice returns for the principal-plus-fee value, then " x ",
        // then the plan count with the "期" suffix.
        String price = "￥ " + PriceCountUtils.getPrice(item.getPrinAndFee().intValue()) + " x " + item.getPlan()+"期";
        tvPayPlanMoney.setText(price);
        // Items are recycled, so both branches set the visibility of the fee line and of the
        // badge. Otherwise a reused view would keep the previous plan's state.
        if (item.getFreeFeeRate() == true){ //免利息
            tvPayPlanPoundage.setText("免手续费");
            // The fee line is removed from layout (GONE) and the badge is shown in its place.
            tvPayPlanPoundage.setVisibility(View.GONE);
            rlFreePeriods.setVisibility(View.VISIBLE);
           String freePeriods = item.getPlan()+"期免息";
           tvFreePeriods.setText(freePeriods);
        }else {
            tvPayPlanPoundage.setText("手续费 ￥"+PriceCountUtils.getPrice(item.getEachFee().intValue())+"/期");
            tvPayPlanPoundage.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the badge's space, so items with and without the badge keep the same
            // layout.
            rlFreePeriods.setVisibility(View.INVISIBLE);
        }

        // Only 1 counts as selected; any other value gets the unselected style.
        if (item.getIsSelect() == 1){
            //选择状态
            llItemBg.setBackgroundResource(R.drawable.drawable_7f0801bd);
            tvPayPlanMoney.setTextColor(mContext.getResources().getColor(R.color.color_7f06002a));
            tvPayPlanPoundage.setTextColor(mContext.getResources().getColor(R.color.color_7f06002a));
            // The badge colors change only for fee-free plans, since for other plans the badge is
            // invisible.
            if (item.getFreeFeeRate() == true){
               rlFreePeriods.setBackgroundResource(R.mipmap.free_rate_select_icon);
               tvFreePeriods.setTextColor(mContext.getResources().getColor(R.color.color_7f060168));
            }
        }else {
            //非选择态
            llItemBg.setBackgroundResource(R.drawable.drawable_7f0801bc);
            tvPayPlanMoney.setTextColor(mContext.getResources().getColor(R.color.color_7f060028));
            tvPayPlanPoundage.setTextColor(mContext.getResources().getColor(R.color.color_7f06007e));
            if (item.getFreeFeeRate() == true){
                rlFreePeriods.setBackgroundResource(R.mipmap.free_rate_normal_icon);
                tvFreePeriods.setTextColor(mContext.getResources().getColor(R.color.color_7f06002a));
            }
        }

    }
}
