/*
 * Binds coupon-center items to rows: face value, minimum order amount, validity dates, usage
 * scope, and a claim button whose text, look and enabled state come from userTypeOne, plus a
 * corner stamp chosen by userTypeTwo. Three optional listeners get the clicks: the receive area
 * passes userTypeOne and the item, the row background passes the coupon id, and the usage-rule
 * link passes the remark text. The handlers read the listener fields at click time, so a listener
 * set after binding still takes effect.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class NewAllCouponAdapter extends BaseQuickAdapter<CouponCenterResponse.DataBean.ItemsBeanX, BaseViewHolder> {

    private OnItemReceiveListener receiveListener;
    private OnItemJumpListener jumpListener;
    private OnUseInfoListener onUseInfoListener;

    public NewAllCouponAdapter(Context context, List<CouponCenterResponse.DataBean.ItemsBeanX> data) {
        super(R.layout.item_get_coupon_list_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final CouponCenterResponse.DataBean.ItemsBeanX item) {

        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, final CouponCenterResponse.DataBean.ItemsBeanX dataBean) {
        TextView coupon_price = helper.getView(R.id.coupon_price);
        ImageView coupon_status = helper.getView(R.id.coupon_status);
        ImageView has_get_bg = helper.getView(R.id.has_get_bg);
        TextView coupon_name = helper.getView(R.id.coupon_name);
        TextView coupon_bt = helper.getView(R.id.coupon_bt);
        TextView coupon_time = helper.getView(R.id.coupon_time);
        TextView coupon_type = helper.getView(R.id.coupon_type);
        TextView use_info = helper.getView(R.id.use_info);
        // The usage-rule link is shown only when the remark is non-empty; its click still passes
        // the remark to the dialog listener.
        if (TextUtils.isEmpty(dataBean.getRemark())) {
            use_info.setVisibility(View.GONE);
        } else {
            use_info.setVisibility(View.VISIBLE);
        }
        //使用规则
        use_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onUseInfoListener != null) {
                    onUseInfoListener.dialog(dataBean.getRemark());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //点击领取
        LinearLayout receive_layout = helper.getView(R.id.receive_layout);
        receive_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receiveListener != null) {
                    // Passes userTypeOne along with the item so the listener can tell, for
                    // example, a claim (1 or 3) from a use (2).
                    receiveListener.receive(dataBean.getUserTypeOne(), dataBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //查看详情
        RelativeLayout bg = helper.getView(R.id.bg);
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jumpListener != null) {
                    jumpListener.jump(dataBean.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        coupon_price.setText(PriceCountUtils.getPrice(dataBean.getFaceValue()));
        // The date range is shown only when both the effective and failure times are non-zero; if
        // either is 0 the line is hidden.
        if (dataBean.getEffectiveTime() != 0 && dataBean.getFailureTime() != 0) {
            coupon_time.setVisibility(View.VISIBLE);
            coupon_time.setText(TimeFormatUtils.formatDotDate(String.valueOf(dataBean.getEffectiveTime())) + "-" + TimeFormatUtils.formatDotDate(String.valueOf(dataBean.getFailureTime())));
        } else {
            coupon_time.setVisibility(View.GONE);
        }
        // Shows the order minimum: for example, an orderMoney that getPrice renders as 100 reads
        // as "usable on orders of 100 yuan or more".
        coupon_name.setText("满" + PriceCountUtils.getPrice(dataBean.getOrderMoney()) + "元使用");
        Log.d("getUsableRange", "getUsableRange========" + dataBean.getUsableRange());
        // Range 1 and any unknown value read "all goods", 2 and 4 read "specified goods", and 3
        // reads "specified category".
        switch (dataBean.getUsableRange()) {
            case 1:
                coupon_type.setText("适用于全场商品");
                break;
            case 2:
                coupon_type.setText("适用于指定商品");
                break;
            case 3:
                coupon_type.setText("适用于指定品类");
                break;
            case 4:
                coupon_type.setText("适用于指定商品");
                break;
            default:
                coupon_type.setText("适用于全场商品");
                break;

        }
        // Resets the button before the switch because rows are recycled. A row last bound as case
        // 6 would otherwise stay disabled with the claimed background showing.
        coupon_bt.setEnabled(true);
        has_get_bg.setVisibility(View.GONE);
        switch (dataBean.getUserTypeOne()) {
            case 1:
                coupon_bt.setText("点击领取");
                coupon_bt.setTextColor(mContext.getResources().getColor(R.color.white));
                coupon_bt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_get));
                has_get_bg.setVisibility(View.GONE);
                break;
            case 2:
                coupon_bt.setText("去使用");
                coupon_bt.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
                coupon_bt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_use));
                has_get_bg.setVisibility(View.GONE);
                break;
            case 3:
                coupon_bt.setText("继续领取");
                coupon_bt.setTextColor(mContext.getResources().getColor(R.color.white));
                coupon_bt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_get));
                has_get_bg.setVisibility(View.GONE);
                break;
            case 4:
                // Values 4 and 5 make no change beyond the reset above.
                break;
            case 5:
                break;
            case 6:
                coupon_bt.setText("已领完");
                coupon_bt.setTextColor(mContext.getResources().getColor(R.color.white));
                coupon_bt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_get));
                coupon_bt.setEnabled(false);
                has_get_bg.setVisibility(View.VISIBLE);
                break;
        }

        // Stamp values 5 and 6 show two different images; any other value hides the stamp.
        switch (dataBean.getUserTypeTwo()) {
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
     * Sets the listener that the receive area's click calls.
     */
    public void setOnItemBgLayoutListener(OnItemReceiveListener receiveListener) {
        this.receiveListener = receiveListener;
    }

    public void setOnItemJumpListener(OnItemJumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    public void setOnUseInfoListener(OnUseInfoListener listener) {
        this.onUseInfoListener = listener;
    }

    public interface OnItemReceiveListener {
        void receive(int type, CouponCenterResponse.DataBean.ItemsBeanX dataBean);
    }

    public interface OnItemJumpListener {
        void jump(long id);
    }

    public interface OnUseInfoListener {
        void dialog(String message);
    }
}
