package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceTarget {
  /**
   * Implementers receive the given ShapeAppearanceModel as their shape appearance model.
   */
  public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
