/*
 * Callback pair that hands over a Glide LifecycleListener when an item is selected and when it is
 * cancelled.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public interface ItemSelectionListener {
    void onItemSelected(LifecycleListener l);

    void onItemCancelled(LifecycleListener l);
}
