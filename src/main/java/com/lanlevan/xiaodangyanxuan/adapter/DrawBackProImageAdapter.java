/*
 * Shows image URLs as square thumbnails with rounded corners, sized by the span passed to the
 * constructor. Each bind loads the image with Glide, then sets the ImageView's layout params to
 * fit the span.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DrawBackProImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Column count: 1 gives one large image, 2 gives two per row, and any other value is sized for
     * three per row.
     */
    public int span;


    public DrawBackProImageAdapter(Context context, List data,int span) {
        super(R.layout.item_evalute_image_layout,data);
        this.span = span;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper,String model) {
        ImageView imageView = helper.getView(R.id.one);

        // Corners get a radius of 16 with no margin. Center crop runs first, so the corners are
        // rounded on the already-cropped square.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation multi = new MultiTransformation<>
                (new CenterCrop(), transformation);
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(model).apply(RequestOptions.bitmapTransform(multi)).placeholder(R.mipmap.default_evalute_icon)).error(R.mipmap.default_evalute_icon)).into(imageView);


        int screenWidth;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Example: on a 1080 px wide screen where dp2px gives 201 for 67 dp, span 2 yields
        // (1080-201)/2 = 439 px after integer division. Span 1 ignores the screen width and uses
        // 206 dp.
        if (span == 1){
            screenWidth = ScreenUtils.dp2px(mContext,206.0f);
            params.width = screenWidth;
            params.height = screenWidth;
        }else if (span == 2){
            screenWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext,67f))/2;
            params.width = screenWidth;
            params.height = screenWidth;
        }else {
            screenWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext,78f))/3;
            params.width = screenWidth;
            params.height = screenWidth;
        }

        // The params must be written back for the new width and height to take effect.
        imageView.setLayoutParams(params);
    }
}
