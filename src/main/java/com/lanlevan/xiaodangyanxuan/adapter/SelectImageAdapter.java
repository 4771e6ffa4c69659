/*
 * Shows each chosen image (NewLocalMedia) as a thumbnail with 8dp rounded corners, loaded from its
 * imageUrl. A loading GIF and a failure label are laid over it according to the item's flags.
 * convert hands off to initData for each row.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.NewLocalMedia;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 已选图片列表
 */

public class SelectImageAdapter extends BaseQuickAdapter<NewLocalMedia, BaseViewHolder> {


    /**
     * The list is raw-typed, but convert receives its elements as NewLocalMedia, so it must hold
     * only those.
     */
    public SelectImageAdapter(Context context, List list) {
        super(R.layout.item_go_evalute_image_and_delete_layout, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewLocalMedia item) {

        initData(helper, item);

    }

    private void initData(BaseViewHolder helper, NewLocalMedia item) {

        ImageView one = helper.getView(R.id.one);
        GifImageView loading = helper.getView(R.id.loading);
        TextView fail_txt = helper.getView(R.id.fail_txt);
        ImageView delete = helper.getView(R.id.delete);
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon).crossFade(1000).url(item.getImageUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext, 8), Constans.CORNER_DERACTION_ALL).into(one).cacheStrategy(ImageConfig.CACHE_ALL).build());
        // The transparent-background flag drives the loading overlay; the failure text is only
        // visible while that overlay is shown.
        if (item.isShowTransBg()) {

            loading.setVisibility(View.VISIBLE);

            if (item.isError()) {
                fail_txt.setVisibility(View.VISIBLE);
            } else {
                fail_txt.setVisibility(View.GONE);
            }

        } else {
            // Both overlays are hidden here, so a reused row does not keep the loading or failure
            // state of the item bound to it before.
            loading.setVisibility(View.GONE);
            fail_txt.setVisibility(View.GONE);
        }

    }
}
