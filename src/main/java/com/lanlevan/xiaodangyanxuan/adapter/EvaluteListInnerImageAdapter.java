/*
 * Draws the square, rounded, center-cropped picture cells for the grid inside each row of
 * EvaluteListAdapter. The span that adapter passes in (1 to 3 columns) chooses either a fixed 206
 * dp square or a share of the screen width less a margin.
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

public class EvaluteListInnerImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Set from the same value the parent uses as the StaggeredGridLayoutManager's column count, so
     * cell size and column count agree.
     */
    public int span;

    public EvaluteListInnerImageAdapter(Context context, List<String> data, int span) {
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
            params.width = params.height = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 36)) / 2;
        } else {
            // Three columns split the screen width less 42 dp. For example, 1080 px where 42 dp
            // equals 126 px gives (1080 - 126) / 3 = 318 px per side.
            params.width = params.height = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 42)) / 3;
        }

        iv.setLayoutParams(params);
    }
}
