/*
 * Shows review pictures as a grid of square cells whose side depends on the span (column count)
 * passed in. Glide center-crops and rounds each picture, and shows a default icon while it loads
 * or if it fails.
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

public class EvaluteImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Column count chosen by the caller. The values 1 and 2 get their own sizes, and any other
     * value is sized as three columns.
     */
    public int span;

    public EvaluteImageAdapter(Context context, List<String> data, int span) {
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
        Glide.with(mContext).load(bean).placeholder(R.mipmap.default_evalute_icon).error(R.mipmap.default_evalute_icon).apply(RequestOptions.bitmapTransform(multi)).into(iv);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        if (span == 1) {
            params.width = params.height = ScreenUtils.dp2px(mContext, 206);
        } else if (span == 2) {
            // Two columns share the screen width minus 67 dp. For example, a 1080 px screen where
            // 67 dp equals 201 px gives cells of (1080 - 201) / 2 = 439 px, with integer division.
            params.width = params.height = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 67)) / 2;
        } else {
            params.width = params.height = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 78)) / 3;
        }
        iv.setLayoutParams(params);

    }
}
