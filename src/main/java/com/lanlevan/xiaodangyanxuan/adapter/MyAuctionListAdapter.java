/*
 * Binds the user's auction entries as rows showing the end time, SKU thumbnail, list price,
 * current price, title and tags, plus a status line and an action button. The button's text, style
 * and click handler are chosen per bind from the item's status, and each click is forwarded to the
 * OnBtClickListener set by the host, which does the actual navigation. convert only delegates to
 * initData.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.TimeFormatUtils;
import com.donkingliang.labels.LabelsView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyAuctionListAdapter extends BaseQuickAdapter<MyAuctionListResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * Read when the button is clicked; while null, a tap is still tracked for analytics but
     * triggers no action.
     */
    private OnBtClickListener clickListener;

    /**
     * The context argument is not stored; mContext from BaseQuickAdapter is used for resources and
     * image loading.
     */
    public MyAuctionListAdapter(Context context, List<MyAuctionListResponse.DataBean.ItemsBean> list) {
        super(R.layout.item_my_auction_list_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAuctionListResponse.DataBean.ItemsBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder helper, MyAuctionListResponse.DataBean.ItemsBean item){
        TextView time = helper.getView(R.id.time);
        TextView status = helper.getView(R.id.status);
        ImageView thumbnailPicUrl = helper.getView(R.id.goods_pic);
        TextView old_price = helper.getView(R.id.old_price);
        TextView deal_price = helper.getView(R.id.deal_price);
        TextView pro_title = helper.getView(R.id.pro_title);
        LabelsView labelsView = helper.getView(R.id.labelsview);
        TextView bt = helper.getView(R.id.bt);

        // The end timestamp is formatted to the minute and followed by the word for "ends".
        time.setText(TimeFormatUtils.formatMinute(String.valueOf(item.getEndTime()))+" 结束");
        // Every item needs a SKU; the thumbnail, list price, title and tags all read from
        // getSkuDto without a null check.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)//设置图片加载错误的默认加载图
                .crossFade(1000)//设置加载动画显示的时间
                .centerCrop()//设置缩放的方式，CenterCrop  FitCenter
                .url(item.getSkuDto().getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext,5), Constans.CORNER_DERACTION_ALL)
                .into(thumbnailPicUrl).cacheStrategy(ImageConfig.CACHE_ALL).build());
        // The list price carries a yuan sign here, while the current price below is set without
        // one.
        old_price.setText("¥"+PriceCountUtils.getPrice(item.getSkuDto().getSalePrice()));
        deal_price.setText(PriceCountUtils.getPrice(item.getCurrentPrice()));
        pro_title.setText(item.getSkuDto().getName());
        labelsView.setLabels(item.getSkuDto().getTags());

        // Status 1 (won) leads to payment, 2 (completed) to the order detail, and 3 (unsold) to
        // the auction detail. Any other value clears the status text and hides the button.
        bt.setVisibility(View.VISIBLE);
        switch (item.getStatus()){
            case 1://已获拍
                status.setText("已获拍");
                bt.setText("去付款");
                bt.setBackgroundResource(R.drawable.shape_buy_now);
                bt.setTextColor(mContext.getResources().getColor(R.color.white));
                // Listeners are set again on every bind, so a recycled row's button always acts on
                // the item it currently shows.
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(clickListener != null){
                            // Won and unsold entries pass the auction item id, while completed
                            // entries pass the order id instead.
                            clickListener.confirmOrder(item.getId(),item.getStatus());
                        }
                        // The analytics click is recorded after the host callback, whether or not
                        // a listener is set.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 2://已完成
                status.setText("已完成");
                bt.setText("查看详情");
                bt.setBackgroundResource(R.drawable.shape_auction_bt_see_detail);
                bt.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(clickListener != null){
                            clickListener.orderDetail(item.getOrderId(),item.getStatus());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 3://已流拍
                status.setText("已流拍");
                bt.setText("查看详情");
                bt.setBackgroundResource(R.drawable.shape_auction_bt_see_detail);
                bt.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(clickListener != null){
                            clickListener.auctionDetail(item.getId(),item.getStatus());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            default:
                status.setText("");
                // The old handler is cleared as well as hidden, so a recycled row of an unknown
                // status cannot fire the previous item's action.
                bt.setOnClickListener(null);
                bt.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Implemented by the host to route each status to its screen; the status is passed back so one
     * handler can serve several cases.
     */
    public interface OnBtClickListener{
        void confirmOrder(long id, int status);//确认订单
        void orderDetail(long id,int status);//订单详情
        void auctionDetail(long id,int status);//拍卖详情
    }

    public void setOnBtClickListener(OnBtClickListener clickListener){
        this.clickListener = clickListener;
    }

}
