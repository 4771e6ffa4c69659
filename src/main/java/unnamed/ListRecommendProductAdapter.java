/*
 * Binds recommended-product rows for several pages from one of two product shapes, chosen by each
 * item's type, and tags each row's name view with an exposure report. convert hands every item to
 * fillProductView. That method looks up all row views, fills them from productDTO for type 1 or
 * from tongshouProductDTO otherwise, and then maps sourceType to a page name and builds a
 * ProListProReportBean. The three public fields set by the constructor are shared by every row and
 * read on each bind. Prices are formatted by PriceCountUtils.getPrice before display.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商品列表适配器
 **/
public class ListRecommendProductAdapter extends BaseQuickAdapter<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean, BaseViewHolder> {

    /**
     * Shared by every row and passed into each exposure report unchanged. A change after binding
     * reaches only rows bound later.
     */
    public String experimentId;
    public String predictId;
    /**
     * Read on every bind, so a new value applies to rows bound after the change.
     */
    public int sourceType;

    /**
     * sourceType picks the page name written into each exposure report (see the switch in
     * fillProductView). experimentId and predictId are copied into every report unchanged.
     */
    public ListRecommendProductAdapter(Context mContext,String experimentId,String predictId,
                                    List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> pic_urls
            , int sourceType) {
        // Both product types share this row layout, so each branch has to set or hide every view
        // the other branch may have shown on a recycled row.
        super(R.layout.v1_item_recycleview_search_products_list_hor, pic_urls);
        this.sourceType = sourceType;
        this.experimentId = experimentId;
        this.predictId = predictId;
    }


