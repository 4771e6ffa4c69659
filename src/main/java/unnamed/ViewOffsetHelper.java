/*
 * Moves a view by top and left offsets measured from its last saved layout position. The offsets
 * are applied through ViewCompat offset calls, which leaves layout params unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int topOffset;
    public int leftOffset;

    public boolean verticalOffsetEnabled = true;
    public boolean horizontalOffsetEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        final int currentTopOffset = this.view.getTop();
        // Shifts by the wanted offset minus the current one. For example, with layoutTop 100, the
        // view now at 110 and topOffset 30, it moves by 30 - 10 = 20, so its top becomes 130.
        ViewCompat.offsetTopAndBottom(view, topOffset - (currentTopOffset - layoutTop));
        final int currentLeftOffset = this.view.getLeft();
        ViewCompat.offsetLeftAndRight(view, leftOffset - (currentLeftOffset - layoutLeft));
    }

    public void saveLayoutOffsets() {
        // Must be called after each layout pass and before offsets are applied. Otherwise the
        // offsets are measured from a stale position.
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
    }

    public boolean setTopOffset(int topOffset) {
        // Returns false without moving the view when vertical offsets are disabled or the value
        // has not changed.
        if (verticalOffsetEnabled && this.topOffset != topOffset) {
            this.topOffset = topOffset;
            applyOffsets();
            return true;
        }
        return false;
    }


    public boolean setLeftOffset(int leftOffset) {
        if (horizontalOffsetEnabled && this.leftOffset != leftOffset) {
            this.leftOffset = leftOffset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public int getLeftOffset() {
        return leftOffset;
    }
}
