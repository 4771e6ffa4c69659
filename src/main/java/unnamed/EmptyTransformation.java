package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

import android.content.Context;

import java.security.MessageDigest;

/**
 * A {@link Transformation} that does not modify the given {@link Resource}.
 *
 * @param <T> The type of the resource.
 */
public final class EmptyTransformation<T> implements Transformation<T> {
  /**
   * One shared instance serves every type. The cast works because transform never touches T.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static final Transformation<?> EMPTY = new EmptyTransformation();

  // This type cast is unfortunately unavoidable.
  @SuppressWarnings({"unchecked", "cast", "rawtypes", "RedundantCast"})
  public static <T> EmptyTransformation<T> getInstance() {
    return (EmptyTransformation<T>) EMPTY;
  }

  @Override
  public Resource<T> transform(
      Context context, Resource<T> resource, int outWidth, int outHeight) {
    // The same resource comes back unchanged.
    return resource;
  }

  /**
   * Adds nothing, so the cache key matches the untransformed load.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
