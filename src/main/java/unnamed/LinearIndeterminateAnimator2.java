/*
 * Drives an indeterminate progress animation. An infinitely repeating 333 ms animator writes a
 * fraction through FRACTION_PROPERTY into setFraction, which recomputes segment positions in
 * values, rotates colors in indices and asks listener to redraw. Each repeat advances the color
 * index and requests one color shift. resume is the entry point because it creates the animator
 * before resetting and starting it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class LinearIndeterminateAnimator2 extends AnimationTrack<ObjectAnimator> {

    /**
     * Lets ObjectAnimator read and write the fraction, so each animation frame lands in
     * setFraction.
     */
    public static final Property<LinearIndeterminateAnimator2, Float> FRACTION_PROPERTY =
            new Property<LinearIndeterminateAnimator2, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(LinearIndeterminateAnimator2 indicator) {
                    return Float.valueOf(indicator.getFraction());
                }

                @Override
                public void set(LinearIndeterminateAnimator2 indicator, Float value) {
                    indicator.setFraction(value.floatValue());
                }
            };

    public final IndicatorSpec spec;
    public float fraction;

    public FractionInterpolator interpolator;

    public ObjectAnimator animator;

    /**
     * Index into spec.colors of the next color to shift in; it starts at 1 because a reset fills
     * every slot of indices with color 0.
     */
    public int indicatorIndex = 1;

    public boolean restartRequested;

    public LinearIndeterminateAnimator2(LinearProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;

        interpolator = new FractionInterpolator();
    }

    public final float getFraction() {
        return fraction;
    }

    @Override
    public void initialize() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void resume() {
        // The animator must exist before start, and colors are reset first so a restart begins
        // from color 0.
        ensureAnimator();
        resetAnimation();
        animator.start();
    }

    @Override
    public void reset() {
        resetAnimation();
    }

    @Override
    public void handleEvent(AnimationCallback listener) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void cancel() {

    }

    public final void ensureAnimator() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0, 1);
            animator.setDuration(333);
            // A null interpolator makes the animator run linearly, so the fraction tracks elapsed
            // time within the cycle.
            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            // Example with three colors: across successive repeats the index goes
                            // 1, 2, 0, 1.
                            indicatorIndex = (indicatorIndex + 1) % spec.colors.length;
                            restartRequested = true;
                        }
                    });
        }
    }

    public void resetAnimation() {
        restartRequested = true;
        indicatorIndex = 1;
        Arrays.fill(indices, ColorUtil.withAlpha(spec.colors[0], listener.getAlpha()));
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
        // Converts the fraction to milliseconds within the 333 ms cycle; for example, 0.5 gives
        // 166.
        updateSegments((int) (fraction * 333.0f));
        shiftColors();
        listener.invalidateSelf();
    }

    public final void shiftColors() {
        // The shift happens on the first frame after a request where values[3] is below 1, and
        // only once per request because the flag is then cleared.
        if (restartRequested && values[3] < 1f) {
            indices[2] = indices[1];
            indices[1] = indices[0];
            indices[0] =
                    ColorUtil.withAlpha(spec.colors[indicatorIndex], listener.getAlpha());
            restartRequested = false;
        }
    }

    public final void updateSegments(int animationFraction) {
        float initialStartFraction = 0;
        values[0] =
                Math.max(
                        0,
                        initialStartFraction);

        float firstIndicatorFraction =
                computeFraction(animationFraction, 0, 667);
        float firstIndicatorInterpolatedFraction =
                interpolator.getInterpolation(firstIndicatorFraction);
        // Slots are paired: 1 and 2 share the first interpolated fraction, 3 and 4 share the
        // second, slot 0 stays 0 and slot 5 stays 1.
        values[1] = values[2] = firstIndicatorInterpolatedFraction;

        float secondIndicatorFraction = firstIndicatorFraction + 0.49925038f;
        float secondIndicatorInterpolatedFraction =
                interpolator.getInterpolation(secondIndicatorFraction);
        values[3] = values[4] = secondIndicatorInterpolatedFraction;

        values[5] = 1;
    }

}
