/*
 * Binds product items into list rows, and picks one of two card layouts from the mode field on
 * every bind. Mode 1 fills the first block with the name, sold count, actual price, a sold-out
 * overlay and an optional deduction amount. Any other mode fills the second block with the title,
 * a struck-through market price, the exchange count, points and its own sold-out state. The
 * thumbnail loads the same way in both modes.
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

import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterProListResponse;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

public class IntegralProAdapter
    extends BaseQuickAdapter<IntegralCenterProListResponse.DataBean.ItemsBean, BaseViewHolder> {
  /**
   * Defaults to 0, so rows use the second layout until setMode(1) is called.
   */
  public int mode;

  public IntegralProAdapter(Context context,
      List<IntegralCenterProListResponse.DataBean.ItemsBean> data) {
    super(R.layout.item_pro, data);
  }

  @Override public void convert(BaseViewHolder helper,
      IntegralCenterProListResponse.DataBean.ItemsBean item) {
    bindView(helper, item);
  }

  public final void bindView(BaseViewHolder helper,
      IntegralCenterProListResponse.DataBean.ItemsBean item) {
    ImageView proImg = (ImageView) helper.getView(R.id.iv_product);
    TextView proName = (TextView) helper.getView(R.id.tv_name);
    TextView proPrice = (TextView) helper.getView(R.id.tv_price);
    TextView proAlready = (TextView) helper.getView(R.id.tv_already);
    LinearLayout hasSoldOut = (LinearLayout) helper.getView(R.id.ll_sold_out);
    // Registers ll_range so its taps go to the adapter's item-child click listener instead of
    // being handled in this method.
    helper.addOnClickListener(R.id.ll_range);
    TextView proIntegral = (TextView) helper.getView(R.id.tv_integral);
    RelativeLayout rlOne = (RelativeLayout) helper.getView(R.id.rl_one);
    RelativeLayout rlTwo = (RelativeLayout) helper.getView(R.id.rl_two);
    TextView tvMarketPrice = (TextView) helper.getView(R.id.tv_market_price);
    TextView tvSaleCount = (TextView) helper.getView(R.id.tv_sale_count);
    TextView tvSaleIntegral = (TextView) helper.getView(R.id.tv_sale_integral);
    TextView reservation = (TextView) helper.getView(R.id.tv_sale_price);
    LinearLayout llRange = (LinearLayout) helper.getView(R.id.ll_range);
    int itemWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30.0F)) / 2;
    // Loads the thumbnail into proImg with a placeholder and a cross-fade of 1000.
    ImageLoader.getInstance()
        .display(mContext, new ImageConfig.Builder().placeholder(R.mipmap.default_icon)
            .crossFade(1000)
            .url(item.getThumbnailPicUrl())
            .into(proImg)
            .cacheStrategy(3)
            .build());
    if (mode == 1) {
      rlOne.setVisibility(View.VISIBLE);
      rlTwo.setVisibility(View.GONE);
      proName.setText(item.getName());
      // Only counts above 10000 collapse to the 1w+ label; exactly 10000 still prints as 已售10000件.
      if (item.getTotalSaleCount() > 10000L) {
        proAlready.setText("已售1w+件");
      } else {
        proAlready.setText("已售" + String.valueOf(item.getTotalSaleCount()) + "件");
      }
      proPrice.setText(PriceCountUtils.getPrice(item.getActualPrice()));
      // The overlay and the 已抢光 label appear only when the minimum sale stock is exactly zero; the
      // else branch hides them, so a reused row from a sold-out item is reset.
      if (item.getMinSaleStockCount() == 0L) {
        hasSoldOut.setVisibility(View.VISIBLE);
        reservation.setVisibility(View.VISIBLE);
        reservation.setText("已抢光");
      } else {
        hasSoldOut.setVisibility(View.GONE);
        reservation.setVisibility(View.GONE);
      }

      // A null flag hides proIntegral, the same as a false one.
      if (item.getHasPointsDeductible() != null) {
        if (item.getHasPointsDeductible()) {
          proIntegral.setVisibility(View.VISIBLE);
          proIntegral.setText(PriceCountUtils.getPrice(item.getPointsDeductibleMoney()));
        } else {
          proIntegral.setVisibility(View.GONE);
        }
      } else {
        proIntegral.setVisibility(View.GONE);
      }
    } else {
      // Reached for any mode other than 1, including the default 0; this branch reads the title,
      // not the name.
      proName.setText(item.getTitle());
      rlOne.setVisibility(View.GONE);
      rlTwo.setVisibility(View.VISIBLE);
      tvMarketPrice.setText("¥" + PriceCountUtils.getPrice(item.getDelPrice())); //设置价格
      // setFlags replaces every existing paint flag with just strike-through and anti-alias.
      tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //添加删除线
      tvMarketPrice.getPaint().setAntiAlias(true); //加入抗锯齿
      // Uses the same threshold as the sold count: 10001 reads 已兑1w+件, and 10000 reads 已兑10000件.
      if (item.getSaleCount() > 10000) {
        tvSaleCount.setText("已兑1w+件");
      } else {
        tvSaleCount.setText("已兑" + String.valueOf(item.getSaleCount()) + "件");
      }
      tvSaleIntegral.setText(String.valueOf(item.getPointsDeductible()));
      // Checks the plain stock count, not the minimum sale stock used in mode 1, and shows the 已兑完
      // label.
      if (item.getStockCount() == 0) {
        hasSoldOut.setVisibility(View.VISIBLE);
        reservation.setVisibility(View.VISIBLE);
        reservation.setText("已兑完");
      } else {
        hasSoldOut.setVisibility(View.GONE);
        reservation.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Only stores the value; rows already bound keep their layout until the adapter binds them
   * again.
   */
  public void setMode(int mode) {
    this.mode = mode;
  }
}
