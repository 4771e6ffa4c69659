/*
 * Binds each after-sale service card: the service number with a copy button, the refund fee with a
 * ¥ prefix, a status title and message, and a nested list of the affected SKUs drawn by
 * SalesAfterNewInnerAdapter. The title and message are chosen first by refundType and then by
 * status. RefundType 1 uses a four-state flow, and any other value uses a six-state flow whose
 * messages cover sending goods back. In that flow the closed state 6 also checks closeStatus.
 * Releasing a touch on the SKU list reports the row position and refund type through
 * OnRVClickListener.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.AfterSaleResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SalesAfterNewAdapter extends BaseQuickAdapter<AfterSaleResponse.DataBean.ItemsBean,BaseViewHolder> {

    /**
     * Reassigned on each bind, so it holds only the adapter of the last bound row.
     */
    private SalesAfterNewInnerAdapter innerAdapter;
    private OnRVClickListener rvClickListener;

    public SalesAfterNewAdapter(Context context, List<AfterSaleResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_after_list_layout, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AfterSaleResponse.DataBean.ItemsBean item) {
        LinearLayout item_ll = helper.getView(R.id.item);
        final TextView service_order_number = helper.getView(R.id.service_order_number);
        final TextView frieght_copy_tv = helper.getView(R.id.frieght_copy_tv);
        final TextView draw_back_status = helper.getView(R.id.draw_back_status);
        final TextView draw_back_desc = helper.getView(R.id.draw_back_desc);
        final TextView draw_back_price = helper.getView(R.id.draw_back_price);
        final RecyclerView order_rv = helper.getView(R.id.order_rv);

        // This TextView holds the label prefix and the number together, and the copy button is
        // handed this same view.
        service_order_number.setText("服务单号："+item.getRefundNum());
        draw_back_price.setText("¥"+PriceCountUtils.getPrice(item.getRefundFee()));

        // A new CopyButtonLibrary is built and initialised on every click, using the card's
        // service-number view.
        frieght_copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CopyButtonLibrary(mContext, service_order_number).init();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        int refundType = item.getRefundType();
        int status = item.getStatus();
        int closeStatus = item.getCloseStatus();

        // For refundType 1, statuses 2 (revoked) and 3 (rejected) share the closed title and
        // differ only in the message, and status 4 is the completed state. A status outside 1 to 4
        // sets neither view, so a recycled card keeps its previous text.
        if (refundType == 1){
            switch (status){
                case 1:
                    draw_back_status.setText("退款中");
                    draw_back_desc.setText("您的退款申请已提交，请耐心等待小当审核。");
                    break;
                case 2:
                    //撤销
                    draw_back_status.setText("退款关闭");
                    draw_back_desc.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服。");
                    break;
                case 3:
                    //商家驳回
                    draw_back_status.setText("退款关闭");
                    draw_back_desc.setText("您本次退款申请已被驳回，如问题仍未解决，请联系在线客服。");
                    break;
                case 4:
                    draw_back_status.setText("退款完成");
                    draw_back_desc.setText("您的退款申请已审核通过，款项将于48小时内退还至您的支付账号，请注意查收！");
                    break;
                default:
                    break;
            }
        }else {
            // For any other refundType, statuses 1 to 4 all show the in-progress title with a
            // message for each step, 5 is completed and 6 is closed. Other values leave both views
            // unchanged.
            switch (status){
                case 1:
                    draw_back_status.setText("退款中");
                    draw_back_desc.setText("您的退款申请已提交，请耐心等待小当审核。");
                    break;
                case 2:
                    draw_back_status.setText("退款中");
                    draw_back_desc.setText("您的退款申请已审核通过请按照【商品退回信息】寄回商品。");
                    break;
                case 3:
                    draw_back_status.setText("退款中");
                    draw_back_desc.setText("您的商品退回信息已提交成功，请耐心等待小当收货。");
                    break;
                case 4:
                    draw_back_status.setText("退款中");
                    draw_back_desc.setText("您的退回商品已签收，小当检测退回商品是否符合退货规则，符合退货规则的商品会进行退款。");
                    break;
                case 5:
                    draw_back_status.setText("退款完成");
                    draw_back_desc.setText("您的退货检测已通过，款项将于48小时内退回至您的支付账号内，请注意查收！");
                    break;
                case 6:
                    draw_back_status.setText("退款关闭");
                    // closeStatus 1 to 4 selects the revoked message and any other value selects
                    // the rejected one; for example, closeStatus 0 shows the rejected message.
                    switch (closeStatus){
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            draw_back_desc.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服");
                            break;
                        default:
                            draw_back_desc.setText("您本次退款申请已被驳回，如问题仍未解决，请联系在线客服");
                            break;
                    }
                    break;
            }
        }

        // A fresh inner adapter and layout manager on each bind replace whatever SKU list a
        // recycled card showed. The manager's default params give SKU rows full width and wrapped
        // height.
        innerAdapter = new SalesAfterNewInnerAdapter(mContext,item.getSkus());
        LinearLayoutManager manager = new LinearLayoutManager(YHApplication.getInstance()){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        order_rv.setLayoutManager(manager);
        order_rv.setAdapter(innerAdapter);
        // Returning false leaves the touch unconsumed for the nested list. Each ACTION_UP, also
        // after a drag, calls rvClickListener with the current position and this item's refund
        // type.
        order_rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_UP:
                        rvClickListener.RVClick(helper.getPosition(),item.getRefundType());
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }


    /**
     * RVClick passes the row's refund type along with its position.
     */
    public interface OnRVClickListener {
        void RVClick(int position,int refundType);
    }
    public void setOnRVClickListener(OnRVClickListener listener){
        rvClickListener = listener;
    }
}
