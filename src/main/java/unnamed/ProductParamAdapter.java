/*
 * convert fills the parameter rows and attaches a new click listener to each row's layout on every
 * bind. A tap forwards the row's position at tap time and the bean's id to the listener from
 * setOnParamsClickListener. It then records the click with the analytics auto-track helper. With
 * no listener set, only the tracking runs. The public items field refers to the same list handed
 * to the base adapter.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.OrderSnapDetailResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.List;

/**
 * Parameter rows of an order snapshot (as ParamAdapter for a product); a tap on a row reports its
 * position and parameter id.
 */
public class ProductParamAdapter extends BaseQuickAdapter<OrderSnapDetailResponse.DataBean.ProductionParamBean, BaseViewHolder> {
    public List<OrderSnapDetailResponse.DataBean.ProductionParamBean> items;
    public ParamAdapter.OnParamClickListener listener;

    public ProductParamAdapter(Context context, List<OrderSnapDetailResponse.DataBean.ProductionParamBean> data) {
        super(R.layout.item_pro_params_layout, data);
        items = data;
    }

    @Override
    public void convert(final BaseViewHolder holder, final OrderSnapDetailResponse.DataBean.ProductionParamBean bean) {
        TextView titleTv = holder.getView(R.id.title);
        TextView contentTv = holder.getView(R.id.content);
        RelativeLayout paramLayout = holder.getView(R.id.item);
        View line = holder.getView(R.id.line);
        // The title view shows the bean's content and the content view shows its name.
        titleTv.setText(bean.getContent());
        contentTv.setText(bean.getName());
        // Hides the divider on the last row: with three rows, only position 2 has none.
        line.setVisibility(holder.getPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        paramLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onParamClick(holder.getPosition(), bean.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnParamsClickListener(ParamAdapter.OnParamClickListener onParamClickListener) {
        this.listener = onParamClickListener;
    }
}
