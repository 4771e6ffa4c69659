/*
 * Binds each notification message into a row of item_message_layout. Each row shows the title, the
 * creation time, the alert text, an unread dot, an optional image block and an expired overlay.
 * Every optional part gets its visibility set on both branches, so a recycled row never keeps the
 * state of the item it showed before. A click on the row goes to the one OnMsgClickListener set
 * through setOnMsgClickListener, with the row's current position and the message id, and is then
 * passed to the Sensors Data click tracker.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.NotifyMsgListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.TimeFormatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NotifyMsgListAdapter extends BaseQuickAdapter<NotifyMsgListResponse.DataBean.ItemsBean, BaseViewHolder> {
    private List<NotifyMsgListResponse.DataBean.ItemsBean> mList = new ArrayList<>();
    /**
     * This stays null until setOnMsgClickListener is called, and the click handler checks for
     * that.
     */
    private OnMsgClickListener listener;

    public NotifyMsgListAdapter(Context context, List<NotifyMsgListResponse.DataBean.ItemsBean> msgList) {
        super(R.layout.item_message_layout, msgList);
        this.mList = msgList;
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyMsgListResponse.DataBean.ItemsBean item) {
        initData(helper, item);
    }

    private void initData(final BaseViewHolder helper, final NotifyMsgListResponse.DataBean.ItemsBean item) {
        TextView title = helper.getView(R.id.title);
        TextView time = helper.getView(R.id.time);
        TextView info = helper.getView(R.id.info);
        TextView point = helper.getView(R.id.msg_point);
        LinearLayout layout = helper.getView(R.id.item);

        RelativeLayout bg = helper.getView(R.id.bg);
        TextView txtBg = helper.getView(R.id.txt_bg);

        RelativeLayout image_layout = helper.getView(R.id.image_layout);

        title.setText(item.getTitle());
        // gmtCreated is turned into a string before formatting, so the displayed time depends on
        // how TimeFormatUtils.formatDateWithPattern reads that number.
        time.setText(TimeFormatUtils.formatDateWithPattern(String.valueOf(item.getGmtCreated()), "yyyy-MM-dd HH:mm"));
        info.setText(item.getAlert());

        // Both branches are needed because holders are reused, so a read message shown in a holder
        // that last showed an unread one would otherwise keep the dot.
        if (item.isHasRead()) {
            point.setVisibility(View.GONE);
        } else {
            point.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty counts both null and "" as empty, so the image block shows only when
        // there is a real picUrl.
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            image_layout.setVisibility(View.VISIBLE);
        } else {
            image_layout.setVisibility(View.GONE);
        }

        // The overlay text and its background are always shown or hidden together.
        if (item.isHasExpiredEffect()) {
            txtBg.setVisibility(View.VISIBLE);
            bg.setVisibility(View.VISIBLE);
        } else {
            txtBg.setVisibility(View.GONE);
            bg.setVisibility(View.GONE);
        }
        // A new listener is made on each bind and captures this item, so a click always reports
        // the item the row shows now. The position is read when the click happens, not when the
        // row is bound.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickItem(helper.getPosition(), item.getId());
                }
                // The click is tracked whether or not a listener is registered.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ImageView image = helper.getView(R.id.msg_image);
        // The image gets top-only rounded corners of 8dp, turned into pixels, with setCircle also
        // set, and a 1000 ms cross-fade. This call runs even when the image block above is hidden.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .setRoundCorner(ScreenUtils.dp2px(mContext, 8), Constans.CORNER_DERACTION_TOP)
                .setCircle()
                .crossFade(1000).url(item.getPicUrl()).into(image).build());
    }

    /**
     * Gets the row position at click time and the message id as a string.
     */
    public interface OnMsgClickListener {
        void clickItem(int position, String id);
    }

    public void setOnMsgClickListener(OnMsgClickListener listener) {
        this.listener = listener;
    }

}
