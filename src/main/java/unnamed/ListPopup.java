/*
 * Popup contract: show, dismiss, showing state and the backing ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {

    boolean isShowing();

    void dismiss();

    ListView getListView();

    void show();

}
