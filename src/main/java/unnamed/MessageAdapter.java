/*
 * Binds message items to the layout_item_my_msg row: the title, the formatted creation time, and a
 * click handler on the row background. convert hands each row to bindItem. The click handler
 * reports the row's position and the item id to a listener that setOnMsgClickListener stores.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.MessageListResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageListResponse.DataBean.ItemsBean, BaseViewHolder> {


    public MessageAdapter(Context context, List<MessageListResponse.DataBean.ItemsBean> data) {
        super(R.layout.layout_item_my_msg, data);
    }


    @Override
    public void convert(BaseViewHolder holder, MessageListResponse.DataBean.ItemsBean itemsBean) {
        bindItem(holder, itemsBean);

    }

    public final void bindItem(BaseViewHolder holder, MessageListResponse.DataBean.ItemsBean itemsBean) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_hint_status = holder.getView(R.id.tv_hint_status);
        LinearLayout ll_bg = holder.getView(R.id.ll_bg);

        tv_title.setText(itemsBean.getTitle());
        // gmtCreated is first turned into its decimal string, so TimeFormatUtils receives text,
        // not a number.
        tv_time.setText(TimeFormatUtils.formatDateTime(String.valueOf(itemsBean.getGmtCreated())));

        if (itemsBean.getAutoShow() == 1) {
            tv_hint_status.setVisibility(View.GONE);
        } else {
            tv_hint_status.setVisibility(View.GONE);
        }

        ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks; with none set, the click is only tracked.
                if (listener != null) {
                    // The position is taken from the holder when clicked, not when bound, so it
                    // follows later moves of the row.
                    listener.onMsgClick(holder.getPosition(), itemsBean.getId());
                }
                // Analytics tracking runs on every click, whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public OnMsgClickListener listener;

    public void setOnMsgClickListener(OnMsgClickListener listener) {
        this.listener = listener;
    }

    public interface OnMsgClickListener {
        void onMsgClick(int pos, long id);
    }

}
