/*
 * Loads pictures as square, rounded, center-cropped cells for a grid of 1, 2 or 3 columns, showing
 * a default icon while loading and on error. Every step matches EvaluteImageAdapter except the
 * margins subtracted from the screen width.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class EvaluteProImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Column count from the caller; any value other than 1 or 2 is sized as three columns.
     */
    public int span;

    public EvaluteProImageAdapter(Context context, List<String> data, int span) {
        super(R.layout.item_evalute_image_layout, data);
        this.span = span;
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        initData(helper, bean);
    }

    private void initData(BaseViewHolder helper, String bean) {
        ImageView iv = (ImageView) helper.getView(R.id.one);
        int radius = 16;
        int margin = 0;
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), transformation);
        Glide.with(mContext).load(bean).apply(RequestOptions.bitmapTransform(multi)).placeholder(R.mipmap.default_evalute_icon).error(R.mipmap.default_evalute_icon).into(iv);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        if (span == 1) {
            params.width = params.height = ScreenUtils.dp2px(mContext, 206);
        } else if (span == 2) {
            // Two columns take half of the screen width less 42 dp, and three take a third of it
            // less 54 dp. A 1080 px screen where 42 dp equals 126 px gives (1080 - 126) / 2 = 477
            // px.
            params.width = params.height = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 42)) / 2;
        } else {
            params.width = params.height = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 54)) / 3;
        }

        iv.setLayoutParams(params);
    }
}
