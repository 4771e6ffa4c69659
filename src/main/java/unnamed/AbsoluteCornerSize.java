/*
 * A CornerSize with one fixed size that ignores the bounds it is given; two instances are equal
 * when their sizes compare equal with ==.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AbsoluteCornerSize
  implements CornerSize
{
  public final float size;

  public AbsoluteCornerSize(float size)
  {
    this.size = size;
  }

  /**
   * Returns size for any bounds, so the corner stays the same when the shape is resized.
   */
  @Override
  public float getCornerSize(RectF bounds)
  {
    return this.size;
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (!(other instanceof AbsoluteCornerSize))
      return false;
    return this.size == ((AbsoluteCornerSize)other).size;
  }

  @Override
  public int hashCode()
  {
    // The hash comes from the size boxed as a Float.
    return Arrays.hashCode(new Object[] { Float.valueOf(this.size) });
  }
}
