package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

/** A LinearProgressIndicator drawing delegate for drawing determinate progress indicator. */
public final class LinearProgressDelegate extends BaseDrawingDelegate<LinearProgressIndicatorSpec> {

  public float trackLength = 300;
  public float trackThickness;
  public float cornerRadius;

  public LinearProgressDelegate(LinearProgressIndicatorSpec spec) {
    super(spec);
  }

  @Override
  public void prepareCanvas(Canvas canvas, float fraction) {
    Rect clipBounds = canvas.getClipBounds();
    // trackLength is reset from the clip width on every call, so 300 holds only before the first
    // prepareCanvas.
    trackLength = clipBounds.width();
    // Height slack moves the origin down. With height 20 and thickness 4, the origin sits at top +
    // 18, so the track spans 16..20.
    float thickness = spec.trackThickness;

    // Translate the canvas to draw the progress at the center.
    canvas.translate(
        clipBounds.left + clipBounds.width() / 2f,
        clipBounds.top
            + clipBounds.height() / 2f
            + Math.max(0, (clipBounds.height() - spec.trackThickness) / 2f));

    // Mirrors horizontally so progress grows from the opposite side.
    if (spec.drawHorizontallyInverse) {
      canvas.scale(-1f, 1f);
    }

    // Flip the canvas around the X axis depending on the show/hide animation behavior.
    if ((drawable.isShowing() && spec.showAnimationBehavior == 1)
        || (drawable.isHiding() && spec.hideAnimationBehavior == 2)) {
      canvas.scale(1f, -1f);
    }

    // Shift the indicator while it is showing or hiding; trackThickness and cornerRadius below
    // are scaled by |fraction|.
    if (drawable.isShowing() || drawable.isHiding()) {
      // The top edge stays at -thickness / 2 while the track grows down. With thickness 4 and
      // fraction 0.5, the shift is -1 and the track spans -2..0.
      canvas.translate(0, thickness * (fraction - 1f) / 2f);
    }

    // Clip the indicator.
    canvas.clipRect(/*left*/ -trackLength / 2, /*top*/ -thickness / 2,
        /*right*/ trackLength / 2, /*bottom*/ thickness / 2);

    // These are scaled after clipping, so the clip always uses the full thickness.
    trackThickness = spec.trackThickness * fraction;
    cornerRadius = spec.trackCornerRadius * fraction;
  }

  @Override
  public void drawTrack(Canvas canvas, Paint paint) {
    int color = ColorUtil.compositeARGBWithAlpha(spec.trackColor, drawable.getAlpha());
    // The rectangle is inset by cornerRadius at each end, and the rounded caps fill the inset.
    // Length 300 with radius 4 gives -146..146.
    float left = -trackLength / 2 + cornerRadius;
    float right = -left;

    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(color);

    canvas.drawRect(left, -trackThickness / 2, right, +trackThickness / 2, paint);

    RectF circleBounds = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
    drawRoundedEnd(canvas, paint, trackThickness, cornerRadius, left, true /*isStart*/, circleBounds);
    drawRoundedEnd(canvas, paint, trackThickness, cornerRadius, right, false /*isStart*/, circleBounds);
  }

  @Override
  public void drawSegment(
      Canvas canvas,
      Paint paint,
      float startFraction,
      float endFraction,
      int color) {
    // Equal fractions draw nothing, not even the caps.
    if (startFraction == endFraction) {
      return;
    }
    // Fractions map onto the span between cap centers. Length 300, radius 4 and startFraction 0.5
    // give -146 + 292 * 0.5 = 0.
    float left = -trackLength / 2 + cornerRadius + (trackLength - 2 * cornerRadius) * startFraction;
    float right = -trackLength / 2 + cornerRadius + (trackLength - 2 * cornerRadius) * endFraction;
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(color);

    canvas.drawRect(left, -trackThickness / 2, right, +trackThickness / 2, paint);

    RectF circleBounds = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
    drawRoundedEnd(canvas, paint, trackThickness, cornerRadius, left, true /*isStart*/, circleBounds);
    drawRoundedEnd(canvas, paint, trackThickness, cornerRadius, right, false /*isStart*/, circleBounds);
  }

  @Override
  public int getPreferredWidth() {
    return -1;
  }

  @Override
  public int getPreferredHeight() {
    return spec.trackThickness;
  }

  /**
   * Draws rounded ends, which could be either at the start of the horizontal centerline or at the
   * end, depending on {@code isStart}.
   *
   * @param isStart {@code true} starting edge of the horizontal centerline, {@code false}to place
   *     rounded ends to the end side.
   */
  public static void drawRoundedEnd(
      Canvas canvas,
      Paint paint,
      float trackThickness,
      float cornerRadius,
      float centerX,
      boolean isStart,
      RectF circleBounds) {
    // Draws a strip from -cornerRadius to 0 plus two quarter arcs. The outer save/restore undoes
    // the translate and the rotation.
    canvas.save();
    canvas.translate(centerX, 0);
    // Center a half circle at the starting position by rotating every half circle alternatively.
    if (!isStart) {
      canvas.rotate(180f);
    }

    // With thickness 8 and radius 4, the strip has zero height, and the two arcs form a half
    // circle.
    float leftRectBound = -cornerRadius;
    float topRectBound = -trackThickness / 2 + cornerRadius;
    float rightRectBound = 0;
    float bottomRectBound = trackThickness / 2 - cornerRadius;
    canvas.drawRect(leftRectBound, topRectBound, rightRectBound,
        bottomRectBound, paint);

    canvas.save();
    canvas.translate(0, topRectBound);
    canvas.drawArc(circleBounds, 180f, 90f, true, paint);
    canvas.restore();
    canvas.translate(0, bottomRectBound);
    canvas.drawArc(circleBounds, 180f, -90f, true, paint);
    canvas.restore();
  }
}
