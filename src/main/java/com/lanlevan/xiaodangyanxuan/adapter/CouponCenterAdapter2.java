/*
 * Renders coupon-center entries: each row shows the face value, an optional validity range, the
 * minimum order amount and the usable scope. A button and a status badge are chosen from two
 * numeric state codes. Clicks are not handled here but passed to two listeners that the host sets:
 * tapping the receive area reports the item with its userTypeOne code, and tapping the row
 * background reports the coupon id. Views are reused across binds, so any branch below that leaves
 * a view untouched keeps whatever a previous item set on it.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CouponCenterResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.TimeFormatUtils;

import java.util.List;

public class CouponCenterAdapter2 extends BaseQuickAdapter<CouponCenterResponse.DataBean.ItemsBeanX, BaseViewHolder> {
    private OnItemReceiveListener receiveListener;
    private OnItemJumpListener jumpListener;

    /**
     * The context is not kept; colors and drawables come from the base adapter's mContext.
     */
    public CouponCenterAdapter2(Context context, List<CouponCenterResponse.DataBean.ItemsBeanX> data) {
        super(R.layout.item_get_coupon_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCenterResponse.DataBean.ItemsBeanX item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, CouponCenterResponse.DataBean.ItemsBeanX item) {
        TextView coupon_price = helper.getView(R.id.coupon_price);
        ImageView coupon_status = helper.getView(R.id.coupon_status);
        ImageView has_get_bg = helper.getView(R.id.has_get_bg);
        TextView coupon_name = helper.getView(R.id.coupon_name);
        TextView coupon_bt = helper.getView(R.id.coupon_bt);
        TextView coupon_time = helper.getView(R.id.coupon_time);
        TextView coupon_type = helper.getView(R.id.coupon_type);
        LinearLayout receive_layout = helper.getView(R.id.receive_layout);
        RelativeLayout item_layout = helper.getView(R.id.bg);
        // The listeners are created anew on each bind so each closure captures the current item.
        // receiveListener must be set before any click, because it is called without a null check.
        receive_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                receiveListener.receive(item.getUserTypeOne(), item);
            }
        });
        // The row background works the same way: jumpListener must be set first, and it receives
        // only the coupon id.
        item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpListener.jump(item.getId());
            }
        });
        coupon_price.setText(PriceCountUtils.getPrice(item.getFaceValue()));
        // The range shows only when both timestamps are nonzero. If either one is 0 the line is
        // hidden, so an effective time of 0 with a failure time set still hides it.
        if (item.getEffectiveTime() != 0 && item.getFailureTime() != 0) {
            coupon_time.setVisibility(View.VISIBLE);
            coupon_time.setText(TimeFormatUtils.formatDotDate(String.valueOf(item.getEffectiveTime())) + "-" + TimeFormatUtils.formatDotDate(String.valueOf(item.getFailureTime())));
        } else {
            coupon_time.setVisibility(View.GONE);
        }
        coupon_name.setText("满" + PriceCountUtils.getPrice(item.getOrderMoney()) + "元使用");
        // Only scopes 1 (all goods), 2 (specified goods) and 3 (specified categories) set text;
        // any other code leaves the text the view already had.
        switch (item.getUsableRange()) {
            case 1:
                coupon_type.setText("适用于全场商品");
                break;
            case 2:
                coupon_type.setText("适用于指定商品");
                break;
            case 3:
                coupon_type.setText("适用于指定品类");
                break;

        }
        // Codes 1, 2 and 3 give an enabled button (claim, use, claim again) and hide the
        // has_get_bg overlay. Code 6 disables the button and shows has_get_bg. Only code 2 uses
        // the main_tab_select text color and the go_use background.
        switch (item.getUserTypeOne()) {
            case 1:
                coupon_bt.setText("点击领取");
                coupon_bt.setEnabled(true);
                coupon_bt.setTextColor(mContext.getResources().getColor(R.color.white));
                coupon_bt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_get));
                has_get_bg.setVisibility(View.GONE);
                break;
            case 2:
                coupon_bt.setText("去使用");
                coupon_bt.setEnabled(true);
                coupon_bt.setTextColor(mContext.getResources().getColor(R.color.main_tab_select));
                coupon_bt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_use));
                has_get_bg.setVisibility(View.GONE);
                break;
            case 3:
                coupon_bt.setText("继续领取");
                coupon_bt.setEnabled(true);
                coupon_bt.setTextColor(mContext.getResources().getColor(R.color.white));
                coupon_bt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_get));
                has_get_bg.setVisibility(View.GONE);
                break;

            case 6:
                coupon_bt.setText("已领完");
                coupon_bt.setTextColor(mContext.getResources().getColor(R.color.white));
                coupon_bt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_get));
                coupon_bt.setEnabled(false);
                has_get_bg.setVisibility(View.VISIBLE);
                break;
        }
        // This switch has a default branch, so any code other than 5 or 6 hides the badge and no
        // earlier image stays visible.
        switch (item.getUserTypeTwo()) {
            case 5:
                coupon_status.setVisibility(View.VISIBLE);
                coupon_status.setImageResource(R.mipmap.has_get);
                break;
            case 6:
                coupon_status.setVisibility(View.VISIBLE);
                coupon_status.setImageResource(R.mipmap.has_get_no);
                break;
            default:
                coupon_status.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * * item点击事件接口
     */
    public void setOnItemBgLayoutListener(OnItemReceiveListener listener) {
        // Despite the method name, this stores the listener fired by receive_layout, not the one
        // fired by the row background.
        this.receiveListener = listener;
    }

    public void setOnItemJumpListener(OnItemJumpListener listener) {
        this.jumpListener = listener;
    }

    /**
     * model carries the item's userTypeOne, so the handler can tell claim, use and claim-again
     * apart.
     */
    public interface OnItemReceiveListener {
        void receive(int model, CouponCenterResponse.DataBean.ItemsBeanX bean);
    }

    public interface OnItemJumpListener {
        void jump(long id);
    }
}
