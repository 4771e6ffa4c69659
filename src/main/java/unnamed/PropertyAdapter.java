/*
 * Two-level RecyclerView adapter for property choices. Each outer row shows a property name above
 * an inner flow-layout list of its values. Tapping a value toggles it and clears its siblings
 * within the same property, then notifies OnLabelItemClickListener with the tapped item. The
 * selection is stored on the value beans themselves, and nothing here redraws the list after a
 * tap, so the visible state changes only when the rows are bound again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.widget.FlowLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

public class PropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context                  context;
    public List<NewCheckPropertyResponse.DataBean.PropertiesBean> properties = new ArrayList<>();
    /**
     * Overwritten on every onBindViewHolder call, so it holds the row bound most recently, not a
     * selection.
     */
    public NewCheckPropertyResponse.DataBean.PropertiesBean       currentProperty;
    public OnLabelItemClickListener listener;

    /**
     * The list is kept by reference, so the click handler's changes to selection are visible to
     * the caller.
     */
    public PropertyAdapter(Context context, List<NewCheckPropertyResponse.DataBean.PropertiesBean> properties) {
        this.context = context;
        this.properties = properties;
    }

    /**
     * Scales dp by the display density, and the cast truncates. Example: 6 dp at density 2.5 gives
     * 15, and at density 1.75 it gives 10.5, which becomes 10.
     */
    public final int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, this.context.getResources().getDisplayMetrics());
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        currentProperty = properties.get(position);
        // A new layout manager and a new inner adapter are created on every bind, so a recycled
        // row always shows the current property's values.
        FlowLayoutManager manager = new FlowLayoutManager();
        ((PropertyViewHolder)holder).titleView.setText(currentProperty.getPropertyName());
        // A recycled row keeps the decoration it already has. The tag marks such rows so that the
        // spacing is not added again on each bind.
        if (holder.itemView.getTag() == null) {
            ((PropertyViewHolder)holder).valuesView.addItemDecoration(new SpaceItemDecoration(dpToPx(6)));
            holder.itemView.setTag("item");
        }
        ((PropertyViewHolder)holder).valuesView.setLayoutManager(manager);
        ((PropertyViewHolder)holder).valuesView.setAdapter(new ValueItemAdapter(currentProperty.getPropertyValueItems()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_property, parent, false);
        return new PropertyViewHolder(inflate);
    }

    public void setOnLabelItemClickListener(OnLabelItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnLabelItemClickListener {
        void onLabelItemClick(NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean item);
    }

    public class PropertyViewHolder extends RecyclerView.ViewHolder {
        public TextView     titleView;
        public RecyclerView valuesView;
        public PropertyViewHolder(View view){
            super(view);
            titleView = view.findViewById(R.id.title);
            valuesView = view.findViewById(R.id.values);
            LinearLayout liMoudle = view.findViewById(R.id.liMoudle);
        }
    }

    public class ValueItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> values;

        public ValueItemAdapter(List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> values) {
            this.values = values;
        }

        @Override
        public int getItemCount() {
            return values.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TextView title = ((ValueViewHolder) holder).titleView;
        final ImageView imgSeckill = ((ValueViewHolder) holder).iconView;
        final NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean item = values.get(position);
        // Clears strike-through first, because a recycled view may still carry it from an item
        // that was not checkable.
        title.getPaint().setFlags(title.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        for (int i = 0; i < values.size(); i++) {
            // Selected items get the red background and white text, and show the seckill icon only
            // when isSecKill is true. The icon's visibility is left unchanged for unselected
            // items.
            if (item.isSelected()) {
                title.setBackground(context.getResources().getDrawable(R.drawable.rectangle_red_20dp));
                title.setTextColor(context.getResources().getColor(R.color.white));
                if(item.isSecKill()){
                    imgSeckill.setVisibility(View.VISIBLE);
                } else {
                    imgSeckill.setVisibility(View.GONE);
                }
            } else {
                title.setBackground(context.getResources().getDrawable(R.drawable.rectangle_gray_20dp));
                title.setTextColor(context.getResources().getColor(R.color.title_color));
                // Unselected checkable items keep the normal title colour, while items that are
                // not checkable are struck through, anti-aliased and greyed.
                if (item.isCheckable()) {
                    title.setTextColor(context.getResources().getColor(R.color.title_color));
                } else {
                    title.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    title.getPaint().setAntiAlias(true);//抗锯齿
                    title.setTextColor(context.getResources().getColor(R.color.color_ADADAD));
                }
            }

        }
        title.setText(item.getName());
            //true表示目前的属性已经选中了,false表示没有选中
        title.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Items are matched by id. The tapped item flips its state and every other value
                // is cleared, so at most one value per property is selected, and tapping a
                // selected value deselects it.
                for(int i=0; i<values.size(); i++) {
                    if(values.get(i).getId() == item.getId()) {
                        if(values.get(i).isSelected()) {
                            values.get(i).setSelected(false);
                        } else {
                            values.get(i).setSelected(true);
                        }
                    } else {
                        values.get(i).setSelected(false);
                    }
                }
                // Called after the beans have been changed, so the listener sees the new selection
                // state.
                if (listener != null) {
                    listener.onLabelItemClick(item);
                }
                // Reports the click to the analytics auto-tracking helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the layout params on the root of the item layout are not
            // applied.
            View inflate = View.inflate(context, R.layout.item_property_value, null);
            return new ValueViewHolder(inflate);
        }

        public class ValueViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public ImageView iconView;

            public ValueViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.flow_text);
                iconView = view.findViewById(R.id.img_seckill);
            }
        }
    }
}
