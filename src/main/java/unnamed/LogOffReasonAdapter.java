/*
 * Binds a list of log-off reasons into rows, each showing the reason text beside a checkbox image
 * whose background follows the item's selection flag.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.LogOffReasonBean;

import java.util.List;

public class LogOffReasonAdapter extends BaseQuickAdapter<LogOffReasonBean, BaseViewHolder> {
    public LogOffReasonAdapter(Context context, List<LogOffReasonBean> data) {
        super(R.layout.item_logoff_reason, data);
    }


    @Override
    public void convert(BaseViewHolder helper, LogOffReasonBean item) {
        bindItem(helper, item);
    }

    public final void bindItem(BaseViewHolder helper, LogOffReasonBean bean) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_checkbox);
        TextView textView = (TextView) helper.getView(R.id.tv_content);
        textView.setText(bean.getReasonStr());
        // Only the value 1 counts as selected, and every other value shows the unchecked
        // background. The background is set in both branches, so a recycled row never keeps the
        // previous item's state.
        if (bean.getIsSelect() == 1){
            imageView.setBackgroundResource(R.drawable.bg_btn_checked);
        }else {
            imageView.setBackgroundResource(R.drawable.bg_btn_uncheck);
        }
    }
}
