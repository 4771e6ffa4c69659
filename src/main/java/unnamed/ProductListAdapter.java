/*
 * Binds items into grid cards. Each card is sized from the screen width, and it loads the first
 * detection picture with a center crop and rounded top corners. The title is built from two drawn
 * badge bitmaps followed by the item name. Price, seller avatar and seller name are then set, and
 * the title view is tagged with a report bean. convert hands every row to bindItemView. One static
 * Paint is reused for both badges, so each badge resets its text size and colour before measuring.
 */
package unnamed;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<BangMaiListResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * Shared by every instance and every bind, so settings from the previous badge stay until they
     * are reset.
     */
    public static  Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ProductListAdapter(Context context, List<BangMaiListResponse.DataBean.ItemsBean> data) {
        super(R.layout.layout_adapter_shopmall_list, data);

    }

    @Override
    public void convert(BaseViewHolder helper, BangMaiListResponse.DataBean.ItemsBean item) {
        bindItemView(helper,item);
    }

    public final void bindItemView(BaseViewHolder helper, BangMaiListResponse.DataBean.ItemsBean item) {
        ImageView ivShowMailPic = (ImageView) helper.getView(R.id.iv_show_mall_pic);
        ImageView ivUser = (ImageView) helper.getView(R.id.iv_user);
        TextView tvTag = (TextView) helper.getView(R.id.tv_tag);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        TextView tvUserName = (TextView) helper.getView(R.id.tv_user_name);
        // Registers the card so its clicks arrive through the adapter's child-click listener.
        helper.addOnClickListener(R.id.ll_self);
        RelativeLayout ll_self = (RelativeLayout) helper.getView(R.id.ll_self);
        //动态调整图片大小
        int width=(ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dp2px(mContext,37.0F))/2;
        ViewGroup.LayoutParams layoutParams = ll_self.getLayoutParams();
        layoutParams.width = width;//是控件的宽度
        // Keeps a 169:279 card ratio. With width 484, height = 484 * 279 / 169 = 799, because
        // integer division drops the remainder.
        layoutParams.height = width*279/169;//是控件的高度
        ll_self.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams llp = ivShowMailPic.getLayoutParams();
        llp.width = width;//是控件的宽度
        // The picture is a square, as wide as the card.
        llp.height= width;//是控件的高度
        ivShowMailPic.setLayoutParams(llp);
        // Radius 15 with margin 0, on the top corners only.
        RoundedCornersTransformation instance=new RoundedCornersTransformation(15,0, RoundedCornersTransformation.CornerType.TOP);
        // CenterCrop runs first, so the corners are rounded on the already cropped square.
        MultiTransformation<Bitmap> mBitmapTransform = new MultiTransformation<Bitmap>(new CenterCrop(), instance);

        // A null list leaves the image view as it is. An empty list loads the default icon with
        // the same transformation.
        if (item.getDetectPictureUrls()!=null){
            if(item.getDetectPictureUrls().size()==0){
                Glide.with(mContext)
                        .load(R.drawable.default_icon)
                        .apply(RequestOptions.bitmapTransform(mBitmapTransform))
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon).into(ivShowMailPic);
            }else {
                String imageUrl=item.getDetectPictureUrls().get(0);
                // Only the first URL is used, with an image-processing query string appended to
                // it.
                imageUrl=imageUrl+("?x-oss-process=image/resize,p_33/quality,q_80");
                Log.e("imageUrl","imageUrl---:"+imageUrl);
                RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(mContext).load(imageUrl).apply(RequestOptions.bitmapTransform(mBitmapTransform))
                        .placeholder(R.drawable.default_icon)
                        .error(R.drawable.default_icon);
                drawableRequestBuilder.into(ivShowMailPic);
            }

        }


        String level = item.getEvaluationLevel();
        String displayText = " "+item.getName();
        //绘制BitmapDrawable
        float scale = mContext.getResources().getDisplayMetrics().density;
        textPaint.setTextSize((int) (10* scale));
        textPaint.setColor(mContext.getResources().getColor(R.color.white));
        Rect bound = new Rect();
        String vipText = "官方验机";
        textPaint.getTextBounds(vipText, 0, vipText.length(), bound);
        Log.d("MainActivity", "bound = " + bound);
        //矫正由于文字居中对齐导致的偏差
        int offset = (int) (scale * 3);
        // Each badge is as tall as one line of the title, so it sits inline with the text.
        int offsetHeight = tvTag.getLineHeight();
        Bitmap vipBackground = Bitmap.createBitmap(bound.width() + offset * 2, offsetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(vipBackground);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_tag_vip);

        //设置背景的高度
        drawable.setBounds(new Rect(0, 0, bound.width() + offset * 2, offsetHeight));
        drawable.draw(canvas);
        //居中绘制文本
        canvas.drawText(vipText, offset, canvas.getHeight() / 2f + (Math.abs(textPaint.ascent()) - textPaint.descent()) / 2f, textPaint
        );
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(vipText);
        // The image span covers the four badge characters, so the bitmap replaces them on screen.
        builder.setSpan(new ImageSpan(mContext, vipBackground), 0, vipText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //绘制BitmapDrawable
        textPaint.setTextSize((int) (10* scale));
        textPaint.setColor(mContext.getResources().getColor(R.color.luckyWheelLotteryBackgroundColor));
        Rect levelBounds = new Rect();
        textPaint.getTextBounds(level, 0, level.length(), levelBounds);

        Bitmap levelBackground = Bitmap.createBitmap(levelBounds.width() + offset * 2, offsetHeight, Bitmap.Config.ARGB_8888);
        Canvas levelCanvas = new Canvas(levelBackground);
        Drawable levelDrawable = mContext.getResources().getDrawable(R.drawable.ic_tag_level);
        levelDrawable.setBounds(new Rect(0, 0, levelBounds.width() + offset * 2, offsetHeight));
        levelDrawable.draw(levelCanvas);
        // The baseline sits at half the height plus half of (ascent minus descent), which centres
        // the glyphs vertically in the badge.
        levelCanvas.drawText(level, offset, levelCanvas.getHeight() / 2f + (Math.abs(textPaint.ascent()) - textPaint.descent()) / 2f, textPaint);
        // Appending an empty string adds nothing, so the level text starts right after the four
        // badge characters.
        builder.append("");
        builder.append(level);
        // With level "A", the span runs from 4 to 5.
        builder.setSpan(new ImageSpan(mContext, levelBackground), vipText.length() + 0, vipText.length() + level.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //增加文本
        builder.append(displayText);
        // Colours only the name. With level "A" and name "X", the text " X" covers indexes 5 to 7.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#303133")), vipText.length() + level.length(), vipText.length() + level.length() + displayText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //显示
        tvTag.setText(builder);
        tvPrice.setText(PriceCountUtils.getPrice(item.getSalePrice()));
        // Loads the seller avatar with a placeholder, a 1000 ms cross-fade, a center crop and full
        // caching.
        ImageLoader.getInstance().display(mContext,
                new ImageConfig.Builder()
                        .placeholder(R.drawable.ic_default_avatar)
                        .crossFade(1000)
                        .centerCrop()
                        .url(item.getSellerAvatar())
                        .into(ivUser)
                        .cacheStrategy(ImageConfig.CACHE_ALL)
                        .build());
        tvUserName.setText(item.getSellerName());
        ProListProReportBean proReportBean = new ProListProReportBean();
        proReportBean.setGoodListName("帮卖列表");
        proReportBean.setItemsName(item.getName());
        proReportBean.setItemsBarCode(String.valueOf(item.getMerchandiseId()));
        proReportBean.setSellingPrice(String.valueOf(item.getSalePrice()));
        // Stores the report bean on the title view under the exposure id key, for code that reads
        // it back from the view.
        tvTag.setTag(IBuildConfig.ViewId.mExposureId, proReportBean);
    }
}
