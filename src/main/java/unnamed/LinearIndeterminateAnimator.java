/*
 * Drives an indeterminate linear progress animation from one repeating ObjectAnimator that moves a
 * fraction from 0 to 1 over 1800 ms. Each frame, setFraction turns the fraction into a play time
 * and computes four clamped segment values from the paired delay arrays and interpolators. It then
 * refreshes the colors if a cycle boundary marked them dirty and asks the listener to redraw. The
 * color advances one entry of spec.colors per repeat. pause lets the current cycle finish before
 * reporting the end to the stored callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import com.google.android.material.R;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class LinearIndeterminateAnimator extends AnimationTrack<ObjectAnimator> {

  /**
   * Index i of both delay arrays is used together with interpolators[i] in updateSegments.
   */
  public static final int[] LINE_START_DELAYS = new int[]{533, 567, 850, 750};
  public static final int[] LINE_END_DELAYS = new int[]{1267, 1000, 333, 0};
  /**
   * Lets the ObjectAnimator read and write the fraction through getFraction and setFraction, so
   * every animated value passes through the frame logic.
   */
  public static final Property<LinearIndeterminateAnimator, Float> FRACTION_PROPERTY =
      new Property<LinearIndeterminateAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(LinearIndeterminateAnimator object) {
          return object.getFraction();
        }

        @Override
        public void set(LinearIndeterminateAnimator object, Float fraction) {
          object.setFraction(fraction);
        }
      };

  public final Interpolator[] interpolators;
  public ObjectAnimator animator;
  public float fraction;
  public boolean colorsDirty;
  public int colorIndex = 0;

  /**
   * Indicates the animator was requested to be paused at the end of an animation cycle.
   */
  public boolean endRequested;

  public AnimationCallback animationCallback = null;

  public final IndicatorSpec spec;

  public LinearIndeterminateAnimator(Context context, LinearProgressIndicatorSpec spec) {
    super(2);
    this.spec = spec;

    // The interpolators are loaded in this fixed order so that each index matches the same index
    // in the delay arrays.
    interpolators =
        new Interpolator[]{
            InterpolatorLoader.loadInterpolator(
                context, R.animator.linear_indeterminate_line1_head_interpolator),
            InterpolatorLoader.loadInterpolator(
                context, R.animator.linear_indeterminate_line1_tail_interpolator),
            InterpolatorLoader.loadInterpolator(
                context, R.animator.linear_indeterminate_line2_head_interpolator),
            InterpolatorLoader.loadInterpolator(
                context, R.animator.linear_indeterminate_line2_tail_interpolator)
        };
  }

  // ******************* Animation registration *******************

  @Override
  public void initialize() {
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public void reset() {
    resetColors();
  }

  @Override
  public void handleEvent(AnimationCallback animationCallback) {
    this.animationCallback = animationCallback;
  }

  @Override
  public void pause() {
    // While the indicator is visible, a repeat count of 0 lets the running cycle reach its natural
    // end, where the end listener reports completion. When it is hidden, the animator is cancelled
    // at once through initialize.
    if (listener.isVisible()) {
      endRequested = true;
      animator.setRepeatCount(0);
    } else {
      initialize();
    }
  }

  @Override
  public void resume() {
    ensureAnimator();
    resetColors();
    animator.start();
  }

  @Override
  public void cancel() {
    animationCallback = null;
  }

  // ******************* Animation frame logic *******************

  public final float getFraction() {
    return fraction;
  }

  public final void ensureAnimator() {
    // The animator is created lazily and only once; later resume calls restart the same animator.
    if (animator == null) {
      animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0f, 1f);
      animator.setDuration(1800);
      // A null interpolator makes the animator linear, so the fraction tracks elapsed time
      // directly and the per-segment interpolators do all the easing.
      animator.setInterpolator(null);
      animator.setRepeatCount(ValueAnimator.INFINITE);

      animator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
              super.onAnimationEnd(animator);
              if (endRequested) {
                // The repeat count goes back to infinite so that the next resume loops again after
                // pause set it to 0.
                LinearIndeterminateAnimator.this.animator.setRepeatCount(
                    ValueAnimator.INFINITE);
                animationCallback.onAnimationEnd(listener);
                endRequested = false;
              }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
              super.onAnimationRepeat(animator);
              // With three colors, the index goes 0, 1, 2, 0. The new color is applied on the next
              // frame through updateColorsIfDirty.
              colorIndex = (colorIndex + 1) % spec.colors.length;
              colorsDirty = true;
            }
          });
    }
  }

  public final void updateColorsIfDirty() {
    if (colorsDirty) {
      Arrays.fill(
          indices,
          MaterialColors.compositeARGBWithAlpha(
              spec.colors[colorIndex], listener.getAlpha()));
      colorsDirty = false;
    }
  }

  public void resetColors() {
    colorIndex = 0;
    int color =
        MaterialColors.compositeARGBWithAlpha(spec.colors[colorIndex], listener.getAlpha());
    indices[0] = color;
    indices[1] = color;
  }

  public void setFraction(float fraction) {
    this.fraction = fraction;
    // The fraction is scaled back to milliseconds of the 1800 ms cycle, so 0.5 becomes play time
    // 900.
    updateSegments((int) (fraction * 1800));
    updateColorsIfDirty();
    listener.invalidateSelf();
  }

  public final void updateSegments(int currentPlayTime) {
    for (int i = 0; i < 4; i++) {
      float rawSegmentFraction =
          computeFraction(currentPlayTime, LINE_END_DELAYS[i], LINE_START_DELAYS[i]);
      float segmentFraction = interpolators[i].getInterpolation(rawSegmentFraction);
      // Whatever the interpolator returns, each stored segment value is clamped to the range 0 to
      // 1.
      values[i] = Math.max(0, Math.min(1, segmentFraction));
    }
  }
}
