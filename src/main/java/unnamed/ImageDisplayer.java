package unnamed;

import android.content.Context;

/**
 * Shows one image; source, target view and styling all come from options.
 */
public interface ImageDisplayer {
     void display(Context context, ImageOptions options);
}
