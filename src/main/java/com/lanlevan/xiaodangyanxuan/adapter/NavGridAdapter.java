/*
 * Binds home-page navigation entries to grid cells, loading each entry's icon URL into the icon
 * view (centre-cropped, with a placeholder and cross-fade) and setting its title text.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;

import java.util.List;

/**
 * @Description: 首页导航
 */
public class NavGridAdapter extends BaseQuickAdapter<HomepageResponse.DataBean.NavBean, BaseViewHolder> {

    /**
     * The raw List is passed on unchecked, so every element must be a NavBean or binding fails
     * with a ClassCastException.
     */
    public NavGridAdapter(Context context, List data) {
        super(R.layout.item_nav_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomepageResponse.DataBean.NavBean item) {

        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, HomepageResponse.DataBean.NavBean navBean) {

        ImageView icon = helper.getView(R.id.nav_1_icon);
        TextView title = helper.getView(R.id.nav_1_title);
        LinearLayout top_layout1 = helper.getView(R.id.top_layout1);

        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon).crossFade(1000).url(navBean.getIconUrl()).centerCrop().into(icon).cacheStrategy(ImageConfig.CACHE_ALL).build());
        title.setText(navBean.getTitle());
    }
}
