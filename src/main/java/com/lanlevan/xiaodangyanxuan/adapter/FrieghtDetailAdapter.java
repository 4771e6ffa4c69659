/*
 * Builds a vertical logistics timeline with one row per trace. For each row it hides the connector
 * above the first row and below the last. It splits acceptTime into a month-day and hour-minute
 * pair, and shows the station text after passing it through PhoneNumberLinker. A switch on the
 * trace's action code chooses the spacer height, the dot or icon, the label and its colour. The
 * address from the constructor appears only in the signed-for block. mList refers to the list
 * passed to the constructor and is used only to find the last row.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.FrieghtDetailResponse;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.PhoneNumberLinker;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 介绍:  物流详情的适配器
 */
public class FrieghtDetailAdapter extends BaseQuickAdapter<FrieghtDetailResponse.DataBean.TracesBean, BaseViewHolder> {
    /**
     * Replaced by setOnMsgClickListener. It may be null.
     */
    private OnMsgClickListener listener;
    /**
     * Shown in the signed-for block after the "【收货地址】" prefix.
     */
    private String addressStr;
    private String statusStr;
    /**
     * After construction this refers to the same List object passed to the base adapter, so its
     * size is compared with holder positions.
     */
    private List<FrieghtDetailResponse.DataBean.TracesBean> mList = new ArrayList<>();

