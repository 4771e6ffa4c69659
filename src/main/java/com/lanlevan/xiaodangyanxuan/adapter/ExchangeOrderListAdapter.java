/*
 * Fills each row of the points-exchange order list with the order number, points used, creation
 * time, the first item's thumbnail and title, and a status label. The label's text and colour come
 * from the numeric status code.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ExchangeListResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.TimeFormatUtils;

import java.util.List;

public class ExchangeOrderListAdapter extends BaseQuickAdapter<ExchangeListResponse.DataBean.ItemsBean, BaseViewHolder> {


    public ExchangeOrderListAdapter(Context context, List<ExchangeListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_exchange_order_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeListResponse.DataBean.ItemsBean bean) {
        initData(helper, bean);
    }

    private void initData(BaseViewHolder helper, ExchangeListResponse.DataBean.ItemsBean bean) {
        TextView orderNumber = (TextView) helper.getView(R.id.order_number);
        TextView status = (TextView) helper.getView(R.id.status);
        ImageView pic = (ImageView) helper.getView(R.id.pic);
        TextView title = (TextView) helper.getView(R.id.title);
        TextView time = (TextView) helper.getView(R.id.time);
        TextView integral = (TextView) helper.getView(R.id.integral);
        // The deductible amount is followed by a fixed unit suffix, and the order number is given
        // a fixed prefix.
        integral.setText(bean.getPointsDeductible() + "积分");
        orderNumber.setText("订单号：" + bean.getOrderNum());
        // Only the first item in spus is shown, with a rounded 5 dp thumbnail. If the list is null
        // or empty, the picture and title are not set in this bind.
        if (bean.getSpus() != null && bean.getSpus().size() != 0) {
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder().placeholder(R.mipmap.default_banner).crossFade(1000).setRoundCorner(ScreenUtils.dp2px(mContext, 5)).url(bean.getSpus().get(0).getThumbnailPicUrl()).into(pic).cacheStrategy(ImageConfig.CACHE_ALL).build());
            title.setText(bean.getSpus().get(0).getTitle());
        }
        time.setText(TimeFormatUtils.formatDateTime(String.valueOf(bean.getGmtCreated())));
        // Status codes 2 and 3 share one label in the theme colour, 4 uses black text, and 6 uses
        // the exception colour.
        if (bean.getStatus() == 3 || bean.getStatus() == 2) {
            status.setText("兑换中");
            status.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        } else if (bean.getStatus() == 4) {
            status.setText("兑换成功");
            status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
        } else if (bean.getStatus() == 6) {
            status.setText("兑换失败");
            status.setTextColor(mContext.getResources().getColor(R.color.exception_color));
        } else {
            // Any other code clears the text but keeps the colour from whatever state this
            // recycled view last showed.
            status.setText("");
        }
    }
}
