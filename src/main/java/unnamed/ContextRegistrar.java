/*
 * Deprecated callback for registering components on a Glide Registry, given a context.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface ContextRegistrar {
    void registerComponents(Context context, Glide glide, Registry registry);
}
