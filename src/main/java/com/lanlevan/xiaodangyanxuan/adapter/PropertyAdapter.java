/*
 * Builds the product option picker: an outer list with one row per property, each row holding a
 * nested flow-layout list of that property's values. onBindViewHolder sets the property title and
 * gives the nested RecyclerView a fresh FlowLayoutManager and a FlowAdapter over the property's
 * value list. Tapping a value rewrites the selected flags in that list, then passes the tapped
 * bean to OnLabelItemClickListener and Sensors Analytics. Both adapters use the Context given to
 * the outer constructor.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.widget.FlowLayoutManager;
import unnamed.SpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = PropertyAdapter.class.getSimpleName();
    private Context context;
    private List<NewCheckPropertyResponse.DataBean.PropertiesBean> propertyBeanList = new ArrayList<>();
    private OnLabelItemClickListener labelItemClickListener;
    /**
     * Overwritten on every bind with the property at the bound position, so it reflects only the
     * most recent bind, not any particular row.
     */
    private NewCheckPropertyResponse.DataBean.PropertiesBean propertyBean;


    public PropertyAdapter(Context context, List<NewCheckPropertyResponse.DataBean.PropertiesBean> propertyBeanList) {
        this.context = context;
        this.propertyBeanList = propertyBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_property_choose_layout, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductHolder productHolder = (ProductHolder) holder;
        propertyBean = propertyBeanList.get(position);
        FlowLayoutManager manager = new FlowLayoutManager();
        productHolder.title.setText(propertyBean.getPropertyName());
        // The tag marks a holder that already has its spacing decoration. Recycled holders skip
        // this step, so decorations do not stack and widen the gaps each time a row is reused.
        if (productHolder.itemView.getTag() == null) {
            productHolder.des.addItemDecoration(new SpaceItemDecoration(dp2px(6)));
            productHolder.itemView.setTag("item");
        }
        // A new manager and adapter are set on each bind, so the nested list always shows the
        // values of the property now bound to this holder.
        productHolder.des.setLayoutManager(manager);
        productHolder.des.setAdapter(new FlowAdapter(propertyBean.getPropertyValueItems()));
    }

    /**
     * Returns the property name at a position of the outer list; a position outside the list makes
     * List.get throw.
     */
    public String getTitle(int position) {
        return propertyBeanList.get(position).getPropertyName();
    }

    @Override
    public int getItemCount() {
        return propertyBeanList.size();
    }

    class ProductHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RecyclerView des;
        private LinearLayout item;

        public ProductHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            des = itemView.findViewById(R.id.des);
            item = itemView.findViewById(R.id.item);
        }
    }


    /**
     * Inner adapter over one property's values. It shares the outer context and listener, and its
     * selection changes write straight into the beans of the list it was given.
     */
    public class FlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> list;

        public FlowAdapter(List<NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(View.inflate(context, R.layout.flow_item, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyHolder myHolder = (MyHolder) holder;
            TextView tv = myHolder.text;
            ImageView skSku = myHolder.skSku;
            final NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean des = list.get(position);
            // Only a selected value can show the seckill badge; an unselected value always hides
            // it, even when it is a seckill value.
            if (des.isSelected()) {
                tv.setBackground(context.getResources().getDrawable(R.drawable.shape_property_item_select));
                tv.setTextColor(context.getResources().getColor(R.color.app_themes_color));
                if(des.isSecKill()){
                    skSku.setVisibility(View.VISIBLE);
                }else{
                    skSku.setVisibility(View.GONE);
                }
            } else {
                tv.setBackground(context.getResources().getDrawable(R.drawable.shape_property_item_normal));
                tv.setTextColor(context.getResources().getColor(R.color.app_text_black_color));
                skSku.setVisibility(View.GONE);
            }


            tv.setText(des.getName());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag of every value whose id matches the tapped one and clears all
                    // others. For example, tapping the selected value leaves none selected, while
                    // tapping an unselected one selects it and deselects the rest.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId() == des.getId()) {
                            if (list.get(i).isSelected()) {
                                list.get(i).setSelected(false);
                            } else {
                                list.get(i).setSelected(true);
                            }

                        } else {
                            list.get(i).setSelected(false);
                        }
                    }
                    // The beans are updated before the listener runs, so the listener sees the new
                    // selection state in the shared list.
                    if (labelItemClickListener != null) {
                        labelItemClickListener.clickLabel(des);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {

            private TextView text;
            private ImageView skSku;

            public MyHolder(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.flow_text);
                skSku = itemView.findViewById(R.id.sk_sku);
            }
        }
    }


    public void setOnLabelItemClickListener(OnLabelItemClickListener listener) {
        this.labelItemClickListener = listener;
    }

    /**
     * 点击标签的监听
     */
    public interface OnLabelItemClickListener {
        void clickLabel(NewCheckPropertyResponse.DataBean.PropertiesBean.PropertyValueItemsBean bean);

    }

    /**
     * dp转px
     */
    private int dp2px(float dpVal) {
        // applyDimension multiplies dp by the display density, and the cast truncates; for
        // example, 6 dp at density 3.0 gives 18 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }
}
