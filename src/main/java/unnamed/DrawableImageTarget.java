/*
 * Glide view target that receives a loaded Drawable and shows it in the wrapped ImageView.
 */
package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 所谓资源图片加载
 */
public class DrawableImageTarget extends ImageViewTarget<Drawable> {


    @Override
    public void setResource(Drawable drawable) {
        // view is the ImageView given to the constructor, held by the ImageViewTarget base.
        view.setImageDrawable(drawable);
    }
    public DrawableImageTarget(ImageView imageView) {
        super(imageView);
    }

}
