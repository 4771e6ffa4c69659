/*
 * Turns one listing into a grid card. The BaseQuickAdapter base calls convert for each row it
 * binds, and convert hands the work to initData. initData sizes the card and its square picture
 * from the screen width and loads the first picture URL, with fallbacks when there is none. It
 * then puts a grade badge before the title when the evaluation level is recognised, and fills in
 * the price, seller avatar and seller name. Sizes and images are written again on every bind
 * because the library reuses item views across rows.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.DrawableTextBuilder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BangMaiListAdapter extends BaseQuickAdapter<BangMaiListResponse.DataBean.ItemsBean, BaseViewHolder> {

    public BangMaiListAdapter(Context context, List<BangMaiListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_bang_mai_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BangMaiListResponse.DataBean.ItemsBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, BangMaiListResponse.DataBean.ItemsBean item) {
        //商品图片
        ImageView goods_pic = helper.getView(R.id.goods_pic);
        //头像
        ImageView user_avatar = helper.getView(R.id.user_avatar);
        //商品标题
        TextView pro_title = helper.getView(R.id.pro_title);
        //商品价格
        TextView pro_price = helper.getView(R.id.pro_price);
        //用户姓名
        TextView user_name = helper.getView(R.id.user_name);
        // Registers the card root with BaseQuickAdapter's item-child click mechanism, so the host
        // reacts to taps through an OnItemChildClickListener and not here.
        helper.addOnClickListener(R.id.item);


        RelativeLayout item_layout = helper.getView(R.id.item);

        // Two cards share a row: 47dp of total spacing comes off the screen width and the rest is
        // halved with integer division. If the screen is 1080px and dp2px gives 141px for 47dp,
        // itemWidth is (1080 - 141) / 2 = 469.
        int itemWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 47)) / 2;
        ViewGroup.LayoutParams item_param = item_layout.getLayoutParams();
        item_param.width = itemWidth;
        // Keeps a 164:260 width-to-height ratio. Multiplying before dividing limits truncation:
        // 469 * 260 / 164 = 743.
        item_param.height = itemWidth * 260 / 164;
        item_layout.setLayoutParams(item_param);

        // The picture is square at the full card width, so in the example it takes 469 of the
        // card's 743 pixels of height.
        ViewGroup.LayoutParams image_param = goods_pic.getLayoutParams();
        image_param.width = itemWidth;
        image_param.height = itemWidth;
        goods_pic.setLayoutParams(image_param);


        // A null list clears any pending request and shows the bundled default icon. An empty list
        // loads the bundled default icon instead.
        if (item.getDetectPictureUrls() != null) {
            if (item.getDetectPictureUrls().size() != 0) {
                String imageUrl = item.getDetectPictureUrls().get(0) + "?x-oss-process=image/resize,p_33/quality,q_80";
                Log.d("imageUrl", "imageUrl---:"+imageUrl);
                RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL);
                // CenterCrop runs before the 15px rounding, so the corners are cut on the already
                // cropped bitmap and are not cropped away afterwards.
                MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), roundedCornersTransformation);
                Glide.with(mContext)
                        .load(imageUrl)
                        .apply(RequestOptions.bitmapTransform(multiTransformation))
                        .placeholder(R.mipmap.default_evalute_icon)
                        .error(R.mipmap.default_evalute_icon)
                        .into(goods_pic);
            } else {
                ImageLoader.getInstance().display(mContext,
                        new ImageConfig.Builder()
                                .placeholder(R.mipmap.default_icon)
                                .error(R.mipmap.default_icon)
                                .crossFade(1000)
                                .url(R.mipmap.default_icon)
                                .setRoundCorner(ScreenUtils.dp2px(5))
                                .into(goods_pic)
                                .cacheStrategy(ImageConfig.CACHE_ALL)
                                .build());
            }
        } else {
            // A recycled card may still have a load running for an earlier item. Clearing it stops
            // that load from later replacing the icon set on the next line.
            Glide.with(mContext).clear(goods_pic);
            goods_pic.setImageResource(R.mipmap.default_icon);
        }

        // TextUtils.isEmpty treats null as empty, so the level is only compared when it has
        // characters. The badge is chosen by exact match against six fixed strings, and any other
        // level leaves drawable null, which gives a plain title.
        if (!TextUtils.isEmpty(item.getEvaluationLevel())) {
            Drawable drawable = null;
            if (item.getEvaluationLevel().equals("新机")) {
                drawable = mContext.getResources().getDrawable(R.mipmap.bangmai_xinji);
            } else if (item.getEvaluationLevel().equals("准新")) {
                drawable = mContext.getResources().getDrawable(R.mipmap.bangmai_zhunxin);
            } else if (item.getEvaluationLevel().equals("99新")) {
                drawable = mContext.getResources().getDrawable(R.mipmap.bangmai_99);
            } else if (item.getEvaluationLevel().equals("95新")) {
                drawable = mContext.getResources().getDrawable(R.mipmap.bangmai_95);
            } else if (item.getEvaluationLevel().equals("9新")) {
                drawable = mContext.getResources().getDrawable(R.mipmap.bangmai_9);
            } else if (item.getEvaluationLevel().equals("8新")) {
                drawable = mContext.getResources().getDrawable(R.mipmap.bangmai_8);
            }

            if (drawable != null) {
                // A Drawable's bounds start as an empty rectangle, so its minimum size is set here
                // before DrawableTextBuilder places it beside the name.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                pro_title.setText(DrawableTextBuilder.buildIconText(mContext, item.getName(), drawable));
            } else {
                pro_title.setText(item.getName());
            }
        } else {
            pro_title.setText(item.getName());
        }

        //商品价格
        pro_price.setText(PriceCountUtils.getPrice(item.getSalePrice()));

        // The avatar is drawn as a circle with only a placeholder set, and it is reloaded on every
        // bind so a reused row never shows the previous seller.
        ImageLoader.getInstance().display(mContext,
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_avatar)
                        .crossFade(1000)
                        .setCircle()
                        .url(item.getSellerAvatar())
                        .into(user_avatar)
                        .cacheStrategy(ImageConfig.CACHE_ALL)
                        .build());

        user_name.setText(item.getSellerName());
    }
}
