/*
 * Binds each after-sales record to a list row, reading the item's order part when its type is 1
 * and its other part for any other type. convert fills in the service number, the price, the
 * status label and the notice, attaches a copy handler, and fills a nested vertical list with the
 * record's products. A touch that ends on that nested list is reported, with the row position and
 * the item, to the listener passed to setOnRVClickListener. That listener must be set before rows
 * are touched.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.adapter.SalesAfterNewInnerAdapter;
import com.lanlevan.xiaodangyanxuan.bean.AfterSaleResponse;
import com.lanlevan.xiaodangyanxuan.bean.AfterSalesOrderNewResponse;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of both kinds share one layout. They differ only in which part of the item they read and
 * which nested adapter they build.
 */
public class AfterSalesAdapter extends BaseQuickAdapter<AfterSalesOrderNewResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * The touch handler in convert calls this listener. It stays null until setOnRVClickListener
     * is called.
     */
    public OnRVClickListener onRVClickListener;
    /**
     * Reassigned every time a type-1 row is bound, so it refers only to the adapter of the last
     * such row.
     */
    public AfterSaleSkuAdapter orderSkuAdapter;
    /**
     * Like orderSkuAdapter, but for rows whose type is not 1. Each of these adapters holds a
     * one-element list built in convert.
     */
    public SalesAfterNewInnerAdapter bangmaiSkuAdapter;

    /**
     * Passes the row layout aftersales_list_item and the backing list to the base adapter.
     */
    public AfterSalesAdapter(Context context, List<AfterSalesOrderNewResponse.DataBean.ItemsBean> aftersalesList) {
        super(R.layout.aftersales_list_item, aftersalesList);
    }

    /**
     * Runs for every row that is shown, including recycled ones. Each text, listener and nested
     * adapter set here replaces the one left by the row's previous item.
     */
    @Override
    public void convert(BaseViewHolder helper, AfterSalesOrderNewResponse.DataBean.ItemsBean itemsBean) {

        LinearLayout aftersales_item_optionls = helper.getView(R.id.aftersales_item_optionls);
        TextView serviceNum = helper.getView(R.id.orderAfterSale_num);

        TextView detailBtn = helper.getView(R.id.copy_num);

        TextView after_status = helper.getView(R.id.after_status);

        TextView notice = helper.getView(R.id.aftersales_notice);

        TextView aftersales_one_price = helper.getView(R.id.aftersales_one_price);
        RecyclerView RVshangping = helper.getView(R.id.aftersale_sku_re);
        // Example: type 1 reads getOrderAfterSalesDTO(). Type 0 or 2 goes to the else branch and
        // reads getBangmaiAfterSalesDTO() instead.
        if (itemsBean.getType() == 1){
            serviceNum.setText("服务单号：" + itemsBean.getOrderAfterSalesDTO().getRefundNum());
            // The price is the refund fee, formatted by PriceCountUtils.getPrice and prefixed with
            // the currency sign with no space.
            aftersales_one_price.setText("\u00A5"+PriceCountUtils.getPrice(itemsBean.getOrderAfterSalesDTO().getRefundFee()));
            // The handler reads serviceNum when tapped, so it copies the number shown for the row
            // at that moment. The tracking call runs after the copy.
            detailBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    CopyButtonLibrary clipboardHelper = new CopyButtonLibrary(getOrderContext(),serviceNum);
                    clipboardHelper.copy();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // These three codes choose the status label and the notice below. closeStatus matters
            // only for status 6 in the else branch.
            int refundType = itemsBean.getOrderAfterSalesDTO().getRefundType();
            int status = itemsBean.getOrderAfterSalesDTO().getStatus();
            int closeStatus = itemsBean.getOrderAfterSalesDTO().getCloseStatus();
            // refundType 1 uses a four-step status scale, and any other refundType uses a six-step
            // scale. Example: status 2 with refundType 1 shows the closed label and the withdrawn
            // notice. Status 2 with refundType 2 shows the in-progress label and the ship-back
            // notice.
            if(refundType == 1){
                // A status outside the listed cases sets neither text, so both views keep what
                // they last showed.
                switch (status) {
                    case 1:
                        after_status.setText("退款中");
                        notice.setText("您的退款申请已提交，请耐心等待安禾审核。");
                        break;
                    case 2:
                        after_status.setText("退款关闭");
                        notice.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服。");
                        break;
                    case 3:
                        after_status.setText("退款关闭");
                        notice.setText("您本次退款申请已被驳回，如问题仍未解决，请联系在线客服。");
                        break;
                    case 4:
                        after_status.setText("退款完成");
                        notice.setText("您的退款申请已审核通过，款项将于48小时内退还至您的支付账号，请注意查收！");
                        break;

                }
            }else{
                switch (status){
                    case 1:
                        after_status.setText("退款中");
                        notice.setText("您的退款申请已提交，请耐心等待安禾审核。");
                        break;
                    case 2:
                        after_status.setText("退款中");
                        notice.setText("您的退款申请已审核通过请按照【商品退回信息】寄回商品。");
                        break;
                    case 3:
                        after_status.setText("退款中");
                        notice.setText("您的商品退回信息已提交成功，请耐心等待安禾收货。");
                        break;
                    case 4:
                        after_status.setText("退款中");
                        notice.setText("您的退回商品已签收，安禾检测退回商品是否符合退货规则，符合退货规则的商品会进行退款。");
                        break;
                    case 5:
                        after_status.setText("退款完成");
                        // serviceType 1 selects the refund-approved notice. Any other serviceType
                        // selects the return-inspection-passed notice.
                        if (itemsBean.getOrderAfterSalesDTO().getServiceType() == 1){
                            notice.setText("您的退款申请已通过，款项将于48小时内退回至您的支付账户内，请注意查收！");
                        }else{
                            notice.setText("您的退货检测已通过，款项将于48小时内退回至您的支付账号内，请注意查收！");
                        }
                        break;
                    case 6:
                        after_status.setText("退款关闭");
                        // closeStatus 1 to 4 selects the withdrawn notice. Any other value, such
                        // as 0 or 5, selects the rejected notice.
                        if (closeStatus == 1 || closeStatus == 2 || closeStatus == 3 || closeStatus == 4){
                            notice.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服");
                        }else{
                            notice.setText("您本次退款申请已被驳回，如问题仍未解决，请联系在线客服");
                        }
                        break;
                }
            }
            // The product list is the skus list of the order part, handed directly to a new
            // AfterSaleSkuAdapter.
            orderSkuAdapter = new AfterSaleSkuAdapter(mContext,itemsBean.getOrderAfterSalesDTO().getSkus());
            // Items take the full width of the list
            LinearLayoutManager skuLayoutManager = new LinearLayoutManager(YHApplication.getInstance()){
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            };
            skuLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RVshangping.setLayoutManager(skuLayoutManager);
            // A new layout manager and adapter are set on every bind, so the nested list never
            // shows products from the row's previous item.
            RVshangping.setAdapter(orderSkuAdapter);
        }else{
            serviceNum.setText("服务单号：" + itemsBean.getBangmaiAfterSalesDTO().getServiceNum());
            // Here the price is the order's amount paid rather than a refund fee, and the currency
            // sign is followed by a space.
            aftersales_one_price.setText("¥ "+ PriceCountUtils.getPrice(itemsBean.getBangmaiAfterSalesDTO().getOrderDTO().getAmountPaid()));
            detailBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Copies the service number in the same way as the type-1 branch, but through
                    // getBangmaiContext.
                    CopyButtonLibrary clipboardHelper = new CopyButtonLibrary(getBangmaiContext(),serviceNum);
                    clipboardHelper.copy();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Unlike the type-1 branch, status always uses the six-step scale. refundType only
            // chooses the notice for status 5.
            int refundType = itemsBean.getBangmaiAfterSalesDTO().getRefundType();
            int status = itemsBean.getBangmaiAfterSalesDTO().getStatus();
            int closeStatus = itemsBean.getBangmaiAfterSalesDTO().getCloseStatus();
            switch (status){
                case 1:
                    after_status.setText("退款中");
                    notice.setText("您的退款申请已提交，请耐心等待安禾审核。");
                    break;
                case 2:
                    after_status.setText("退款中");
                    notice.setText("您的退款申请已审核通过请按照【商品退回信息】寄回商品。");
                    break;
                case 3:
                    after_status.setText("退款中");
                    notice.setText("您的商品退回信息已提交成功，请耐心等待安禾收货。");
                    break;
                case 4:
                    after_status.setText("退款中");
                    notice.setText("您的退回商品已签收，安禾检测退回商品是否符合退货规则，符合退货规则的商品会进行退款。");
                    break;
                case 5:
                    after_status.setText("退款完成");
                    // Example: status 5 with refundType 1 shows the refund-approved notice, and
                    // with refundType 2 the return-inspection notice.
                    if (refundType == 1){
                        notice.setText("您的退款申请已通过，款项将于48小时内退回至您的支付账号内，请注意查收！");
                    }else{
                        notice.setText("您的退货检测已通过，款项将于48小时内退回至您的支付账号内，请注意查收！");
                    }
                    break;
                case 6:
                    after_status.setText("退款关闭");
                    if (closeStatus == 1 || closeStatus == 2 || closeStatus == 3 || closeStatus == 4){
                        notice.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服");
                    }else{
                        notice.setText("您本次退款申请已被驳回，如问题仍未解决，请联系在线客服");
                    }
                    break;
            }

            // A one-element SkusBean list is built from this part's order DTO so that
            // SalesAfterNewInnerAdapter can show it as a product row.
            List<AfterSaleResponse.DataBean.ItemsBean.SkusBean> skusBeanList =new ArrayList<>();
            skusBeanList.clear();
            AfterSaleResponse.DataBean.ItemsBean.SkusBean skusBean =new AfterSaleResponse.DataBean.ItemsBean.SkusBean();
            skusBean.setName(itemsBean.getBangmaiAfterSalesDTO().getOrderDTO().getName());
            // The cast narrows the product price to int before it is stored as the sale price.
            skusBean.setSalePrice((int) itemsBean.getBangmaiAfterSalesDTO().getOrderDTO().getProductPrice());
            // Only the first detect picture becomes the thumbnail. A null or empty list leaves the
            // thumbnail unset.
            if (itemsBean.getBangmaiAfterSalesDTO().getOrderDTO().getDetectPictureUrls() !=null && itemsBean.getBangmaiAfterSalesDTO().getOrderDTO().getDetectPictureUrls().size()!=0){
                skusBean.setThumbnailPicUrl(itemsBean.getBangmaiAfterSalesDTO().getOrderDTO().getDetectPictureUrls().get(0));
            }
            skusBeanList.add(skusBean);

            bangmaiSkuAdapter = new SalesAfterNewInnerAdapter(mContext, skusBeanList);

            // Items take the full width of the list
            LinearLayoutManager skuLayoutManager = new LinearLayoutManager(YHApplication.getInstance()){
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            };

            skuLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RVshangping.setLayoutManager(skuLayoutManager);
            RVshangping.setAdapter(bangmaiSkuAdapter);
        }
        // Returning false lets the RecyclerView go on handling the event as usual. Only ACTION_UP
        // calls the listener, so a tap or drag that ends on the list reports once.
        RVshangping.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    // The position is read when the touch happens, while itemsBean is the item
                    // captured when the row was bound.
                    getOnRVClickListener().onItemClick(helper.getPosition(),itemsBean);
                }
                return false;
            }
        });
    }
    /**
     * Must be called before any row is touched, because the touch handler calls the listener
     * without checking it.
     */
    public void setOnRVClickListener(OnRVClickListener onRVClickListener) {
        this.onRVClickListener = onRVClickListener;
    }

    /**
     * Both context getters return mContext. Each copy handler uses one of them.
     */
    private Context getOrderContext() {
        return mContext;
    }
    private Context getBangmaiContext() {
        return mContext;
    }
    private OnRVClickListener getOnRVClickListener() {
        return onRVClickListener;
    }


    /**
     * Receives the row's position and its bound item when a touch ends on that row's product list.
     */
    public interface OnRVClickListener {
        void onItemClick(int position, AfterSalesOrderNewResponse.DataBean.ItemsBean itemsBean);
    }
}
