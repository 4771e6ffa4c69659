/*
 * Feeds withdraw record items to BaseQuickAdapter, which inflates item_withdraw_record_list_layout
 * for each row and calls convert on each bind.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.WithDrawDetailRecordListResponse;

import java.util.List;

/**
 * Rows of the withdraw records (invite/transferLog/pageList) on the withdraw screen. The record bean
 * holds only its id, so a row binds no text yet.
 */
public class WithDrawRecordAdapter extends BaseQuickAdapter<WithDrawDetailRecordListResponse.DataBean.ItemsBean, BaseViewHolder> {

    public WithDrawRecordAdapter(List<WithDrawDetailRecordListResponse.DataBean.ItemsBean> data) {
        // The list given here is held as the adapter's data and sets the row count.
        super(R.layout.item_withdraw_record_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawDetailRecordListResponse.DataBean.ItemsBean item) {
    }
}
