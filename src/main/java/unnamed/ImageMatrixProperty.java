/*
 * Exposes an ImageView's image matrix as an android.util.Property, so property animators can read
 * and write it by value.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {
  public final Matrix matrix = new Matrix();

  public ImageMatrixProperty() {
    super(Matrix.class, "imageMatrixProperty");
  }

  @Override
  public Matrix get(ImageView object) {
    // Copies into the one shared matrix field and returns it, so the next get overwrites the
    // returned object and callers must not keep it.
    matrix.set(object.getImageMatrix());
    return matrix;
  }

  @Override
  public void set(ImageView object, Matrix value) {
    // The given matrix goes straight to the view.
    object.setImageMatrix(value);
  }
}
