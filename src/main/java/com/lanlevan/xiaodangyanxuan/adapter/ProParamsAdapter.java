/*
 * Lists product parameters as two-text rows separated by divider lines and reports row taps
 * through OnParamsClickListener. initData fills the two texts and hides the divider under the last
 * row. It also attaches a click handler that passes the tapped position and parameter id to the
 * listener registered with setOnParamsClickListener, then reports the click to Sensors Analytics.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ProParamsAdapter extends BaseQuickAdapter<ProductInfoResponse.DataBean.ParamBean, BaseViewHolder> {

    private OnParamsClickListener listener;
    /**
     * Points at the list passed to the constructor, which is the same one given to the base
     * adapter; its size decides which row counts as last.
     */
    private List<ProductInfoResponse.DataBean.ParamBean> mList = new ArrayList<>();

    public ProParamsAdapter(Context context,List<ProductInfoResponse.DataBean.ParamBean> list) {
        super(R.layout.item_pro_params_layout, list);
        this.mList = list;
    }

    @Override
    protected void convert( BaseViewHolder helper, ProductInfoResponse.DataBean.ParamBean item) {
        initData(helper, item);
    }

    private void initData(final BaseViewHolder helper, ProductInfoResponse.DataBean.ParamBean item) {
        TextView title = (TextView) helper.getView(R.id.title);
        TextView content = (TextView) helper.getView(R.id.content);
        RelativeLayout itemLayout = (RelativeLayout) helper.getView(R.id.item);
        View line = helper.getView(R.id.line);

        title.setText(item.getContent());
        content.setText(item.getName());

        // With three parameters, only position 2 hides its divider.
        if(helper.getPosition() == mList.size()-1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the tap happens, not when the row was bound. The
                    // listener is optional: without one, only the analytics call runs.
                    listener.clickItem(helper.getPosition(),item.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnParamsClickListener(OnParamsClickListener listener) {
        this.listener = listener;
    }

    public interface OnParamsClickListener {
        void clickItem(int pos, long id);
    }

}