    public FrieghtDetailAdapter(Context context, List<FrieghtDetailResponse.DataBean.TracesBean> data, String address, String status) {
        super(R.layout.item_timer, data);
        // data must not be null here, or mList.size() throws when a row is bound.
        mList = data;
        this.addressStr = address;
        this.statusStr = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, FrieghtDetailResponse.DataBean.TracesBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, FrieghtDetailResponse.DataBean.TracesBean item) {
        View line = helper.getView(R.id.line);
        // Hides the bottom connector on the last row only. With 4 traces, position 3 hides it and
        // positions 0–2 show it.
        if (helper.getPosition() == mList.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        View top_line = helper.getView(R.id.top_line);
        // Hides the top connector on the first row, so the timeline starts at its first dot. Both
        // connectors are set on every bind, which resets recycled rows.
        if (helper.getPosition() == 0) {
            Log.d("getPosition","GONE");
            top_line.setVisibility(View.GONE);
        } else {
            Log.d("getPosition","VISIBLE");
            top_line.setVisibility(View.VISIBLE);
        }
        TextView time = helper.getView(R.id.time);//时间
        TextView frieght_status = helper.getView(R.id.frieght_status);//物流状态
        TextView content = helper.getView(R.id.content);//内容
        ImageView status = helper.getView(R.id.status);//状态
        LinearLayout get_layout = helper.getView(R.id.get_layout);//签收布局
        TextView get_content = helper.getView(R.id.get_content);//签收地址
        TextView get_time = helper.getView(R.id.get_time);//时间
        View space = helper.getView(R.id.space);//间距
        ViewGroup.LayoutParams spaceLayoutParams = space.getLayoutParams();
        // acceptTime must hold a date and a time separated by a space, or dateAndTime[1] throws
        // ArrayIndexOutOfBoundsException. For "yyyy-MM-dd HH:mm:ss", substring(5) gives "MM-dd"
        // and substring(0, 5) gives "HH:mm". A time part shorter than 5 characters throws
        // StringIndexOutOfBoundsException.
        String[] dateAndTime = item.getAcceptTime().split(" ");
        Log.d("str", "str" + dateAndTime[0]);
        Log.d("str", "str" + dateAndTime[1]);
        String data = dateAndTime[0];
        String ResponseTime = dateAndTime[1];
        String monthDay = data.substring(5);
        String hourMinute = ResponseTime.substring(0, 5);
        time.setText(monthDay + "\n" + hourMinute);
        content.setText(PhoneNumberLinker.linkPhoneNumbers(mContext, item.getAcceptStation()));
        // The signed-for block repeats the same two-line month-day and hour-minute text as the
        // main time column.
        get_time.setText(monthDay + "\n" + hourMinute);
        // The action is compared as a String, so a null action throws NullPointerException. Each
        // listed case sets the signed-for block, spacer height, dot, label text, visibility and
        // colour. The default case changes none of these, so an unlisted code keeps the previous
        // row's state on a recycled view.
        switch (item.getAction()) {
            case "1":
                get_layout.setVisibility(View.GONE);
                // Rows that carry a status label use a 28dp spacer.
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                space.setLayoutParams(spaceLayoutParams);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_big_point));
                frieght_status.setText("已揽件");
                frieght_status.setVisibility(View.VISIBLE);
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
                break;
            // Codes 2 and 201 share one branch. It is the only branch with a 20dp spacer, which is
            // tighter than the 28dp used everywhere else.
            case "2":
            case "201":
                //说明已经发出物流了
                get_layout.setVisibility(View.GONE);
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 20);
                space.setLayoutParams(spaceLayoutParams);
                // When sending is 1, the row gets a big dot and the "运输中" label. Any other value
                // gives a small dot and hides the label, clearing its text so a recycled label
                // does not leak.
                if (item.getSending() == 1) {
                    frieght_status.setText("运输中");
                    frieght_status.setVisibility(View.VISIBLE);
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_big_point));
                } else {
                    frieght_status.setText("");
                    frieght_status.setVisibility(View.GONE);
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_small_point));
                }
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
                break;
            // Codes 211 and 311 share the pickup-waiting presentation.
            case "211":
            case "311":
                get_layout.setVisibility(View.GONE);
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                space.setLayoutParams(spaceLayoutParams);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_big_point));
                frieght_status.setText("待取件");
                frieght_status.setVisibility(View.VISIBLE);
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
                break;
            case "202":
                get_layout.setVisibility(View.GONE);
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                space.setLayoutParams(spaceLayoutParams);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_big_point));
                frieght_status.setText("派送中");
                frieght_status.setVisibility(View.VISIBLE);
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
                break;
            // Codes 3, 301, 302 and 304 form the only branch that shows get_layout with the
            // address. It is also the only one that uses the icon_signedin image and the
            // frieght_has_get_color text colour.
            case "3":
            case "301":
            case "302":
            case "304":
                Log.d("getLayout", "getLayout" + get_layout);
                get_layout.setVisibility(View.VISIBLE);
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                space.setLayoutParams(spaceLayoutParams);
                get_content.setText("【收货地址】" + addressStr);
                // A mipmap is applied as the view background here, where other branches use a
                // shape drawable.
                status.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_signedin));
                frieght_status.setText("已签收");
                frieght_status.setVisibility(View.VISIBLE);
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.frieght_has_get_color));
                break;
            // From here down to 412, each branch differs only in its label text. All of them use
            // the big dot, black text and a 28dp spacer.
            case "401":
                get_layout.setVisibility(View.GONE);
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                space.setLayoutParams(spaceLayoutParams);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_big_point));
                frieght_status.setText("发货无信息");
                frieght_status.setVisibility(View.VISIBLE);
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
                break;
            case "402":
                get_layout.setVisibility(View.GONE);
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                space.setLayoutParams(spaceLayoutParams);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_big_point));
                frieght_status.setText("超时未签收");
                frieght_status.setVisibility(View.VISIBLE);
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
                break;
            case "403":
                get_layout.setVisibility(View.GONE);
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                space.setLayoutParams(spaceLayoutParams);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_big_point));
                frieght_status.setText("超时未更新");
                frieght_status.setVisibility(View.VISIBLE);
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
                break;
            case "404":
                get_layout.setVisibility(View.GONE);
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                space.setLayoutParams(spaceLayoutParams);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_big_point));
                frieght_status.setText("拒收(退件)");
                frieght_status.setVisibility(View.VISIBLE);
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
                break;
            case "405":
                get_layout.setVisibility(View.GONE);
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                space.setLayoutParams(spaceLayoutParams);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_big_point));
                frieght_status.setText("派件异常");
                frieght_status.setVisibility(View.VISIBLE);
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
                break;
            case "406":
                get_layout.setVisibility(View.GONE);
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                space.setLayoutParams(spaceLayoutParams);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_big_point));
                frieght_status.setText("退货签收");
                frieght_status.setVisibility(View.VISIBLE);
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
                break;
            case "407":
                get_layout.setVisibility(View.GONE);
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                space.setLayoutParams(spaceLayoutParams);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_big_point));
                frieght_status.setText("退货未签收");
                frieght_status.setVisibility(View.VISIBLE);
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
                break;
            case "412":
                get_layout.setVisibility(View.GONE);
                spaceLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                space.setLayoutParams(spaceLayoutParams);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frieght_big_point));
                frieght_status.setText("快递柜或驿站超时未取");
                frieght_status.setVisibility(View.VISIBLE);
                frieght_status.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
                break;
            default:
                break;
        }

    }

    /**
     * Callback with a position and an id. Its implementation is stored through
     * setOnMsgClickListener.
     */
    public interface OnMsgClickListener {

        void clickItem(int pos, long id);
    }

    /**
     * Each call replaces the previously registered listener.
     */
    public void setOnMsgClickListener(OnMsgClickListener onMsgClickListener) {
        listener = onMsgClickListener;
    }

}
