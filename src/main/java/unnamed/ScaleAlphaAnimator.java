/*
 * Animates a view between a 0.95 scale at zero alpha and full size at full alpha. prepareAnimation
 * sets the start state and queues the pivot that the pivot field selects. animateIn then grows and
 * fades the view in with a slight overshoot, and animateOut reverses it. view, duration, pivot,
 * isDisabled and configureAnimator come from BaseAnimator.
 */
package unnamed;

import android.view.View;
import android.view.animation.OvershootInterpolator;

public class ScaleAlphaAnimator extends BaseAnimator {
    public float scaleFactor;

    public ScaleAlphaAnimator(View view, int duration, AnimationConfig config) {
        super(view, duration, config);
        this.scaleFactor = 0.95f;
    }

    @Override public void prepareAnimation() {
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        view.setAlpha(0);
        // The pivot is set in a posted runnable because the measured width and height are still
        // zero before the first layout pass.
        view.post(new Runnable() {
            @Override public void run() {
                applyPivot();
            }
        });
    }

    public final void applyPivot() {

        // A pivot value other than the five listed leaves the pivot where it was.
        switch (pivot) {
            case ScaleAlphaFromCenter:
                // For example, a 200 by 100 view pivots at (100, 50).
                view.setPivotX(view.getMeasuredWidth() / 2f);
                view.setPivotY(view.getMeasuredHeight() / 2f);
                break;
            case ScaleAlphaFromLeftTop:
                view.setPivotX(0);
                view.setPivotY(0);
                break;
            case ScaleAlphaFromLeftBottom:
                view.setPivotX(0);
                view.setPivotY(view.getMeasuredHeight());
                break;
            case ScaleAlphaFromRightTop:
                view.setPivotX(view.getMeasuredWidth());
                view.setPivotY(0);
                break;
            case ScaleAlphaFromRightBottom:
                view.setPivotX(view.getMeasuredWidth());
                view.setPivotY(view.getMeasuredHeight());
                break;
            default:
                break;
        }
    }

    @Override public void animateOut() {
        // When disabled, the view stays as it is; animateIn has no such check.
        if (isDisabled) {
            return;
        }

        // configureAnimator gets the builder before start, so it can add settings to the exit
        // animation.
        configureAnimator(view.animate().scaleX(scaleFactor).scaleY(scaleFactor).alpha(0f)
                .setDuration(duration).setInterpolator(new EaseInterpolator())).start();
    }

    @Override public void animateIn() {
        // Posted runnables run in order, so when prepareAnimation ran first, this starts after the
        // pivot is set; OvershootInterpolator(1f) goes slightly past full size before settling.
        view.post(new Runnable() {
            @Override public void run() {
                view.animate()
                        .scaleX(1)
                        .scaleY(1)
                        .alpha(1)
                        .setDuration(duration)
                        .setInterpolator(new OvershootInterpolator(1f))

                        .start();
            }
        });
    }
}
