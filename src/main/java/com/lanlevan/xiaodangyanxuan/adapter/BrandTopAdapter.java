/*
 * Fills the top strip of brand categories. Each cell shows a category title and its icon, loaded
 * through the app's image loader. A cell is drawn as selected when the bean's isSelect value is 1.
 * The adapter only reads that flag, so selecting a category means changing the beans and
 * refreshing the list from outside.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

public class BrandTopAdapter extends BaseQuickAdapter<HomeBrandResponse.DataBean,BaseViewHolder> {
    public BrandTopAdapter(Context mContext, List<HomeBrandResponse.DataBean> list) {
        super(R.layout.item_brand_title_layout,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBrandResponse.DataBean item) {
        LinearLayout layout = helper.getView(R.id.item);
        TextView typeName = helper.getView(R.id.type);
        ImageView typeIcon = helper.getView(R.id.type_icon);
        typeName.setText(item.getTitle());
        // The icon shows the default placeholder while loading and is rounded by 5dp, converted to
        // pixels for the current screen, on all corners. It uses the loader's cache-all strategy.
        ImageLoader.getInstance().display(mContext, new ImageConfig
                .Builder()
                .placeholder(R.mipmap.default_icon)
                .crossFade(1000)
                .url(item.getIconUrl())
                .setRoundCorner(ScreenUtils.dp2px(mContext,5), Constans.CORNER_DERACTION_ALL)
                .into(typeIcon)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());

        // Any value other than 1, including 0, renders the normal style, and each branch sets both
        // background and text colour for recycled cells.
        if (item.isSelect==1){
            layout.setBackgroundResource(R.drawable.shape_brand_title_select);
            typeName.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        }else {
            layout.setBackgroundResource(R.drawable.shape_brand_title_normal);
            typeName.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
        }

    }
}
