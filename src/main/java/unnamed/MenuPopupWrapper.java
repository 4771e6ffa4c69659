/*
 * Subclass of l whose M call passes the overlap-anchor flag to the superclass first and then to
 * the e object that i0 returns.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.e;
import androidx.appcompat.view.menu.g;
import androidx.appcompat.view.menu.l;

public class MenuPopupWrapper extends l {

    public MenuPopupWrapper(Context context, MenuModel menu, g anchorView) {
        super(context, menu, anchorView);
    }

    @Override
    public void M(boolean overlapAnchor) {
        super.M(overlapAnchor);
        ((e) i0()).M(overlapAnchor);
    }
}
