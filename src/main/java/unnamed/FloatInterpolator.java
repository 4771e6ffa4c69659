package unnamed;

import android.view.animation.Interpolator;

/**
 * An Interpolator that can also produce a value with no input fraction. Subclasses still implement
 * getInterpolation.
 */
public abstract class FloatInterpolator implements Interpolator {
    /**
     * Override this method to have the interpolator generate the value.
     */
    public abstract float computeValue();
}
