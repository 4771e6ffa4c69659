/*
 * A callback that lets a caller adjust a GlideBuilder, given a Context.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface GlideOptionsApplier {
    void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder);
}
