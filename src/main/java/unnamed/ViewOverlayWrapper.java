/*
 * Adapts a ViewGroup's overlay to ViewClickCallback. Drawables are added and removed directly, and
 * a view is put on the overlay when pressed and taken off when released. Callers therefore need to
 * pair each press with a release for the same view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public class ViewOverlayWrapper implements ViewClickCallback {

    public final ViewGroupOverlay overlay;

    public ViewOverlayWrapper(ViewGroup parent) {
        // The overlay is fetched once here; it draws on top of the parent's children.
        overlay = parent.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void onViewPressed(View view) {
        overlay.add(view);
    }

    @Override
    public void onViewReleased(View view) {
        overlay.remove(view);
    }
}
