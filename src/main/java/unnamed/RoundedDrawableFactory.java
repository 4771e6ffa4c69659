/*
 * Creates a rounded bitmap drawable, choosing RoundedBitmapDrawable21 from API 21 (LOLLIPOP) and
 * LegacyRoundedDrawable below it. The legacy subclass only supplies gravityCompatApply, which
 * places the bitmap within bounds through GravityCompat.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;

public final class RoundedDrawableFactory {
  public static RoundedBitmapDrawable create(Resources res, Bitmap bitmap) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return new RoundedBitmapDrawable21(res, bitmap);
    } else {
      return new LegacyRoundedDrawable(res, bitmap);
    }
  }

  public static class LegacyRoundedDrawable extends RoundedBitmapDrawable {

    public LegacyRoundedDrawable(Resources res, Bitmap bitmap) {
      super(res, bitmap);
    }

    @Override
    public void gravityCompatApply(
        int gravity,
        int bitmapWidth,
        int bitmapHeight,
        Rect bounds,
        Rect outRect) {
      // Layout direction 0 is View.LAYOUT_DIRECTION_LTR, so relative gravities always resolve
      // left-to-right here.
      GravityCompat.apply(gravity, bitmapWidth, bitmapHeight, bounds, outRect, 0);
    }
  }
}
