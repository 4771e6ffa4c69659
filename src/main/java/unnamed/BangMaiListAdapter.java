/*
 * Binds each list item into an item_layout_bangmai row: a product thumbnail, the name with an
 * optional condition badge, the formatted sale price, and the seller's circular avatar and name.
 * BaseQuickAdapter calls convert for each visible row, and convert hands off to bindItem, which
 * looks up the views from the holder and fills them in that order. Product photos load through
 * Glide directly. The fallback image and the avatar go through the app's ImageLoader, and both use
 * the adapter's inherited mContext.
 */
package unnamed;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

/**
 * 榜买产品的列表adapter
 */

public class BangMaiListAdapter extends BaseQuickAdapter<BangMaiListResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * The context argument is not stored; bindItem relies on the mContext that BaseQuickAdapter
     * keeps, and every row inflates item_layout_bangmai.
     */
    public BangMaiListAdapter(Context context, List<BangMaiListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_layout_bangmai, data);
    }


    @Override
    public void convert(BaseViewHolder helper, BangMaiListResponse.DataBean.ItemsBean item) {
        bindItem(helper, item);
    }

    /**
     * Being final, this binding can't be overridden. Views are looked up by id on every call
     * because rows are recycled, so each field is set on every pass; otherwise content from an
     * earlier item would stay visible.
     */
    public final void bindItem(BaseViewHolder helper, BangMaiListResponse.DataBean.ItemsBean item) {
        ImageView productImv = (ImageView) helper.getView(R.id.item_iv);
        TextView bangMaiNameTv = (TextView) helper.getView(R.id.tv_bangMai_name);
        TextView bangMaiPrice = (TextView) helper.getView(R.id.price_tv);
        TextView fromSeller = (TextView) helper.getView(R.id.tv_from_seller);
        ImageView sellerAvatar = (ImageView) helper.getView(R.id.iv_seller_avartar);

        // There are three image cases. A null URL list clears the view to the loading icon. An
        // empty list shows that icon through ImageLoader with rounded corners. A non-empty list
        // loads only its first URL.
        if (item.getDetectPictureUrls() != null) {
            if (item.getDetectPictureUrls().size() != 0) {
                // A fixed processing query string is appended to the first URL, so a URL like
                // "a.jpg" is requested as "a.jpg?x-oss-process=..." with that suffix.
                String iconUrl = item.getDetectPictureUrls().get(0) + "?x-oss-process=image/resize,p_33/quality,q_80";
                Log.e("imageUrl", "imageUrl---:" + iconUrl);
                int radius = 15; //圆角角度
                int margin = 0;  //四周边距
                RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL);
                // CenterCrop runs before the rounded corners, so the 15-pixel corners are cut from
                // the already-cropped image rather than from the raw one.
                MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), roundedCorners);
                Glide.with(mContext).load(iconUrl).apply(RequestOptions.bitmapTransform(transformation)).placeholder(R.mipmap.icon_default_loading).error(R.mipmap.icon_default_loading).into(productImv);
            } else {
                ImageLoader.getInstance().display(mContext,
                        new ImageConfig.Builder()
                                .placeholder(R.mipmap.icon_default_loading)
                                .error
                                        (R.mipmap.icon_default_loading)
                                .crossFade(1000)
                                .url(R.mipmap.icon_default_loading)
                                .setRoundCorner(ScreenUtils.dp2px(5.0F))
                                .into(productImv)
                                .borderWidth(3)
                                .build());
            }

        } else {
            // Clearing cancels any Glide load still aimed at this recycled view, so a late result
            // for an earlier item can't overwrite the default icon set next.
            Glide.with(mContext).clear(productImv);
            productImv.setImageResource(R.mipmap.icon_default_loading);
        }


        // Zero means no badge. Only the six exact level strings below map to a drawable; any other
        // text, such as an unlisted grade, ends with the plain name.
        int grayId = 0;
        if (!TextUtils.isEmpty(item.getEvaluationLevel())) {
            if (item.getEvaluationLevel().equals("新机")) {
                grayId = R.mipmap.icon_text_item_xinji;
            } else if (item.getEvaluationLevel().equals("准新")) {
                grayId = R.mipmap.icon_text_item_zhunxin;
            } else if (item.getEvaluationLevel().equals("99新")) {
                grayId = R.mipmap.icon_text_item_nine_nine_new;
            } else if (item.getEvaluationLevel().equals("95新")) {
                grayId = R.mipmap.icon_text_item_nine_five_new;
            } else if (item.getEvaluationLevel().equals("9新")) {
                grayId = R.mipmap.icon_text_item_nine_new;
            } else if (item.getEvaluationLevel().equals("8新")) {
                grayId = R.mipmap.icon_text_item_eight_new;
            }


            Drawable grayDrawable = null;
            if (grayId != 0) {
                grayDrawable = mContext.getResources().getDrawable(grayId);
            }
            if (grayDrawable != null) {
                // Bounds are set to the drawable's minimum size before it is handed to
                // DrawableTextBuilder, because a Drawable whose bounds were never set has an empty
                // rectangle.
                grayDrawable.setBounds(0, 0, grayDrawable.getMinimumWidth(), grayDrawable.getMinimumHeight());
                bangMaiNameTv.setText(DrawableTextBuilder.buildIconText(mContext, item.getName(), grayDrawable));
            } else {
                bangMaiNameTv.setText(item.getName());
            }
        } else {
            bangMaiNameTv.setText(item.getName());
        }


        // The price text comes from PriceCountUtils. The avatar is then loaded as a circle, with
        // the default user icon shown while item.getSellerAvatar() loads.
        bangMaiPrice.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        ImageLoader.getInstance().display(mContext,
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.icon_user_default)
                        .crossFade(1000)
                        .setCircle()
                        .url(item.getSellerAvatar())
                        .into(sellerAvatar)
                        .borderWidth(3)
                        .build());
        fromSeller.setText(item.getSellerName());
    }


}
