package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

/**
 * A {@link Resource} wrapping an {@link Drawable}.
 */
public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {

  public DrawableResource(Drawable drawable) {
    super(drawable);
  }

  /**
   * Returns a new {@link DrawableResource} wrapping the given {@link Drawable} if it is not null,
   * otherwise returns null.
   *
   * @param drawable The {@link Drawable} to wrap.
   */
  public static Resource<Drawable> wrap(Drawable drawable) {
    if (drawable != null) {
      return new DrawableResource(drawable);
    } else {
      return null;
    }
  }

  @Override
  public int getSize() {
    // Estimates the size at 4 bytes per pixel of the intrinsic size, e.g. 100x50 gives 20000.
    // Drawables without an intrinsic size report -1, so the result is clamped to at least 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }

  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }
}