    /**
     * Every bind goes through fillProductView, so the display and the exposure report always come
     * from the same item.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean item) {

        // This is the only bind step. A subclass that overrides convert skips the exposure tag
        // unless it calls fillProductView, which is final.
        fillProductView(baseViewHolder,item);

    }
    /**
     * Fills one row from productDTO when type is 1, otherwise from tongshouProductDTO, then
     * attaches the exposure report. Only the DTO that matches the type is read.
     */
    public final void fillProductView(BaseViewHolder baseViewHolder, RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean bean) {

        // The row views are looked up on every bind, and their ids come from the layout given to
        // the constructor, so a layout change must keep these ids.
        ImageView mImage = (ImageView) baseViewHolder.getView(R.id.header_img_v1);
        TextView mName = (TextView) baseViewHolder.getView(R.id.product_name);

        TextView mPrice = (TextView) baseViewHolder.getView(R.id.price);
        TextView mSaleCount = (TextView) baseViewHolder.getView(R.id.sale_count);
        TextView mTagName = (TextView) baseViewHolder.getView(R.id.product_tag);
        RelativeLayout mSoldOut = (RelativeLayout) baseViewHolder.getView(R.id.sold_out);
        TextView mCouponText = (TextView) baseViewHolder.getView(R.id.coupon_text);
        TextView mTypePhone = (TextView) baseViewHolder.getView(R.id.tag_text);
        LinearLayout mCouponLayout = (LinearLayout) baseViewHolder.getView(R.id.coupon_layout);
        LinearLayout linFree = (LinearLayout) baseViewHolder.getView(R.id.qipei_layout);
        RelativeLayout mLocationName = (RelativeLayout) baseViewHolder.getView(R.id.location_layout);
        TextView textQishu = (TextView) baseViewHolder.getView(R.id.tv_service_phone);
        TextView mQishuTv = (TextView) baseViewHolder.getView(R.id.tv_days_phone);
        TextView mStorage = (TextView) baseViewHolder.getView(R.id.tv_location);
        TextView saving_money = (TextView) baseViewHolder.getView(R.id.iv_seller_time);
        // Registers tv_order_count for the adapter's child-click callback, on every bind and for
        // both types.
        baseViewHolder.addOnClickListener(R.id.tv_order_count);
        TextView deductible_money = (TextView) baseViewHolder.getView(R.id.deductible_money);
        RelativeLayout rlMjText = (RelativeLayout) baseViewHolder.getView(R.id.mj_text);
        // 类型为1时展示 productDTO，否则展示 tongshouProductDTO
        if (bean.getType() == 1) {
            // Both branches load the thumbnail with the same placeholder, fade, center crop, 5 dp
            // rounded corners and cache strategy 3; only the URL source differs.
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                    .placeholder(R.mipmap.pic_default)
                    .crossFade(1000)
                    .centerCrop()
                    .setRoundCorner(ScreenUtils.dp2px(mContext, 5.0F), Constans.CORNER_DERACTION_ALL)
                    .url(bean.getProductDTO().getThumbnailPicUrl())
                    .into(mImage)
                    .cacheStrategy(3)
                    .build());

            // Name and prefix icon are set only when the name is non-null. A null name leaves
            // mName with whatever text it had.
            if (bean.getProductDTO().getName() != null) {
                mName.setText(bean.getProductDTO().getName());

                if (bean.getProductDTO().getPrefixDTO() != null) {
                    // Only a non-empty prefix URL adds the icon, so an item with a prefix object
                    // but no picture shows the plain name.
                    if (bean.getProductDTO().getPrefixDTO().getPrefixPicUrl() != null && !TextUtils.isEmpty(bean.getProductDTO().getPrefixDTO().getPrefixPicUrl())) {
                        ImageSpanConfig spanConfig = new ImageSpanConfig(ImageSourceType.URL);
                        spanConfig.setImageUrl(bean.getProductDTO().getPrefixDTO().getPrefixPicUrl());
                        spanConfig.setType(1);
                        spanConfig.setWidth(ScreenUtils.dp2px(48.0F));
                        spanConfig.setHeight(ScreenUtils.dp2px(15.0F));
                        spanConfig.setMarginEnd(ScreenUtils.dp2px(4.0F));
                        // spanConfig asks for a 48 by 15 dp URL image with a 4 dp end margin and
                        // type 1. PrefixSpanHelper receives the view after its plain name has been
                        // set.
                        PrefixSpanHelper.apply(mName, spanConfig);
                    }
                }
            }

            // The sale-count text is set even when the view is hidden, so it is never stale if
            // later shown.
            if (bean.getProductDTO().getTotalSaleCount() > 0) {
                mSaleCount.setVisibility(View.VISIBLE);
            } else {

                mSaleCount.setVisibility(View.GONE);
            }
            mSaleCount.setText("已售" + String.valueOf(bean.getProductDTO().getTotalSaleCount()) + "件");

            // Like the sale count, the saving text is written before its visibility is decided, so
            // a zero discount leaves formatted but hidden text.
            saving_money.setText("比新机省" + PriceCountUtils.getPrice(bean.getProductDTO().getDiscounts()) + "元");

            if (bean.getProductDTO().getDiscounts() > 0) {
                saving_money.setVisibility(View.VISIBLE);
            } else {
                saving_money.setVisibility(View.GONE);
            }

            // Built anew on every bind, so tags from an earlier item never carry into this row.
            List<String> tagNameList = new ArrayList<String>();
            tagNameList.clear();
            // getTags() is read with no null check in this branch, so type 1 items need a non-null
            // list. The other branch tolerates null.
            if (bean.getProductDTO().getTags().size() == 0) {

                mTagName.setVisibility(View.GONE);
            } else {
                mTagName.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < bean.getProductDTO().getTags().size(); i++) {
                tagNameList.add(bean.getProductDTO().getTags().get(i));
            }
            // Joins the tags with ';' and no trailing separator. [A, B, C] gives "A;B;C", a single
            // tag gives just that tag, and an empty list gives "" with the label hidden.
            String tagstr = "";
            for (int j = 0; j < tagNameList.size(); j++) {
                if (j == tagNameList.size() - 1) {
                    tagstr += tagNameList.get(j);
                } else {
                    tagstr += tagNameList.get(j) + ";";
                }
            }
            mTagName.setText(tagstr);


            // The SPU flag decides the condition label and which side block shows. isSkSpu items
            // show the location block. Other items show the points-deduction block only when
            // hasPointsDeductible is true. Both blocks get an explicit visibility on every path.
            if (bean.getProductDTO().isIsSkSpu()) {
                mTypePhone.setText(R.string.phone_state_1);
                mLocationName.setVisibility(View.VISIBLE);
                rlMjText.setVisibility(View.GONE);
            } else {
                mTypePhone.setText(R.string.phone_state_new);
                mLocationName.setVisibility(View.GONE);
                if (bean.getProductDTO().isHasPointsDeductible()) {
                    rlMjText.setVisibility(View.VISIBLE);
                    // Only this path writes deductible_money, so the label text is current
                    // whenever the block is visible.
                    deductible_money.setText("抵"+PriceCountUtils.getPrice(bean.getProductDTO().getPointsDeductibleMoney()) + "元");
                }else {
                    rlMjText.setVisibility(View.GONE);
                }

            }
            // The low-stock hint shows only for 1 to 10 items; for example, 3 shows "仅剩3件". At 0
            // the sold-out overlay shows instead, and above 10 neither appears.
            if (bean.getProductDTO().getMinSaleStockCount() > 0 && bean.getProductDTO().getMinSaleStockCount() <= 10) {
                mStorage.setVisibility(View.VISIBLE);
                mStorage.setText("仅剩" + bean.getProductDTO().getMinSaleStockCount() + "件");
            } else {
                mStorage.setVisibility(View.GONE);
            }

            // Type 1 shows the actual price, and the other type shows its minimum sale price; both
            // are formatted by getPrice.
            mPrice.setText(PriceCountUtils.getPrice(bean.getProductDTO().getActualPrice()));
            // Only the first coupon is shown. getCoupons() must be non-null for type 1 items.
            if (bean.getProductDTO().getCoupons().size() > 0) {
                mCouponText.setText(bean.getProductDTO().getCoupons().get(0));
                mCouponLayout.setVisibility(View.VISIBLE);
            } else {
                mCouponLayout.setVisibility(View.GONE);
            }

            // A plan of 12, for example, shows "12期免息" next to the formatted per-installment fee.
            if (bean.getProductDTO().getStageFreePlan() > 0) {
                mQishuTv.setText(bean.getProductDTO().getStageFreePlan() + "期免息");
                textQishu.setText("¥" + PriceCountUtils.getPrice(bean.getProductDTO().getStageFee()) + "/期");
                linFree.setVisibility(View.VISIBLE);
            } else {
                linFree.setVisibility(View.GONE);
            }

            // A negative stock count matches neither this check nor the low-stock range, so both
            // the overlay and the hint stay hidden.
            if (bean.getProductDTO().getMinSaleStockCount() == 0) {
                mSoldOut.setVisibility(View.VISIBLE);
            } else {
                mSoldOut.setVisibility(View.GONE);
            }

        }else {

            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                    .placeholder(R.mipmap.pic_default)
                    .crossFade(1000)
                    .centerCrop()
                    .setRoundCorner(ScreenUtils.dp2px(mContext, 5.0F), Constans.CORNER_DERACTION_ALL)
                    .url(bean.getTongshouProductDTO().getThumbnailPicUrl())
                    .into(mImage)
                    .cacheStrategy(3)
                    .build());
            // The drawable needs bounds before it is placed in text, or it would draw with zero
            // size.
            Drawable leftDrawable = mContext.getResources().getDrawable(R.mipmap.mj_flag);
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(),leftDrawable.getMinimumHeight());
            // Every item of this type gets the mj_flag icon, built by DrawableTextBuilder, instead
            // of the URL prefix span used for type 1. getName() is passed through as is.
            mName.setText(DrawableTextBuilder.buildIconText(mContext,bean.getTongshouProductDTO().getName(),leftDrawable));
            // The condition label is always phone_state_new here, and the location block that goes
            // with phone_state_1 is hidden below.
            mTypePhone.setText(R.string.phone_state_new);
            // This type never fills these views, so they are hidden explicitly rather than left in
            // whatever state they last had.
            mLocationName.setVisibility(View.GONE);
            rlMjText.setVisibility(View.GONE);
            mStorage.setVisibility(View.GONE);
            mCouponLayout.setVisibility(View.GONE);
            linFree.setVisibility(View.GONE);
            mSoldOut.setVisibility(View.GONE);

            // Same rule as type 1: the sale count shows only above 0, and its text is written
            // either way.
            if (bean.getTongshouProductDTO().getTotalSaleCount() > 0){
                mSaleCount.setVisibility(View.VISIBLE);
            }else {

                mSaleCount.setVisibility(View.GONE);
            }
            // The saving amount comes from getLessThanNew() here instead of getDiscounts(), and it
            // is likewise shown only when above 0.
            mPrice.setText(PriceCountUtils.getPrice(bean.getTongshouProductDTO().getMinSalePrice()));
            saving_money.setText("比新机省" + PriceCountUtils.getPrice(bean.getTongshouProductDTO().getLessThanNew()) + "元");
            mSaleCount.setText("已售" + String.valueOf(bean.getTongshouProductDTO().getTotalSaleCount()) + "件");
            if (bean.getTongshouProductDTO().getLessThanNew() > 0) {
                saving_money.setVisibility(View.VISIBLE);
            } else {
                saving_money.setVisibility(View.GONE);
            }
            List<String> tagNameList = new ArrayList<String>();
            tagNameList.clear();
            // A null tag list hides the label and leaves its old text in place. A non-null list is
            // joined exactly as in type 1, with ';' between tags.
            if (bean.getTongshouProductDTO().getTags() != null){
                if (bean.getTongshouProductDTO().getTags().size() == 0) {

                    mTagName.setVisibility(View.GONE);
                } else {
                    mTagName.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < bean.getTongshouProductDTO().getTags().size(); i++) {
                    tagNameList.add(bean.getTongshouProductDTO().getTags().get(i));
                }
                String tagstr = "";
                for (int j = 0; j < tagNameList.size(); j++) {
                    if (j == tagNameList.size() - 1) {
                        tagstr += tagNameList.get(j);
                    } else {
                        tagstr += tagNameList.get(j) + ";";
                    }
                }
                mTagName.setText(tagstr);
            }else {
                mTagName.setVisibility(View.GONE);
            }

        }


        // Runs after either branch, so every row gets a report whatever its type.
        String pageName = "";
        // 5 and 8 share one page name. Any unlisted sourceType reports an empty name.
        switch (sourceType) {
            // For example, a sourceType of 3 reports 支付结果完成页商品推荐, while 1 or 10 fall to the
            // default.
            case 2:
                pageName = "购物车商品推荐";
                break;
            case 3:
                pageName = "支付结果完成页商品推荐";
                break;
            case 4:
                pageName = "确认收货完成页商品推荐";
                break;
            case 5:
            case 8:
                pageName = "商详页商品推荐";
                break;
            case 6:
                pageName = "评价成功页商品推荐";
                break;
            case 7:
                pageName = "我的-商品推荐";
                break;
            case 9:
                pageName = "交易完成页商品推荐";
                break;
            default:
                pageName = "";
                break;
        }
        // 曝光埋点数据
        ProListProReportBean proListProReportBean = new ProListProReportBean();
        // The report holds the page name, the whole item, the two shared ids and the item's type.
        // That type is the same value that chose the branch above.
        proListProReportBean.setGoodListName(pageName);
        proListProReportBean.setItemsBean(bean);
        proListProReportBean.setExperimentId(experimentId);
        proListProReportBean.setPredictId(predictId);
        // Passes the raw type, so 1 marks items filled from productDTO.
        proListProReportBean.setGoodsType(bean.getType());
        // Stored on mName under the exposure id key and overwritten on each bind, so the report
        // always describes the current item.
        mName.setTag(IBuildConfig.ViewId.mExposureId,proListProReportBean);

    }

}
