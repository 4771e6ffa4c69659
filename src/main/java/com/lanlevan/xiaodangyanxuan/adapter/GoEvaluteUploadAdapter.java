/*
 * Shows evaluation images from URL strings as squares with 8dp rounded corners and a 1000 ms
 * cross-fade. The side length depends on span. A span of 1 gives a fixed 206dp. A span of 2 gives
 * half of the screen width minus 67dp. Any other value gives a third of the screen width minus
 * 78dp.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

/**
 * 评价中心上传列表的适配器
 */
public class GoEvaluteUploadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Public and read on every bind, so changing it affects only rows bound afterwards.
     */
    public int span;

    /**
     * The data list is raw and is passed straight to the base adapter, which expects String items.
     */
    public GoEvaluteUploadAdapter(Context context, List data, int span) {
        super(R.layout.item_evalute_image_layout, data);
        this.span = span;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, String item) {
        ImageView one = helper.getView(R.id.one);
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .crossFade(1000)
                .url(item).setRoundCorner(ScreenUtils.dp2px(mContext, 8), Constans.CORNER_DERACTION_ALL).into(one).cacheStrategy(ImageConfig.CACHE_ALL).build());
        // The image view's existing layout params are changed in place and then set again so the
        // new size takes effect.
        ViewGroup.LayoutParams layoutParams = one.getLayoutParams();
        // The divisions are integer divisions and truncate. On a 1080px-wide screen where 67dp is
        // 201px, span 2 gives (1080 - 201) / 2 = 439px per side.
        if (span == 1) {
            layoutParams.height = layoutParams.width = ScreenUtils.dp2px(mContext, 103 * 2);
        } else if (span == 2) {
            layoutParams.height = layoutParams.width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 67)) / 2;
        } else {
            layoutParams.height = layoutParams.width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 78)) / 3;
        }
        one.setLayoutParams(layoutParams);

    }
}
