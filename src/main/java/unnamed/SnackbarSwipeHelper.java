/*
 * Sets up swipe dismissal for a snackbar and holds its timeout while the user presses it. A press
 * inside the child pauses the TimedMessageManager timeout for managerCallback, and a release or
 * cancel resumes it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarSwipeHelper {

    /**
     * This must be assigned before touches arrive, because it is the key passed to both pause and
     * resume.
     */
    public TimedMessageManager.Callback managerCallback;

    public SnackbarSwipeHelper(SwipeDismissBehavior<?> behavior){
        behavior.K(0.1f);
        behavior.J(0.6f);
        behavior.setSwipeDirection(0);
    }

    public boolean canSwipeDismiss(View child){
        return child instanceof BaseTransientBottomBar.SnackbarBaseLayout;
    }

    /**
     * Release and cancel resume without checking whether a pause happened; other actions, such as
     * moves, are ignored.
     */
    public void handleTouch(CoordinatorLayout parent, View child, MotionEvent event) {
        switch (event.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                if (parent.isPointInChildBounds(child,
                        (int)event.getX(),(int)event.getY()
                )){
                    TimedMessageManager.getInstance().pauseTimeout(managerCallback);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                TimedMessageManager.getInstance().resumeTimeout(managerCallback);
                break;
        }
    }

}
