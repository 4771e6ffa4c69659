/*
 * Binds each child category item into a grid cell on the category screen. The picture loads into a
 * view with rounded 5dp corners, a placeholder and a one-second fade, and the title is set from
 * the item. The lowest price appears only when it is positive. The code also sets the sizes of the
 * cell and the picture from the screen width, replacing any sizes the layout file gives.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

public class CategoryListItemAdapter extends BaseQuickAdapter<CateGoryResponse.DataBean.ChildCategoryItems, BaseViewHolder> {
    public CategoryListItemAdapter(Context context, List<CateGoryResponse.DataBean.ChildCategoryItems> list) {
        // The context argument is not kept, and binding uses the mContext inherited from
        // BaseQuickAdapter.
        super(R.layout.item_classify_right_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateGoryResponse.DataBean.ChildCategoryItems model) {
        ImageView pic = helper.getView(R.id.pic);
        ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                .placeholder(R.mipmap.default_icon)
                .crossFade(1000)
                .centerCrop()
                .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                .url(model.getItemPicUrl())
                .into(pic)
                .cacheStrategy(ImageConfig.CACHE_ALL)
                .build());
        ((TextView) helper.getView(R.id.name)).setText(model.getTitle());
        TextView priceTv = (TextView) helper.getView(R.id.price);
        Log.d("lowestPrice", "lowestPrice:" + model.getLowestPrice());
        // A zero or negative price hides the label with INVISIBLE rather than GONE, so the label
        // still takes up its space and the cell's inner layout does not shift.
        if (model.getLowestPrice() > 0) {
            priceTv.setText("¥" + PriceCountUtils.getPrice(model.getLowestPrice()));
            priceTv.setVisibility(View.VISIBLE);
        } else {
            priceTv.setVisibility(View.INVISIBLE);
        }
        // The width is the screen width minus 104dp, split three ways, and the picture is 20dp
        // smaller on each axis. For example, on a 1080px-wide screen where 104dp is 312px and 20dp
        // is 60px, width = (1080 - 312) / 3 = 256 and the picture is 196x196.
        int width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 104);
        width = width / 3;
        ViewGroup.LayoutParams params = pic.getLayoutParams();
        params.width = width - ScreenUtils.dp2px(mContext, 20);
        params.height = width - ScreenUtils.dp2px(mContext, 20);
        pic.setLayoutParams(params);
        LinearLayout content = helper.getView(R.id.item);
        ViewGroup.LayoutParams contentParams = content.getLayoutParams();
        contentParams.width = width;
        // The cell height keeps a 134:85 ratio to its width, and integer division truncates, so a
        // width of 256 gives 34304 / 85 = 403.
        contentParams.height = width * 134 / 85;
        content.setLayoutParams(contentParams);
    }
}
