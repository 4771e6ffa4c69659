/*
 * Picks a ghost-view implementation by API level: exactly API 28 uses GhostViewV28, and every
 * other level uses the androidx GhostViewPort.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.GhostViewPort;

public class GhostViewCompat {

    public static GhostView addGhostView(View view, ViewGroup viewGroup, Matrix matrix) {
        if(Build.VERSION.SDK_INT==28){
            return GhostViewV28.addGhostView(view,viewGroup,matrix);
        }
        return GhostViewPort.addGhost(view,viewGroup,matrix);
    }

    public static void removeGhostView(View view) {
        // Uses the same API test as addGhostView, so a ghost is removed by the implementation that
        // added it.
        if(Build.VERSION.SDK_INT==28){
            GhostViewV28.removeGhostView(view);
        }else {
            GhostViewPort.removeGhost(view);
        }
    }
}
