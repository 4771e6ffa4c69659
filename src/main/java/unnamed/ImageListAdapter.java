/*
 * List adapter that shows each item's image URL in one ImageView per row, rendered through Glide
 * with a center crop followed by rounded corners. convert passes every bound row to loadImage.
 * loadImage also sets the view's width to the screen width minus a fixed margin and lets its
 * height follow the content.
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

public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageListAdapter(Context context, List data) {
        super(R.layout.item_image_layout, data);
    }

    /**
     * 将数据与控件绑定
     *
     * @param helper ViewHolder
     * @param data   当前条目对应的图片地址
     */
    @Override
    public void convert(BaseViewHolder helper, String data) {
        loadImage(helper, data);
    }

    public final void loadImage(BaseViewHolder holder, String picUrl) {
        ImageView mPlugImg = (ImageView) holder.getView(R.id.iv_item_image_layout);
        // Radius 16 and margin 0 on all four corners; this runs after CenterCrop because
        // MultiTransformation applies its transformations in the order given.
        RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), roundedCorners); //先裁剪 在加圆角

        // 设置显示效果
        RequestOptions requestOptions = RequestOptions.bitmapTransform(multi);

        Glide.with(mContext).load(picUrl)
                .apply(requestOptions).skipMemoryCache(false)
                .into(mPlugImg);
        //设置控件的宽度
        ViewGroup.LayoutParams layoutParams = mPlugImg.getLayoutParams();
        // For example, on a 1080-pixel-wide screen where 30dp converts to 90 pixels, the row
        // becomes 990 pixels wide.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30.0F);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mPlugImg.setLayoutParams(layoutParams);
    }
}
