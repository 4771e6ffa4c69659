/*
 * Lists a product's promotional activities, each row showing a title, a description and an arrow.
 * Items of type 1 show no arrow and do not report taps; every other type reports its position and
 * id through OnActivityClickListener. Title colour and background follow the row position: the
 * first three rows differ, and every later row shares the fourth style. Every tap on a row is also
 * reported to Sensors Data tracking.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProActivityAdapter extends BaseQuickAdapter<ProductInfoResponse.DataBean.ShopActivityBean, BaseViewHolder> {

    public interface OnActivityClickListener{
        /**
         * positon is the adapter position read at tap time; id is the activity's id.
         */
        void clickActivityItem(int positon,long id);
    }

    private OnActivityClickListener listener;

    public void setOnActivityClickListener(OnActivityClickListener listener){
        this.listener = listener;
    }

    public ProActivityAdapter(Context context,List<ProductInfoResponse.DataBean.ShopActivityBean> data) {
        super(R.layout.item_pro_activity_layout, data);
        // Stores the context in the field declared below, which hides the inherited mContext; the
        // colour lookups in initData read this field.
        mContext = context;
    }

    private Context mContext;

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoResponse.DataBean.ShopActivityBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder helper, ProductInfoResponse.DataBean.ShopActivityBean item) {
        TextView type = helper.getView(R.id.title);
        TextView content = helper.getView(R.id.content);
        TextView arrow = helper.getView(R.id.arrow);
        LinearLayout layout = helper.getView(R.id.item);
        type.setText(item.getTitle());
        content.setText(item.getDescription());
        //处理arrow控件
        if (item.getType()==1){
            arrow.setVisibility(View.GONE);
        }else{
            arrow.setVisibility(View.VISIBLE);
        }
        //处理标题背景
        if (helper.getPosition()==0){
            type.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
            type.setBackgroundResource(R.drawable.shape_pro_activity_title_bg);
        }else if (helper.getPosition()==1){
            type.setTextColor(mContext.getResources().getColor(R.color.pro_activity_blue));
            type.setBackgroundResource(R.drawable.shape_pro_activity_title_bg2);
        }else if (helper.getPosition()==2){
            type.setTextColor(mContext.getResources().getColor(R.color.pro_activity_fenqi));
            type.setBackgroundResource(R.drawable.shape_pro_activity_title_bg3);
        }else{
            type.setTextColor(mContext.getResources().getColor(R.color.app_evalute_color));
            type.setBackgroundResource(R.drawable.shape_pro_activity_title_bg4);
        }
        layout.setOnClickListener(v->{
            // A type 1 tap is still tracked but never reaches the listener.
            if (item.getType()!=1){
                if (listener!=null){
                    listener.clickActivityItem(helper.getPosition(),item.getId());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
