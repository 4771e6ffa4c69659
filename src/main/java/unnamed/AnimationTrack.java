/*
 * Abstract base for Animator-based tracks: holds a listener and sized buffers, and leaves the
 * lifecycle steps to subclasses.
 */
package unnamed;

import android.animation.Animator;

public abstract class AnimationTrack<T extends Animator> {
  public TrackUpdateListener listener;

  public final float[] values;

  public final int[] indices;

  public AnimationTrack(int size) {
    values = new float[size * 2];
    indices = new int[size];
  }

  public void setListener(TrackUpdateListener listener) {
    this.listener = listener;
  }

  public abstract void initialize();

  /**
   * Subtracts as ints, then divides as floats: play 150, start 50 and duration 200 give 0.5; a
   * zero duration yields infinity or NaN.
   */
  public float computeFraction(int currentPlayTime, int startTime, int duration) {
    return (float) (currentPlayTime - startTime) / duration;
  }

  public abstract void reset();

  public abstract void handleEvent(AnimationCallback callback);

  public abstract void pause();

  public abstract void resume();

  public abstract void cancel();
}
