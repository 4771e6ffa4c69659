/*
 * Loads each image URL of a review detail into a rounded-corner ImageView with Glide. It then
 * stretches the view to nearly the full screen width and lets the height follow the picture.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class EvaluteDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public EvaluteDetailImageAdapter(Context context, List<String> data) {
        super(R.layout.item_evalute_detail_image_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        initData(helper, bean);
    }

    private void initData(BaseViewHolder helper, String bean) {
        ImageView iv = (ImageView) helper.getView(R.id.one);
        int radius = 16;
        int margin = 0;
        // Rounds all four corners by 16 px with no margin. CenterInside runs first, so the whole
        // picture is kept inside the bounds before the corners are rounded.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation multi = new MultiTransformation(new CenterInside(), transformation);
        Glide.with(mContext).load(bean).apply(RequestOptions.bitmapTransform(multi)).skipMemoryCache(false).into(iv);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        // The width is the screen width less 30 dp, converted through ScreenUtils. A WRAP_CONTENT
        // height lets the loaded bitmap decide how tall the view is, rather than forcing a square.
        params.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30);
        params.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        iv.setLayoutParams(params);

    }
}
