/*
 * Declares Glide load callbacks for a resource of type R, one for failure with its GlideException
 * and one when the resource is ready. Both return a boolean.
 */
package unnamed;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

public interface ResourceLoadListener<R> {
    boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);
}
