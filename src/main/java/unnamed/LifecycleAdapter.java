package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * A lifecycle listener that does nothing.
 */
public class LifecycleAdapter implements LifecycleListener {

  /**
   * Subclasses override only the callbacks they need, and the rest stay no-ops.
   */
  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }
}
