/*
 * Binds each bid record of an auction into one row of a list shown in a dialog, using the
 * item_pro_auction_dialog_layout row. convert hands every row to initData. initData sets the
 * status label from isLeading, loads the bidder's avatar, and formats the price and bid time. It
 * then colors the row by its position, so the row at position 0 stands out from the rest.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.TimeFormatUtils;

import java.util.List;

public class ProAuctionDialogListAdapter extends BaseQuickAdapter<ProAuctionRecordListResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * Held for ImageLoader calls and for resolving color resources while binding.
     */
    private Context mContext;

    /**
     * The list goes straight to BaseQuickAdapter as the row data; with the raw List type, its
     * element type is not checked here.
     */
    public ProAuctionDialogListAdapter(Context context, List list) {
        super(R.layout.item_pro_auction_dialog_layout, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProAuctionRecordListResponse.DataBean.ItemsBean items) {
        initData(holder, items);
    }

    private void initData(BaseViewHolder helper, ProAuctionRecordListResponse.DataBean.ItemsBean item) {
        TextView status = helper.getView(R.id.status);
        ImageView avatar = helper.getView(R.id.avatar);
        TextView name = helper.getView(R.id.name);
        TextView price = helper.getView(R.id.price);
        TextView time = helper.getView(R.id.time);
        LinearLayout ll = helper.getView(R.id.item);

        // Every row gets one of two status labels, so a recycled view never keeps the text of an
        // earlier bid.
        if (item.isLeading()){
            status.setText("领先");
        }else{
            status.setText("出局");
        }
        name.setText(item.getNickName());
        // A nonempty avatar URL is loaded as a circle over the default avatar placeholder and
        // fully cached; a null or empty one loads the bundled default avatar directly.
        if (!TextUtils.isEmpty(item.getAvatar())){
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_avatar)
                    .crossFade(1000)
                    .setCircle()
                    .url(item.getAvatar())
                    .into(avatar)
                    .cacheStrategy(ImageConfig.CACHE_ALL)
                    .build());
        }else{
            ImageLoader.getInstance().display(mContext,new ImageConfig.Builder().
                    url(R.mipmap.default_avatar)
                    .into(avatar)
                    .build());
        }
        price.setText(PriceCountUtils.getPrice(item.getPrice()));
        // The bid time is turned into its decimal string first, because formatDateTime takes a
        // String.
        time.setText(TimeFormatUtils.formatDateTime(String.valueOf(item.getBidTime())));

        // Position 0 gets the tinted background and theme-colored text; every other row gets white
        // with gray text. Both branches set all five colors so a recycled row never keeps the
        // highlight.
        if (helper.getPosition() == 0){
            ll.setBackgroundColor(mContext.getResources().getColor(R.color.classify_item_bg_color));
            status.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
            name.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
            price.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
            time.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        }else{
            ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            status.setTextColor(mContext.getResources().getColor(R.color.gray_color));
            name.setTextColor(mContext.getResources().getColor(R.color.gray_color));
            price.setTextColor(mContext.getResources().getColor(R.color.gray_color));
            time.setTextColor(mContext.getResources().getColor(R.color.gray_color));
        }
    }
}
