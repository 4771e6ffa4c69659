package unnamed;

import android.view.View;

import androidx.savedstate.R;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Stores a {@link SavedStateRegistryOwner} on a {@link View} as a view tag.
 */
public final class ViewTreeSavedStateOwners {
    /**
     * Sets the {@link SavedStateRegistryOwner} of the given view.
     *
     * @param view the {@link View} for which a {@link SavedStateRegistryOwner} is set
     */
    public static void setSavedStateOwner(View view, SavedStateRegistryOwner savedStateRegistryOwner) {
        // The owner is stored under the savedstate tag key, so a lookup by that key finds it; null
        // clears the tag.
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
    }
}
