/*
 * Forwards each message to the wrapped handler, and prints rather than rethrows a
 * BadTokenException or IllegalStateException raised while it is handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

public final class SafeHandler extends Handler {
  public final Handler wrappedHandler;

  public SafeHandler(final Handler wrappedHandler) {
    super();
    this.wrappedHandler = wrappedHandler;
  }

  @Override
  public void handleMessage(final Message msg) {
    try {
      wrappedHandler.handleMessage(msg);
    } catch (final WindowManager.BadTokenException | IllegalStateException e) {
      e.printStackTrace();
    }
  }
}
