/*
 * Callback contract for a view click within an Activity, returning a boolean.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface ViewClickListener {
    boolean onViewClick(Activity activity, View view, int methodName);
}
