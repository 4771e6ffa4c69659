/*
 * Stores a LifecycleOwner on a view as a tag under the AndroidX view_tree_lifecycle_owner id.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.runtime.R;

public class LifecycleTags {

    public static void setLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

}
