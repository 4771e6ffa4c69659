/*
 * Fills each flash-sale product row with a rounded thumbnail, the sale price, a struck-through
 * price, a labelled original price and one of two backgrounds. convert only forwards to bindItem,
 * which is public and final. The same binding can therefore run outside the adapter's own bind
 * pass, and a subclass cannot change it. The thumbnail's 5 dp corner is converted to pixels with
 * ScreenUtils.dp2px, so its size follows screen density.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

/**
 * Binds one flash-sale product into a reused row; every bind sets each shown view again.
 */
public class HomeSecondKillAdapter extends BaseQuickAdapter<HomePageSecondKillResponse.DataBean.SkProductsBean, BaseViewHolder> {

	public HomeSecondKillAdapter(Context context, List<HomePageSecondKillResponse.DataBean.SkProductsBean> data) {
		// One layout, secondkill_item_homecontent, serves every row; rows differ only in what
		// bindItem writes into it.
		super(R.layout.secondkill_item_homecontent, data);
	}

	@Override
	public void convert(BaseViewHolder holder, final HomePageSecondKillResponse.DataBean.SkProductsBean item) {
		bindItem(holder, item);
	}

	public final void bindItem(final BaseViewHolder holder, final HomePageSecondKillResponse.DataBean.SkProductsBean item) {
		// Views are looked up again on every bind. BaseViewHolder.getView casts to the declared
		// type, so a layout id that points at another widget class fails here.
		ImageView ivSecondkillContent = holder.getView(R.id.iv_secondkill_content);
		TextView tvSecondkillContent = holder.getView(R.id.tv_secondkill_content);
		TextView tvSecondkillPriceContent = holder.getView(R.id.tv_secondkill_price_content);
		LinearLayout llSecondkillRushContent = holder.getView(R.id.ll_secondkill_rush_content);
		TextView tvSecondkillOpearty = holder.getView(R.id.tv_secondkill_opearty);
		RelativeLayout relativelayoutTagSecondkill = holder.getView(R.id.relativelayout_tag_secondkill);
		LinearLayout llSecondkillNotDefaultBg = holder.getView(R.id.ll_secondkill_notdefault_bg);
		LinearLayout llSecondkillDefaultBg = holder.getView(R.id.ll_secondkill_default_bg);
		ImageView tv_tag_secondkill = holder.getView(R.id.tv_tag_secondkill);
		TextView tv_secondkill_price = holder.getView(R.id.tv_secondkill_price);
		// 图片
		ImageLoader.getInstance().display(mContext,new ImageConfig.Builder()
				.placeholder(R.mipmap.default_evalute_icon)
				.crossFade(1000)
				.url(item.getThumbnailPicUrl())
				.setRoundCorner(ScreenUtils.dp2px(mContext, (float) 5),Constans.CORNER_DERACTION_ALL)
				.into(ivSecondkillContent)
				.cacheStrategy(3)
				.build());

		// The main price is the product's minimum flash-sale SKU price.
		tvSecondkillContent.setText(PriceCountUtils.getPrice(item.getMinSkSkuPrice()));

		// setFlags replaces all paint flags, so anti-alias is kept alongside strike-through.
		tvSecondkillPriceContent.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		// The struck-through price uses delPrice, while the labelled original price below uses
		// salePrice.
		tvSecondkillPriceContent.setText("¥" + PriceCountUtils.getPrice(item.getDelPrice()));
		// getPrice formats each raw price field. This line adds the 原价 label and the 元 suffix,
		// while the struck-through price gets only a ¥ prefix.
		tv_secondkill_price.setText("原价" + PriceCountUtils.getPrice(item.getSalePrice()) + "元");
		// Exactly one background stays visible; both are set on every bind because holders are
		// reused.
		if (item.skDefaultBg) {
			// skDefaultBg is read straight from the field; true shows the default background.
			llSecondkillNotDefaultBg.setVisibility(View.GONE);
			llSecondkillDefaultBg.setVisibility(View.VISIBLE);
		} else {
			llSecondkillNotDefaultBg.setVisibility(View.VISIBLE);
			llSecondkillDefaultBg.setVisibility(View.GONE);
		}

	}

}
