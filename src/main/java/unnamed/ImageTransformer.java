/*
 * Callback contract for scaling an ImageView about a given horizontal center.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageTransformer {

    void applyScale(ImageView imageView, float scale, float imageCenterX);
}
