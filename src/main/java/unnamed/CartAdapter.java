/*
 * Binds shopping-cart rows of valid products: name, joined property values, thumbnail, quantity,
 * price and check state, plus click handlers that pass the row's current position to listeners set
 * by the host. A checkbox toggle updates the item's isCheck before calling CheckChangeListener;
 * quantity and row-part taps go to ItemChildClickListener, and whole-row taps to
 * ItemClickListener. Each bind also attaches an exposure-report bean to the name view for
 * analytics code to read.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车适配器
 */
public class CartAdapter extends BaseQuickAdapter<CartListResponse.DataBean.ValidProductsBean, BaseViewHolder> {

    /**
     * This is the list handed to the constructor, and the same one the base adapter displays;
     * bindItem uses it to find the last row.
     */
    public List<CartListResponse.DataBean.ValidProductsBean> products;
    /**
     * This must be set before any checkbox tap, because it is called without a null check.
     */
    public CheckChangeListener checkListener;
    public ItemChildClickListener childClickListener;
    public ItemClickListener itemClickListener;


    public void setCheckListener(CheckChangeListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setChildClickListener(ItemChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public CartAdapter(Context context, List<CartListResponse.DataBean.ValidProductsBean> data) {
        super(R.layout.item_cart_layout, data);
        products = data;
    }




    @Override
    public void convert(BaseViewHolder helper, CartListResponse.DataBean.ValidProductsBean item) {
        bindItem(helper, item);
    }

    public final void bindItem(BaseViewHolder holder, CartListResponse.DataBean.ValidProductsBean item) {


        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
        View llReduce = holder.getView(R.id.pro_reduce_layout);

        View llChecked = holder.getView(R.id.pro_add_layout);//选择

        //数量
        TextView textAmount = (TextView) holder.getView(R.id.pro_num_tv);
        TextView textPrice = (TextView) holder.getView(R.id.pro_price);
        ImageView imageView = (ImageView) holder.getView(R.id.pro_image);
        TextView textGoodsName = (TextView) holder.getView(R.id.pro_title);
        LinearLayout llLayout = (LinearLayout) holder.getView(R.id.item);
        //商品属性
        TextView textPropertyAndValue= holder.getView(R.id.cart_property_tv);

        //线
        View line= holder.getView(R.id.line);

        TextView amountReduce = (TextView) holder.getView(R.id.reduce_icon);//减
        // The position is compared with the last index of products so the separator is hidden on
        // the final row only; every other row sets it visible again, since holders are recycled.
        int numItem = holder.getPosition();
        int seller_size=products.size();
        int i = seller_size - 1;

        //最后一项不显示分割线
        if (numItem == i) {
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }

        textGoodsName.setText(item.getName());

        //商品属性,第一步：清空临时list
        List propertyAndValueListTemp = new ArrayList();
        propertyAndValueListTemp.clear();//清空属性和属性值list
        //商品属性,第二步：将属性值放到临时list
        for (int k = 0; k < item.getPropertyValueNames().size(); k++) {//商品属性列表
            propertyAndValueListTemp.add(item.getPropertyValueNames().get(k).getV());
        }
        //商品属性,第三步：属性值用分号拼接
        String promotionAllStringBuilder = "";
        // Property values are joined with ";" and no trailing separator, so "Red" and "128G"
        // become "Red;128G"; an item with no properties gets an empty string.
        for (int k = 0; k < propertyAndValueListTemp.size(); k++) {
            if (k == (propertyAndValueListTemp.size() - 1)) {
                promotionAllStringBuilder = promotionAllStringBuilder + (String) propertyAndValueListTemp.get(k);
            } else {
                promotionAllStringBuilder = promotionAllStringBuilder + (String) propertyAndValueListTemp.get(k) + ";";
            }
        }
        textPropertyAndValue.setText(promotionAllStringBuilder);

        // The thumbnail gets 8dp rounding on all corners and shows default_icon if loading fails.
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .error(R.mipmap.default_icon)
                .crossFade(1000)
                .url(item.getThumbnailPicUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 8),Constans.CORNER_DERACTION_ALL)
                .into(imageView)
                .cacheStrategy(3)
                .build());
        textAmount.setText(String.valueOf(item.getNum()));
        textPrice.setText(PriceCountUtils.getPrice(item.getSalePrice()));

        // The box mirrors item.isCheck; changes are read in a click listener rather than a
        // checked-change listener, so setting the box here never reports a change.
        checkBox.setChecked(item.isCheck);

        // This clears any checked-change listener left on the recycled box.
        checkBox.setOnCheckedChangeListener(null);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The model is updated first so the listener sees the new isCheck; the position is
                // read at tap time.
                item.setCheck(checkBox.isChecked());
                checkListener.onCheckChanged(holder.getPosition(), ((CheckBox) v).isChecked());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A quantity of 1 or less gets the common reduce icon, and anything above 1 gets the black
        // one.
        if (item.getNum()<=1){//减少按钮
            amountReduce.setBackground(mContext.getResources().getDrawable(R.mipmap.reduce_common_number_icon));
        }else {
            amountReduce.setBackground(mContext.getResources().getDrawable(R.mipmap.reduce_number_black_icon));
        }





        // These listeners read holder.getPosition() when tapped, not at bind time, so they follow
        // the row if it moves.
        llLayout.setOnClickListener(new View.OnClickListener() {


            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getPosition());
                }
                // Each click is reported to the Sensors Data auto-track helper after the listener
                // runs.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (childClickListener != null){
                    // A tap on the add layout reports the position, the quantity view and the
                    // current check state as a row click.
                    childClickListener.onCheckRowClick(holder.getPosition(), textAmount, checkBox.isChecked());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (childClickListener != null) {
                    // A tap on the reduce layout reports the same three values through
                    // onLayoutClick.
                    childClickListener.onLayoutClick(holder.getPosition(), textAmount, checkBox.isChecked());

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });


        textAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (childClickListener != null) {
                    // A tap on the quantity text passes only the position and the view.
                    childClickListener.onQuantityClick(holder.getPosition(), textAmount);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        /**曝光上报埋点*/
        ProListProReportBean pocListProduct=new ProListProReportBean();
        //列表名称
        pocListProduct.setGoodListName(mContext.getResources().getString(R.string.report_list_name_shopping_cart));
        //商品spu id
        pocListProduct.setGoodsId(String.valueOf(item.getSpuId()));
        //商品名称
        pocListProduct.setGoodsName(item.getName());
        //商品售卖价格
        pocListProduct.setSellingPrice(String.valueOf(item.getSalePrice()));
        //加购数量
        pocListProduct.setAdditionalPurchaseQuantity(String.valueOf(item.getNum()));
        // The bean carries the list name, spu id, name, sale price and quantity; storing it under
        // the exposure id tag lets exposure code read it back from the view.
        textGoodsName.setTag(IBuildConfig.ViewId.mExposureId,pocListProduct);
    }

    /**
     * Receives taps on the whole row, with the position read at tap time.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Receives the position and the new checked state after the item's isCheck has been updated.
     */
    public interface CheckChangeListener {
        void onCheckChanged(int position, boolean isChecked);
    }

    /**
     * Receives taps on the quantity text, the reduce layout and the add layout; the last two also
     * get the current check state.
     */
    public interface ItemChildClickListener {
        void onQuantityClick(int position, View view);
        void onLayoutClick(int position, View view, boolean checked);
        void onCheckRowClick(int position, View view,  boolean checked);


    }


}
