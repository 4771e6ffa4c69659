package unnamed;

import android.view.MotionEvent;

public final class MotionEventUtils {

  /**
   * 通过与{@param eventSource}位进行算术运算，检查指定的{@param event}是否来自该{@param eventSource}。
   * @param event 需要检查的事件。
   * @param eventSource 要检查的事件源。
   */
  public static boolean isFromSource(final MotionEvent event, final int eventSource) {
    // Every bit of eventSource must be set; a partial overlap returns false.
    return (event.getSource() & eventSource) == eventSource;
  }
}
