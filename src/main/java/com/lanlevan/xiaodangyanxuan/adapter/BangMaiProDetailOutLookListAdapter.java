/*
 * Shows a list of image URL strings as rounded thumbnails. convert hands each string to initData,
 * which appends a fixed query suffix and loads the result through Glide. The image is
 * centre-cropped, then all four corners are rounded by 15px, with the default evaluation icon as
 * both placeholder and error image.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BangMaiProDetailOutLookListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BangMaiProDetailOutLookListAdapter(Context context, List data) {
        super(R.layout.item_bang_mai_pro_detail_out_look_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.image);

        // Margin 0 rounds the image's own edges, with no inset border.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL);
        // CenterCrop comes first so the corners are rounded on the final cropped bitmap rather
        // than cut away by a later crop.
        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), roundedCornersTransformation);
        // The suffix is appended to every string unchanged, so the address requested differs from
        // the stored one.
        Glide.with(mContext)
                .load(item + "?x-oss-process=image/resize,p_33/quality,q_80")
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .placeholder(R.mipmap.default_evalute_icon)
                .error(R.mipmap.default_evalute_icon)
                .into(image);

    }
}
