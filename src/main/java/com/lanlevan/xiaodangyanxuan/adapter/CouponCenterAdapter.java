/*
 * Binds coupon-center items to RecyclerView rows. Each row shows the face value, validity dates,
 * minimum order, usable range, a claim/use button and a status stamp. The caller supplies the list
 * through the constructor or setDataSource, which swaps the reference and redraws every row.
 * onBindViewHolder tags the views with the row position, then initItemValue fills them from the
 * item. Taps on the receive area go through onClick to the RecyclerViewOnItemClickListener with
 * the tagged position. Taps on the background area go to the OnItemBgLayoutListener, and both
 * kinds of tap are also reported to Sensors Analytics.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CouponCenterResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.TimeFormatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * The adapter itself is the click listener for every row's receive area, so one instance handles
 * clicks for all rows and tells them apart by view tag.
 */
public class CouponCenterAdapter extends RecyclerView.Adapter<CouponCenterAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<CouponCenterResponse.DataBean.ItemsBeanX> mList;
    private RecyclerViewOnItemClickListener onItemClickListener;
    private final String TAG = "CouponCenter2Adapter";
    private OnItemBgLayoutListener onItemBgLayoutListener;

    public CouponCenterAdapter(Context mContext, List<CouponCenterResponse.DataBean.ItemsBeanX> mList){
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * The list reference is assigned, not copied, and notifyDataSetChanged rebinds all visible
     * rows. Later edits to the passed list appear only after another notify.
     */
    public void setDataSource(List<CouponCenterResponse.DataBean.ItemsBeanX> mList){
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    public void setRecyclerViewOnItemClickListener(RecyclerViewOnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Both listeners are optional; with none set, the tap is only tracked. The tag must be an
        // Integer position, as set on receiveLayout in onBindViewHolder, because the int cast
        // unboxes it.
        if (onItemClickListener != null){
            onItemClickListener.onItemClickListener(view,(int)view.getTag());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_get_coupon_list_layout,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Listeners are attached once per holder here, not on each bind, so the position must come
        // from tags that each bind refreshes.
        viewHolder.receiveLayout.setOnClickListener(this);
        // initItemValue replaces this listener on every bind with one that calls
        // OnItemBgLayoutListener, so bgLayout taps reach that callback rather than onClick.
        viewHolder.bgLayout.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Tags are rewritten on every bind because a recycled holder moves between positions.
        // receiveLayout's Integer tag is the one onClick reads.
        holder.root.setTag(position);
        // bt gets a String tag rather than an Integer, e.g. "tv3" for position 3.
        holder.bt.setTag("tv"+position);
        holder.status.setTag(position);
        holder.receiveLayout.setTag(position);
        holder.time.setTag(position);
        initItemValue(holder,mList.get(position));
    }

    private void initItemValue(ViewHolder holder, CouponCenterResponse.DataBean.ItemsBeanX model) {

        holder.price.setText(PriceCountUtils.getPrice(model.getFaceValue()));
        // A zero effective time means there is no date range, so the text is cleared and a
        // recycled row won't keep the previous coupon's dates. Otherwise both times go to
        // formatDotDate as strings and are joined as "start-end".
        if (model.getEffectiveTime()!=0){
            holder.time.setText(TimeFormatUtils.formatDotDate(String.valueOf(model.getEffectiveTime()))+"-"+TimeFormatUtils.formatDotDate(String.valueOf(model.getFailureTime())));
        } else {
            holder.time.setText("");
        }
        holder.name.setText("满"+ PriceCountUtils.getPrice(model.getOrderMoney())+"元使用");

        // Range 1 is the whole store and 3 is a chosen category. Values 2 and 4, and any unknown
        // value, all show the designated-goods text.
        switch (model.getUsableRange()){
            case 1:
                holder.type.setText("适用于全场商品");
                break;
            case 2:
                holder.type.setText("适用于指定商品");
                break;
            case 3:
                holder.type.setText("适用于指定品类");
                break;
            case 4:
            default:
                holder.type.setText("适用于指定商品");
                break;
        }


        // Button state: 1 claim, 2 use, 3 claim again, 6 all claimed. Only 6 disables the button
        // and shows the has_get_bg overlay; 1, 2 and 3 enable it, and any other value leaves the
        // button as it was.
        switch (model.getUserTypeOne()){
            case 1:// 去领取
                holder.bt.setText("点击领取");
                holder.bt.setEnabled(true);
                holder.bt.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.bt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_get));
                holder.bg.setVisibility(View.GONE);
                break;
            case 2://去使用
                holder.bt.setText("去使用");
                holder.bt.setEnabled(true);
                holder.bt.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
                holder.bt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_use));
                holder.bg.setVisibility(View.GONE);
                break;
            case 3:// 继续领取
                holder.bt.setText("继续领取");
                holder.bt.setEnabled(true);
                holder.bt.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.bt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_get));
                holder.bg.setVisibility(View.GONE);
                break;
            case 6://已领完
                holder.bt.setText("已领完");
                holder.bt.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.bt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_get));
                holder.bt.setEnabled(false);
                holder.bg.setVisibility(View.VISIBLE);
                break;

        }

        // The second status picks the stamp image: 5 shows has_get, 6 shows has_get_no, and any
        // other value hides it. Every branch sets visibility, so recycled rows carry no stale
        // stamp.
        switch (model.getUserTypeTwo()){
            case 5:// 已领取
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setImageResource(R.mipmap.has_get);
                break;
            case 6:
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setImageResource(R.mipmap.has_get_no);
                break;
            default:
                holder.status.setVisibility(View.GONE);
                break;
        }


        // A new listener is made on each bind. It reads holder.getPosition() at tap time instead
        // of keeping the position from bind time.
        holder.bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemBgLayoutListener !=null){
                    onItemBgLayoutListener.jump(holder.getPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Holds the row's views, looked up once per inflated item. bgLayout is the view with id bg,
     * while bg is the has_get_bg overlay image.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView status;
        private TextView price;
        private TextView bt;
        private TextView name;
        private ImageView bg;
        private TextView time;
        private TextView type;
        private View root;
        private RelativeLayout bgLayout;
        private LinearLayout receiveLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            status = itemView.findViewById(R.id.coupon_status);
            bg = itemView.findViewById(R.id.has_get_bg);
            price = itemView.findViewById(R.id.coupon_price);
            name = itemView.findViewById(R.id.coupon_name);
            bt = itemView.findViewById(R.id.coupon_bt);
            time = itemView.findViewById(R.id.coupon_time);
            type = itemView.findViewById(R.id.coupon_type);
            receiveLayout = itemView.findViewById(R.id.receive_layout);
            bgLayout = itemView.findViewById(R.id.bg);
        }
    }

    /**
     * Callback for taps on a row's background area; it receives the holder's position read at tap
     * time.
     */
    public interface OnItemBgLayoutListener{
        void jump(int position);
    }

    public void setOnItemBgLayoutListener(OnItemBgLayoutListener onItemBgLayoutListener){
        this.onItemBgLayoutListener = onItemBgLayoutListener;
    }

    /**
     * Callback for taps on a row's receive area; it receives the tapped view and the position
     * taken from its tag.
     */
    public interface RecyclerViewOnItemClickListener{
        void onItemClickListener(View view , int position);
    }
}
