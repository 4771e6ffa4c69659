package unnamed;

import android.view.View;

/**
 * Press and release callbacks for a view, added to DrawableOverlay.
 */
public interface ViewClickCallback extends DrawableOverlay {
        public void onViewPressed(View view);

        public void onViewReleased(View view);

    }
