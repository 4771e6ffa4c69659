package unnamed;

import android.view.MotionEvent;

/**
 * 关于手势操作的东西
 */
public interface FlingListener {
    /**
     *手势滑动事件
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
