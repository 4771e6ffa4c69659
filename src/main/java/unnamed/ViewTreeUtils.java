package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.R;

/**
 * Helpers for accessing ViewTree owners.
 */
public class ViewTreeUtils {
    /**
     * Set the {@link ViewModelStoreOwner} for the given {@link View} by storing it as a view tag.
     *
     * @param view            The {@link View} to set the {@link ViewModelStoreOwner} on.
     * @param viewModelStoreOwner The {@link ViewModelStoreOwner} to set.
     */
    public static void setViewModelStoreOwner(View view,
                                              ViewModelStoreOwner viewModelStoreOwner) {
        // Stored under the viewmodel library's own tag id, so readers of that key find it. It
        // replaces any owner set earlier on this view.
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }

}
