/*
 * Adapts a View's ViewOverlay to the DrawableOverlay interface, so drawables added through it are
 * drawn over that view until removed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayWrapper2 implements DrawableOverlay {
    public final ViewOverlay overlay;

    public ViewOverlayWrapper2(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        overlay.remove(drawable);
    }
}
