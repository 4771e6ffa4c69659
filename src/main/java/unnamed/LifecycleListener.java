/*
 * Callback contract with one method each for start, stop and destroy events.
 */
package unnamed;

/**
 * Three hooks matching start, stop and destroy lifecycle events.
 */
public interface LifecycleListener {

  void onStart();

  void onStop();

  void onDestroy();
}
