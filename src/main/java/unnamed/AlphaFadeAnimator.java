/*
 * Fades a view by animating its alpha to 1 to show it, to 0 to hide it, or by setting alpha to 0
 * at once.
 */
package unnamed;

import android.view.View;

public class AlphaFadeAnimator extends BaseViewAnimator {

    public AlphaFadeAnimator(View view, int duration) {
        super(view, duration);
    }

    @Override
    public void show() {
        view.animate().alpha(1).setDuration(duration).withLayer().start();
    }

    @Override
    public void hide() {
        if (hidden) {
            return;
        }
        // Only the hide animation gets the base class listener; hide does nothing while the
        // inherited hidden flag is set.
        withListener(view.animate().alpha(0).setDuration(duration).withLayer()).start();
    }

    @Override
    public void hideImmediately() {
        view.setAlpha(0);
    }

}
