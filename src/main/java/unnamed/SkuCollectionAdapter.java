/*
 * Fills grid cells from SKU collection items. Each cell shows the name, the joined property
 * values, a rounded thumbnail, the quantity, the sale price and a struck-through original price.
 * It also shows either a one-key-buy button or plus/minus count controls. Clicks go to an optional
 * OnSkuActionListener with the holder's position and the quantity currently shown. A configurable
 * limit caps how many items are displayed, and changing it refreshes the whole list.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SkuCollectionAdapter
		extends BaseQuickAdapter<NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans, BaseViewHolder> {

	/**
	 * May be null, in which case clicks are only tracked and no callback runs.
	 */
	public OnSkuActionListener listener;

	/**
	 * When true, getItemCount shows at most limitCount items.
	 */
	public boolean limited;

	public int limitCount = 1; // 可配置，每次最多显示几个

	public interface OnSkuActionListener {
		void onCountPlus(int position, int count);

		void onCountMinus(int position, int count);

		void onOneKeyBuy(int position);
	}

	/**
	 * The layout is fixed; the data list is handed to BaseQuickAdapter as is.
	 */
	public SkuCollectionAdapter(Context context, List data) {
		super(R.layout.newcheck_sku_collection_grid_item, data);
	}

	public void setListener(OnSkuActionListener listener) {
		this.listener = listener;
	}

	/**
	 * notifyDataSetChanged makes the list ask getItemCount again, so the new limit shows at once.
	 */
	public void setLimit(boolean limited, int limitCount) {
		this.limited = limited;
		this.limitCount = limitCount;
		notifyDataSetChanged();
	}

	/**
	 * Always resets limitCount to 1, replacing any count set earlier through setLimit.
	 */
	public void setLimited(boolean limited) {
		setLimit(limited, 1);
	}

	@Override
	public int getItemCount() {
		// The limit only applies when the data has more items than it allows: with 5 items and
		// limitCount 3 the list shows 3, and with 2 items it shows 2.
		if (limited && super.getItemCount() > limitCount) {
			return limitCount;
		}
		return super.getItemCount();
	}

	@Override
	public void convert(BaseViewHolder holder,
			final NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans item) {

		// All binding is done in bindItem.
		bindItem(holder, item);
	}

	public final void bindItem(final BaseViewHolder holder,
			final NewCheckPropertyResponse.DataBean.SkuCollectionItemsBeans item) {

		LinearLayout llSkuCollectionGridMinus = holder.getView(R.id.ll_sku_collection_grid_minus);

		LinearLayout llSkuCollectionGridPlus = holder.getView(R.id.ll_sku_collection_grid_plus);

		TextView tvSkuCollectionGridText = holder.getView(R.id.tv_sku_collection_grid_text);

		TextView tvSkuCollectionGridPrice = holder.getView(R.id.tv_sku_collection_grid_price);
		// 商品图片
		ImageView ivSkuCollectionGridImage = holder.getView(R.id.iv_sku_collection_grid_image);
		// 商品名称
		TextView tvSkuCollectionGridName = holder.getView(R.id.tv_sku_collection_grid_name);
		// 商品规格
		TextView tvSkuCollectionGridProperty = holder.getView(R.id.tv_sku_collection_grid_property);
		// 商品标签
		TextView tvSkuCollectionGridLabel = holder.getView(R.id.tv_sku_collection_grid_label);
		//原价
		TextView tvSkuCollectionGridOriginprice = holder.getView(R.id.tv_sku_collection_grid_originprice);
		//一键买同款
		TextView tvSkuCollectionGridOnekeybuy = holder.getView(R.id.tv_sku_collection_grid_onekeybuy);
		//数量加减
		LinearLayout llSkuCollectionGridCount = holder.getView(R.id.ll_sku_collection_grid_count);

		tvSkuCollectionGridName.setText(item.getSku().getName());

		// Collects each property value's getV() in order before joining them.
		List propertyName = new ArrayList<>();
		propertyName.clear();
		for (int i = 0; i < item.getSku().getPropertyValueNames().size(); i++) {
			propertyName.add(item.getSku().getPropertyValueNames().get(i).getV());
		}
		String realStr = "";
		// Joins with ";" and no trailing separator, so ["Red","XL"] becomes "Red;XL" and an empty
		// list becomes "".
		for (int i = 0; i < propertyName.size(); i++) {
			if (i == propertyName.size() - 1) {
				realStr += (String) propertyName.get(i);
			} else {
				realStr += (String) propertyName.get(i) + ";";
			}
		}
		tvSkuCollectionGridProperty.setText(realStr);
		// 商品图片
		ImageLoader.getInstance().display(mContext,new ImageConfig.Builder()
				.placeholder(R.mipmap.default_icon)
				.crossFade(1000)
				.url(item.getSku().getThumbnailPicUrl())
				.setRoundCorner(ScreenUtils.dp2px(mContext, (float) 8),Constans.CORNER_DERACTION_ALL)
				.into(ivSkuCollectionGridImage)
				.cacheStrategy(3)
				.build());

		// The plus and minus handlers parse this text back, so the listener gets the quantity as
		// displayed.
		tvSkuCollectionGridText.setText(String.valueOf(item.getNum()));

		// The current price comes from the item, while the struck-through price below comes from
		// its SKU.
		tvSkuCollectionGridPrice.setText(PriceCountUtils.getPrice(item.getSalePrice()));

		// setFlags replaces every paint flag with strike-through plus anti-aliasing.
		tvSkuCollectionGridOriginprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		//抗锯齿
		tvSkuCollectionGridOriginprice.getPaint().setAntiAlias(true);
		tvSkuCollectionGridOriginprice.setText("￥" + PriceCountUtils.getPrice(item.getSku().getSalePrice()));

		// Exactly one of the one-key-buy button and the count controls is visible in each cell.
		if (item.isShowOneKeyBuy()) {
            tvSkuCollectionGridOnekeybuy.setVisibility(View.VISIBLE);
            llSkuCollectionGridCount.setVisibility(View.GONE);
        } else {
            tvSkuCollectionGridOnekeybuy.setVisibility(View.GONE);
            llSkuCollectionGridCount.setVisibility(View.VISIBLE);
        }

		// The handlers read the holder's position when clicked, not when bound, so a recycled cell
		// reports its current row.
		llSkuCollectionGridPlus.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				if (listener != null) {
					// Integer.valueOf throws if the shown text is not a whole number.
					listener.onCountPlus(holder.getPosition(),
							Integer.valueOf(tvSkuCollectionGridText.getText().toString()));
				}
				// The click is tracked whether or not a listener is set.
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		llSkuCollectionGridMinus.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				if (listener != null) {
					listener.onCountMinus(holder.getPosition(),
							Integer.valueOf(tvSkuCollectionGridText.getText().toString()));
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		tvSkuCollectionGridOnekeybuy.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				if (listener != null) {
					listener.onOneKeyBuy(holder.getPosition());
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
	}

}
