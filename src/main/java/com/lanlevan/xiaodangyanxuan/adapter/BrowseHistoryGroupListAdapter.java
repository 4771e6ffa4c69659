/*
 * Shows browse history as one row per date group. Each row has a formatted date header and a
 * nested product list that does not scroll. convert hands off to initData, which builds a new
 * BrowseHistoryInnerListAdapter from the group's products every time a row is bound. It also sets
 * that adapter's click handling: products with status 2 only show a toast, and any other product
 * opens its detail page by id.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BrowseHistoryGroupBean;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import unnamed.TimeFormatUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class BrowseHistoryGroupListAdapter extends BaseQuickAdapter<BrowseHistoryGroupBean, BaseViewHolder> {
    public BrowseHistoryGroupListAdapter(Context context, List<BrowseHistoryGroupBean> dataBeanList) {
        // The context argument is not stored; initData uses the base class's mContext for image,
        // adapter and navigation calls.
        super(R.layout.item_browse_history_list_layout, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseHistoryGroupBean item) {
        initData(helper, item);
    }


    /**
     * 按日期分组，组内为子Item列表
     */


    private void initData(BaseViewHolder helper, final BrowseHistoryGroupBean item) {
        // Views are looked up again on every bind because recycled rows carry the previous group's
        // content.
        TextView timeTv = (TextView) helper.getView(R.id.date);
        RecyclerView innerRv = (RecyclerView) helper.getView(R.id.inner_rv);

        //1.设置时间
        String date = TimeFormatUtils.formatChineseDate(item.getScanTime());
        timeTv.setText(date);
        //2.设置RecyclerView
        BrowseHistoryInnerListAdapter innerListAdapter = new BrowseHistoryInnerListAdapter(mContext, item.getSpuBeanList());
        /**
         * 构造不能滚动的RecyclerView
         */
        innerRv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off here so that the outer list handles all
                // vertical scrolling.
                return false;
            }
        });
        innerRv.setAdapter(innerListAdapter);
        innerListAdapter.replaceData(item.getSpuBeanList());
        innerListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 2 is the status the inner adapter labels "已失效". Such entries show a toast
                // and do not navigate.
                if(item.getSpuBeanList().get(position).getStatus() == 2){
                    ToastUtils.show("商品已失效");
                }else{
                    // The numeric product id is turned into a String for the jump helper.
                    JumpUtils.jumpToProductDetailActivity(mContext, String.valueOf(item.getSpuBeanList().get(position).getId()));
                }

            }
        });
    }
}
