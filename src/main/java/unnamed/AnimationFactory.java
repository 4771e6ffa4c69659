/*
 * Builds a TranslateAnimation from absolute pixel deltas and sets its duration in milliseconds. No
 * other option, such as fill-after, is set.
 */
package unnamed;

import android.view.animation.TranslateAnimation;

/**
 * View animations (util.AnimFactroy has the Animator ones).
 */
public class AnimationFactory {

    public static TranslateAnimation createTranslateAnimation(float fromX, float toX, float fromY, float toY, long duration) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(duration);
        return animation;
    }
}
