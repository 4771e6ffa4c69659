/*
 * Declares what a view wrapper must offer: its view, plain or animated visibility, applied state,
 * enabling, size and animation duration.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public interface AnimatedViewCallback {
    View getView();
    void setVisibleAnimated(boolean fetching, Animation fetchAniVisible);
    void setVisibility(int visibility);
    void applyState(ViewState state);

    void setEnabled(boolean b);

    void setSize(int emptyWidth, int emptyHeight);

    void setDuration(int duration);
}
