/*
 * Callbacks for support action modes: notified when one starts or finishes, and asked to supply an
 * ActionMode for a callback when the window starts one.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface ActionModeListener {
     void onSupportActionModeStarted(
            ActionMode actionMode);

     void onSupportActionModeFinished(
            ActionMode actionMode);

     ActionMode onWindowStartingSupportActionMode(
            ActionMode.Callback callback);
}
