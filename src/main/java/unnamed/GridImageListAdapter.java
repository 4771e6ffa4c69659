/*
 * Shows image paths in a grid. Glide loads each cell with a center crop followed by 16px rounded
 * corners, and uses the same placeholder while loading and on error. spanCount, set at
 * construction, sizes every cell as a square.
 */
package unnamed;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class GridImageListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Public and read on every bind, so a change affects only cells bound afterwards.
     */
    public int spanCount;

    public GridImageListAdapter(Context context, List<String> list, int spanCount) {
        super(R.layout.item_image_list, list);
        this.spanCount = spanCount;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        bindImage(holder, item);
    }

    public final void bindImage(BaseViewHolder holder, String path){
        ImageView iv_image = holder.getView(R.id.iv_image_list_item);
        // Radius 16 and margin 0 are in pixels. MultiTransformation applies its steps in order, so
        // the crop to the target size comes first and the corners are rounded on the final edges.
        RoundedCornersTransformation roundedCorners= new RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL);
        RequestOptions options= RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(),roundedCorners)); 

        Glide.with(mContext).load(path).apply(options).placeholder(R.mipmap.icon_default_place_holder)
                .error(R.mipmap.icon_default_place_holder).into(iv_image);
        // The existing layout params are changed in place; the setLayoutParams call below is what
        // requests a new layout.
        ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
        // One column uses a fixed 206dp square. Otherwise each cell is a square of (screen width -
        // 44dp) / spanCount, truncated: a 1080px screen at density 3 (44dp = 132px) with 3 columns
        // gives (1080 - 132) / 3 = 316px. A spanCount of 0 throws ArithmeticException.
        if(spanCount == 1) {
            layoutParams.width = ScreenUtils.dp2px(mContext, 206);
            layoutParams.height = ScreenUtils.dp2px(mContext, 206);
        }else if(spanCount == 2) {
            layoutParams.width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 44)) / spanCount;
            layoutParams.height = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 44)) / spanCount;
        }else {
            layoutParams.width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 44)) / spanCount;
            layoutParams.height = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 44)) / spanCount;
        }
        iv_image.setLayoutParams(layoutParams);
    }
}
