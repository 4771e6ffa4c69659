/*
 * Fills rows for valid cart items: a selection checkbox, quantity controls, a property summary,
 * image and price. User actions go to three callbacks set by the host: CheckInterface for
 * selection, ModifyCountInterface for increase and decrease, and DetailInterface for opening the
 * item. The adapter itself only copies the checkbox state into the item. Quantity changes and
 * navigation are left to the host, which gets the row position and, for count changes, the
 * quantity TextView to update. Listeners are made again on every bind, so each one captures the
 * holder and item bound at that time.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CartListAdapter extends BaseQuickAdapter<CartListResponse.DataBean.ValidProductsBean, BaseViewHolder> {
    /**
     * The host gets the row position and the new checkbox state after the user taps the checkbox.
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param position    元素位置
         * @param isChecked 元素选中与否
         */
        void checkGroup(int position, boolean isChecked);
    }

    /**
     * doIncrease and doDecrease get the row position, the quantity TextView so the host can show
     * the new count, and whether the row is checked.
     */
    public interface ModifyCountInterface {
            void doIncrease(int position, View showCountView, boolean isChecked);

            void doDecrease(int position, View showCountView, boolean isChecked);

            void childDelete(int position);
    }

    /**
     * Must be set before any checkbox tap. The click handler calls it without a null check, unlike
     * the other two callbacks.
     */
    private CheckInterface checkInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    private ModifyCountInterface modifyCountInterface;

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * The same list passed to super. It is used only to find the last row for the divider.
     */
    private List<CartListResponse.DataBean.ValidProductsBean> shoppingCartBeanList;

    public interface DetailInterface {
        void toDetail(int position);
    }

    private DetailInterface detailInterface;

    public void setDetailInterface(DetailInterface detailInterface) {
        this.detailInterface = detailInterface;
    }

    public CartListAdapter(Context context, List<CartListResponse.DataBean.ValidProductsBean> dataBeanList) {
        super(R.layout.item_cart_layout, dataBeanList);
        shoppingCartBeanList = dataBeanList;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListResponse.DataBean.ValidProductsBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, CartListResponse.DataBean.ValidProductsBean item) {
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        RelativeLayout reduceLayout = (RelativeLayout) helper.getView(R.id.pro_reduce_layout);
        RelativeLayout addLayout = (RelativeLayout) helper.getView(R.id.pro_add_layout);
        TextView num = (TextView) helper.getView(R.id.pro_num_tv);
        TextView priceTv = (TextView) helper.getView(R.id.pro_price);
        ImageView imageView = (ImageView) helper.getView(R.id.pro_image);
        TextView nameTv = (TextView) helper.getView(R.id.pro_title);
        LinearLayout LinearLayout = (LinearLayout) helper.getView(R.id.item);
        TextView mPropertyTv = (TextView) helper.getView(R.id.cart_property_tv);
        View lineView  = helper.getView(R.id.line);
        // The divider is hidden under the last row only. For example, with 4 items, position 3
        // hides it.
        if(helper.getPosition() == shoppingCartBeanList.size()-1){
            lineView.setVisibility(View.GONE);
        }else{
            lineView.setVisibility(View.VISIBLE);
        }

        nameTv.setText(item.getName());
        // Joins the property values with ";" and no trailing separator. For example, ["Black",
        // "128G"] becomes "Black;128G".
        List<String> sku = new ArrayList<>();
        sku.clear();
        for(int i =0;i<item.getPropertyValueNames().size();i++){
            sku.add(item.getPropertyValueNames().get(i).getV());
        }
        String property = "";
        for(int i = 0;i<sku.size();i++){
            if(i == sku.size()-1){
                property+=sku.get(i);
            }else{
                property+=sku.get(i)+";";
            }
        }
        mPropertyTv.setText(property);
        ImageLoader.getInstance().display(mContext,
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon).crossFade(1000).url(item.getThumbnailPicUrl())
                        .setRoundCorner(ScreenUtils.dp2px(mContext, 8), Constans.CORNER_DERACTION_ALL).into(imageView).cacheStrategy(ImageConfig.CACHE_ALL)
                        .build());
        // The count is turned into a String, because setText with an int would be read as a string
        // resource id.
        num.setText(String.valueOf(item.getNum()));
        priceTv.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        // The checkbox state comes from the item's isCheck flag, so recycled rows show the right
        // selection.
        checkBox.setChecked(item.isCheck);
        checkBox.setOnCheckedChangeListener(null);
        // Selection is handled with a click listener, which fires only on user taps. The
        // setChecked call during binding above therefore never reports a change to the host.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs, the checkbox has already toggled. Its new state is
                // saved into the item first, so a later rebind restores it.
                item.setCheck(checkBox.isChecked());
                // The position is read when the click happens, not when the row was bound, so it
                // reflects any moves made since binding.
                checkInterface.checkGroup(helper.getPosition(), ((CheckBox) view).isChecked());
                // Reports the tap to the Sensors Data analytics auto-tracking helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail callback is optional; without it a row tap is only tracked.
                if (detailInterface != null) {
                    detailInterface.toDetail(helper.getPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modifyCountInterface != null) {
                    // The quantity view is passed along so the host can write the updated count
                    // straight into this row.
                    modifyCountInterface.doIncrease(helper.getPosition(), num, checkBox.isChecked());//暴露增加接口
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        reduceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modifyCountInterface != null) {
                    // Decreasing works like increasing; any lower limit on the count is left to
                    // the host.
                    modifyCountInterface.doDecrease(helper.getPosition(), num, checkBox.isChecked());//暴露删减接口
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
