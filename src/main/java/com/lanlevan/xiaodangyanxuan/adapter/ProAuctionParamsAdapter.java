/*
 * Shows the parameter entries of an auction item's SKU as rows, each with a title, a content text
 * and a divider. Taps on a row go to one optional listener together with the entry's id. The
 * adapter keeps its own reference to the list given at construction and uses it to find the last
 * row.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionDetailResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ProAuctionParamsAdapter extends BaseQuickAdapter<ProAuctionDetailResponse.DataBean.SkuDtoBean.ParamInstancesBean, BaseViewHolder> {
    /**
     * Replaced in the constructor by the caller's list, so it is the same list the base adapter
     * binds; the divider logic reads its size.
     */
    private List<ProAuctionDetailResponse.DataBean.SkuDtoBean.ParamInstancesBean> mList = new ArrayList<>();
    private OnParamsClickListener listener;
    public ProAuctionParamsAdapter(Context context, List<ProAuctionDetailResponse.DataBean.SkuDtoBean.ParamInstancesBean> list) {
        super(R.layout.item_pro_params_layout, list);
        mList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProAuctionDetailResponse.DataBean.SkuDtoBean.ParamInstancesBean params) {
        initData(holder, params);
    }

    private void initData(BaseViewHolder helper, ProAuctionDetailResponse.DataBean.SkuDtoBean.ParamInstancesBean item) {
        TextView title = helper.getView(R.id.title);
        TextView content = helper.getView(R.id.content);
        RelativeLayout ll = helper.getView(R.id.item);
        View line = helper.getView(R.id.line);
        title.setText(item.getContent());
        content.setText(item.getName());

        // The last row hides its divider, e.g. with 4 entries the row at position 3 has none.
        // Other rows show it explicitly because views are recycled.
        if (helper.getPosition() == mList.size() - 1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // Position is read at click time, not bind time, and the tap is recorded by
                    // the Sensors Data click tracker whether or not a listener is set.
                    listener.clickItem(helper.getPosition(), item.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface OnParamsClickListener{
        void clickItem(int position, long id);
    }

    public void setOnParamsClickListener(OnParamsClickListener listener){
        this.listener = listener;
    }
}
