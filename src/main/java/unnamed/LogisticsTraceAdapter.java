/*
 * Renders a parcel's tracking history as a timeline of layout_freight_list_item rows. For each
 * trace the binder hides the connector line on the last row and the top view on the first. It
 * splits the accept time into a date part and a clock part and links phone numbers in the station
 * text. It then switches on the action code to pick the status label, icon, colour and title
 * height. Only the signed-for codes reveal the sending layout, which shows the address passed to
 * the constructor.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.FrieghtDetailResponse;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticsTraceAdapter extends BaseQuickAdapter<FrieghtDetailResponse.DataBean.TracesBean, BaseViewHolder> {
    /**
     * Holds the constructor's list reference, which is also handed to the base adapter; its size
     * decides which row counts as last.
     */
    public List<FrieghtDetailResponse.DataBean.TracesBean> traces = new ArrayList<>();
    /**
     * Delivery address shown in the sending layout, for signed-for codes only.
     */
    public String address;

    /**
     * context and logisticCode are not kept; binding uses the base adapter's mContext.
     */
    public LogisticsTraceAdapter(Context context, List<FrieghtDetailResponse.DataBean.TracesBean> traces, String address, String logisticCode) {
        super(R.layout.layout_freight_list_item,traces);
        this.traces = traces;
        this.address = address;
    }

    @Override
    public void convert(BaseViewHolder helper, FrieghtDetailResponse.DataBean.TracesBean item) {
        bindTrace(helper,item);
    }

    public final void bindTrace(final BaseViewHolder helper, FrieghtDetailResponse.DataBean.TracesBean tracesBean) {
        View line = helper.getView(R.id.line);
        // Hides the connector line on the final row so the timeline ends there, e.g. with 5 traces
        // only position 4 hides it.
        if (helper.getPosition() == traces.size()-1){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }
        View icon = helper.getView(R.id.viewTop);
        // The first row hides viewTop, and every other row shows it.
        if (helper.getPosition() == 0) {
            Log.e("getPosition", "GONE");
            icon.setVisibility(View.GONE);
        } else {
            Log.e("getPosition", "VISIBLE");
            icon.setVisibility(View.VISIBLE);
        }


        TextView time = helper.getView(R.id.time);
        TextView title = helper.getView(R.id.frieght_status);
        TextView content = helper.getView(R.id.content);
        ImageView image = helper.getView(R.id.image);
        LinearLayout sendingLayout = helper.getView(R.id.sending_layout);
        TextView phoneTv = helper.getView(R.id.phone_tv);
        TextView time2 = helper.getView(R.id.time2);
        View titleLayout = helper.getView(R.id.title_layout);
        ViewGroup.LayoutParams titleLayoutParams = titleLayout.getLayoutParams();
        String string = tracesBean.getAcceptTime();
        // Expects a date and a time separated by a space; a value with no space leaves str with
        // one element, and str[1] throws ArrayIndexOutOfBoundsException.
        String[] str = string.split(" ");
        Log.e("str", "str" + str[0]);
        Log.e("str", "str" + str[1]);
        String time_str = str[0];
        String time_time = str[1];
        // Drops the first five characters of the date and keeps the first five of the time, so a
        // yyyy-MM-dd HH:mm:ss value yields MM-dd and HH:mm.
        time_str = time_str.substring(5);
        time_time = time_time.substring(0, 5);
        time.setText(time_str + "\n" + time_time);
        content.setText(PhoneNumberLinker.linkPhoneNumbers(mContext, tracesBean.getAcceptStation()));
        // time2 gets the same two-line text as time, with the date above the clock.
        time2.setText(time_str + "\n" + time_time);
        // Reset on every bind because a reused row may have been hidden by the 2/201 branch below.
        title.setVisibility(View.VISIBLE);

        String tRACEOPERATIONCODE = tracesBean.getAction();
        // A null action throws NullPointerException here. A code not listed leaves the sending
        // layout, title height, icon, colour and text as the reused row last had them, with only
        // the title made visible.
        switch (tRACEOPERATIONCODE) {
            case "1":
                // Each branch sets the sending layout visibility and title height itself, because
                // rows are reused across codes.
                sendingLayout.setVisibility(View.GONE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                titleLayout.setLayoutParams(titleLayoutParams);
                image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_nor));
                title.setText("已揽件");
                title.setTextColor(mContext.getResources().getColor(R.color.col_808080));
                break;
            case "2":
            case "201":
                sendingLayout.setVisibility(View.GONE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 20);
                titleLayout.setLayoutParams(titleLayoutParams);

                // Codes 2 and 201 show the label and the icon_nor marker only when sending is 1;
                // otherwise the title collapses and the icon drawable is used.
                if (tracesBean.getSending() == 1) {
                    title.setText("运输中");
                    title.setVisibility(View.VISIBLE);
                    image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_nor));
                } else {
                    title.setText("");
                    title.setVisibility(View.GONE);
                    image.setBackground(mContext.getResources().getDrawable(R.drawable.icon));
                }
                title.setTextColor(mContext.getResources().getColor(R.color.col_808080));
                break;
            case "3":
            case "301":
            case "302":
            case "304":
                Log.e("getLayout", "getLayout" + sendingLayout);
                // Signed-for codes are the only ones that reveal the sending layout, filling it
                // with the stored address and the icon_signedin mipmap.
                sendingLayout.setVisibility(View.VISIBLE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                titleLayout.setLayoutParams(titleLayoutParams);
                phoneTv.setText("【收货地址】" + address);
                image.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_signedin));
                title.setText("已签收");
                // Only the signed-for title uses color_7f06007d instead of col_808080.
                title.setTextColor(mContext.getResources().getColor(R.color.color_7f06007d));
                break;
            // Each remaining code uses the same 28dp title height, icon_nor and col_808080 colour,
            // and differs only in the title text.
            case "202":
                sendingLayout.setVisibility(View.GONE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                titleLayout.setLayoutParams(titleLayoutParams);
                image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_nor));
                title.setText("派送中");
                title.setTextColor(mContext.getResources().getColor(R.color.col_808080));
                break;
            case "211":
            case "311":
                sendingLayout.setVisibility(View.GONE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                titleLayout.setLayoutParams(titleLayoutParams);
                image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_nor));
                title.setText("待取件");
                title.setTextColor(mContext.getResources().getColor(R.color.col_808080));
                break;
            case "401":
                sendingLayout.setVisibility(View.GONE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                titleLayout.setLayoutParams(titleLayoutParams);
                image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_nor));
                title.setText("发货无信息");
                title.setTextColor(mContext.getResources().getColor(R.color.col_808080));
                break;
            case "402":
                sendingLayout.setVisibility(View.GONE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                titleLayout.setLayoutParams(titleLayoutParams);
                image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_nor));
                title.setText("超时未签收");
                title.setTextColor(mContext.getResources().getColor(R.color.col_808080));
                break;
            case "403":
                sendingLayout.setVisibility(View.GONE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                titleLayout.setLayoutParams(titleLayoutParams);
                image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_nor));
                title.setText("超时未更新");
                title.setTextColor(mContext.getResources().getColor(R.color.col_808080));
                break;
            case "404":
                sendingLayout.setVisibility(View.GONE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                titleLayout.setLayoutParams(titleLayoutParams);
                image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_nor));
                title.setText("拒收(退件)");
                title.setTextColor(mContext.getResources().getColor(R.color.col_808080));
                break;
            case "405":
                sendingLayout.setVisibility(View.GONE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                titleLayout.setLayoutParams(titleLayoutParams);
                image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_nor));
                title.setText("派件异常");
                title.setTextColor(mContext.getResources().getColor(R.color.col_808080));
                break;
            case "406":
                sendingLayout.setVisibility(View.GONE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                titleLayout.setLayoutParams(titleLayoutParams);
                image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_nor));
                title.setText("退货签收");
                title.setTextColor(mContext.getResources().getColor(R.color.col_808080));
                break;
            case "407":
                sendingLayout.setVisibility(View.GONE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                titleLayout.setLayoutParams(titleLayoutParams);
                image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_nor));
                title.setText("退货未签收");
                title.setTextColor(mContext.getResources().getColor(R.color.col_808080));
                break;
            case "412":
                sendingLayout.setVisibility(View.GONE);
                titleLayoutParams.height = ScreenUtils.dp2px(mContext, 28);
                titleLayout.setLayoutParams(titleLayoutParams);
                image.setBackground(mContext.getResources().getDrawable(R.drawable.icon_nor));
                title.setText("快递柜或驿站超时未取");
                title.setTextColor(mContext.getResources().getColor(R.color.col_808080));
                break;
        }
    }

    public void setOnMsgClickListener(OnMsgClickListener onMsgClickListener) {
    }

    public interface OnMsgClickListener {
    }
}
