/*
 * Binds after-sales refund records into list rows; BaseQuickAdapter calls convert once for each
 * visible row, passing the record at that position. Each bind takes the product name, price and
 * first detection picture from the record's order object, shows the service number with a copy
 * action, and turns the numeric status, refund type and close status into a status label and a
 * description line. Nothing is held between binds, so each row is built from its own record only.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiAfterSalesListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 新售后列表
 * **/

public class BangMaiSalesAfterNewAdapter extends BaseQuickAdapter<BangMaiAfterSalesListResponse.DataBean.ItemsBean, BaseViewHolder>{

    /**
     * Every row inflates item_bang_mai_after_list_layout; the mContext used below for images and
     * resources comes from the base adapter, not from the context argument.
     */
    public BangMaiSalesAfterNewAdapter(Context context, List<BangMaiAfterSalesListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_bang_mai_after_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BangMaiAfterSalesListResponse.DataBean.ItemsBean item) {
        LinearLayout layout=helper.getView(R.id.item);
        TextView drawBackDesc,serviceNumber,frieghtCopyTv,status,title,price,drawBackPrice;
        ImageView pic;
        serviceNumber=helper.getView(R.id.service_order_number);
        frieghtCopyTv=helper.getView(R.id.frieght_copy_tv);
        status=helper.getView(R.id.draw_back_status);
        drawBackDesc=helper.getView(R.id.draw_back_desc);
        drawBackPrice=helper.getView(R.id.draw_back_price);
        title=helper.getView(R.id.order_title);
        price=helper.getView(R.id.order_price);
        pic=helper.getView(R.id.order_pic);


        // getOrderDTO() is read here with no null check, so every record must carry an order
        // object or binding the row throws a NullPointerException.
        title.setText(item.getOrderDTO().getName());
        price.setText("¥ "+PriceCountUtils.getPrice(item.getOrderDTO().getProductPrice()));
        // Only index 0 of the picture list is shown, e.g. a list of three URLs shows the first
        // one; a null or empty list loads the default icon as the image itself, so a recycled row
        // does not keep the picture of the record it showed before.
        if (item.getOrderDTO().getDetectPictureUrls() != null&&item.getOrderDTO().getDetectPictureUrls().size() != 0){
            ImageLoader.getInstance().display(mContext, new ImageConfig
                    .Builder()
                    .placeholder(R.mipmap.default_icon)
                    .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                    .url(item.getOrderDTO().getDetectPictureUrls().get(0))
                    .into(pic)
                    .cacheStrategy(ImageConfig.CACHE_ALL)
                    .build());
        }else {
            ImageLoader.getInstance().display(mContext, new ImageConfig
                    .Builder()
                    .placeholder(R.mipmap.default_icon)
                    .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                    .url(R.mipmap.default_icon)
                    .into(pic)
                    .cacheStrategy(ImageConfig.CACHE_ALL)
                    .build());
        }

        serviceNumber.setText("服务单号："+item.getServiceNum());
        // The refund amount line shows the order's amount paid, run through the same price
        // formatter as the product price.
        drawBackPrice.setText("¥ "+ PriceCountUtils.getPrice(item.getOrderDTO().getAmountPaid()));
        // The listener is set on every bind, replacing the one from the row's previous record; the
        // copy helper gets the serviceNumber view, whose text was set just above.
        frieghtCopyTv.setOnClickListener(view -> {
            //复制服务单号
            new CopyButtonLibrary(mContext, serviceNumber).init();
            // The click is reported to the Sensors Data auto-track helper after the copy helper is
            // started.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        /**
         * 1、已提交
         * 2、审核通过
         * 3、商品已寄回
         * 4、已签收
         * 5、已完结
         * 6、已关闭
         * **/
        //退款方式
        int type=item.getRefundType();
        // The refund type matters only for status 5 and the close status only for status 6, but
        // both are read for every row.
        int closeStatus=item.getCloseStatus();
        // Statuses 1 to 4 share the same in-progress label and differ only in the description,
        // e.g. status 3 is the step after the return shipment details are submitted.
        switch (item.getStatus()){
            case 1:
                status.setText("退款中");
                drawBackDesc.setText("您的退款申请已提交，请耐心等待小当审核。");
                break;
            case 2:
                status.setText("退款中");
                drawBackDesc.setText("您的退款申请已审核通过请按照【商品退回信息】寄回商品。");
                break;
            case 3:
                status.setText("退款中");
                drawBackDesc.setText("您的商品退回信息已提交成功，请耐心等待小当收货。");
                break;
            case 4:
                status.setText("退款中");
                drawBackDesc.setText("您的退回商品已签收，小当检测退回商品是否符合退货规则，符合退货规则的商品会进行退款。");
                break;
            // A refund type of 1 gets the application-approved wording; any other value, including
            // 0, gets the return-inspection-passed wording. Both promise the money within 48
            // hours.
            case 5:
                status.setText("退款完成");
                if (type==1){
                    drawBackDesc.setText("您的退款申请已通过，款项将于48小时内退回至您的支付账号内，请注意查收！");
                }else {
                    drawBackDesc.setText("您的退货检测已通过，款项将于48小时内退回至您的支付账号内，请注意查收！");
                }
                break;
            case 6:
                status.setText("退款关闭");
                // Close statuses 1 to 4 all show the same user-cancelled text; any other value,
                // e.g. 0 or 5, shows the rejected text.
                switch (closeStatus){
                   case 1:
                       drawBackDesc.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服");
                       break;
                    case 2:
                        drawBackDesc.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服");
                        break;
                    case 3:
                        drawBackDesc.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服");
                        break;
                    case 4:
                        drawBackDesc.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服");
                        break;
                    default:
                        drawBackDesc.setText("您本次退款申请已被驳回，如问题仍未解决，请联系在线客服");
                        break;
                }
                break;
            // An unknown status sets neither view, so both keep the text they showed for the row's
            // previous record.
            default:
                break;
        }
    }
}
