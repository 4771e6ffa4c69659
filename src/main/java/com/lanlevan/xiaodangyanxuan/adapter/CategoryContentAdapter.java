/*
 * Binds each category entry to an item_classify_right_layout row that shows the entry's title and
 * its picture, which Glide loads into a rounded image view.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.widget.RoundAnglesImageView;

import java.util.List;

public class CategoryContentAdapter extends BaseQuickAdapter<CateGoryResponse.DataBean, BaseViewHolder> {
    /**
     * The context is not kept, and the base adapter gets only the layout and the list; convert
     * draws on the base adapter's mContext instead.
     */
    public CategoryContentAdapter(Context context, List data) {
        super(R.layout.item_classify_right_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateGoryResponse.DataBean item) {
        RoundAnglesImageView pic = helper.getView(R.id.pic);
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.default_icon);
        // The main request skips both the memory and the disk cache and shows default_icon until
        // it finishes. The thumbnail request loads the same URL with default caching, so a cached
        // copy can appear first.
        Glide.with(mContext).load(item.getPicUrl()).apply(requestOptions).thumbnail(Glide.with(mContext).load(item.getPicUrl())).into(pic);
        TextView name=helper.getView(R.id.name);
        name.setText(item.getTitle());
    }
}
