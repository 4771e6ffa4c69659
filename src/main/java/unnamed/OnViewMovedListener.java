/*
 * Callback giving a moved view and its new x and y.
 */
package unnamed;

import android.view.View;

public interface OnViewMovedListener {
    /**
     * View移动监听
     */
    public void onViewMoved(View view, float x, float y);
}
