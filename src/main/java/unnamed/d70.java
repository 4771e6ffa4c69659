package unnamed;

/**
 * Three hooks matching start, stop and destroy lifecycle events.
 */
public interface d70 {

  void onStart();

  void onStop();

  void onDestroy();
}
