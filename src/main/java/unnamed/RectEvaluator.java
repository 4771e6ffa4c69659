/*
 * Interpolates each edge of a Rect linearly for Android property animation, truncating toward
 * zero: going from left 0 to left 10, a fraction of 0.55 gives 5.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator<Rect> {
    public Rect reusableRect;

    @Override
    public Rect evaluate(final float fraction, final Rect fromLocation, final Rect toLocation) {
        int left = fromLocation.left + (int) ((toLocation.left - fromLocation.left) * fraction);
        int top = fromLocation.top + (int) ((toLocation.top - fromLocation.top) * fraction);
        int right = fromLocation.right + (int) ((toLocation.right - fromLocation.right) * fraction);
        int bottom = fromLocation.bottom + (int) ((toLocation.bottom - fromLocation.bottom) * fraction);
        // When reusableRect is set, it is refilled and returned on every call instead of
        // allocating a new Rect, so callers must not keep the result across frames.
        if (reusableRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            reusableRect.set(left, top, right, bottom);
            return reusableRect;
        }
    }
}
