/*
 * Binds product parameter entries to a list row with two texts and a divider, and reports row
 * clicks. convert delegates to convertItem, which fills the row, hides the divider on the last row
 * and installs a click handler. That handler calls the optional OnParamClickListener set through
 * setOnParamsClickListener, then records the click with SensorsDataAutoTrackHelper.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

public class ParamAdapter extends BaseQuickAdapter<ProductInfoResponse.DataBean.ParamBean, BaseViewHolder> {
    public List<ProductInfoResponse.DataBean.ParamBean> items = new ArrayList<>();
    public OnParamClickListener listener;

    public ParamAdapter(Context context, List<ProductInfoResponse.DataBean.ParamBean> data) {
        // 参数条目布局
        super(R.layout.item_pro_params_layout, data);
        // items holds the list reference passed in and is used for the last-row check below.
        items = data;
    }

    @Override
    public void convert(final BaseViewHolder holder, final ProductInfoResponse.DataBean.ParamBean item) {
        convertItem(holder, item);
    }

    public final void convertItem(final BaseViewHolder holder, final ProductInfoResponse.DataBean.ParamBean bean) {

        final TextView mTitleTv = holder.getView(R.id.title);
        final TextView mContentTv = holder.getView(R.id.content);
        // 参数条目根布局
        final RelativeLayout mParamLayout = holder.getView(R.id.item);
        final View mLine = holder.getView(R.id.line);

        mTitleTv.setText(bean.getContent());
        mContentTv.setText(bean.getName());

        // Hides the divider only on the final row: with three items, rows 0 and 1 show it and row
        // 2 hides it. Both branches set visibility because recycled rows may carry the other
        // state.
        if (holder.getPosition() == items.size() - 1) {
            mLine.setVisibility(View.GONE);
        } else {
            mLine.setVisibility(View.VISIBLE);
        }

        mParamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener field is read at click time, so one set after binding still gets
                // clicks; the position is also taken from the holder when clicked, and
                // bean.getId() is passed as the second argument.
                if (listener != null) {
                    listener.onParamClick(holder.getPosition(), bean.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnParamsClickListener(OnParamClickListener onParamClickListener) {
        this.listener = onParamClickListener;
    }


    //参数条目点击监听
    public interface OnParamClickListener {
        void onParamClick(int position, long categoryId);
    }
}
