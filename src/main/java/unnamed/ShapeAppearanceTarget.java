package unnamed;

public interface ShapeAppearanceTarget {
  /**
   * Implementers receive the given s41 as their shape appearance model.
   */
  public void setShapeAppearanceModel(s41 shapeAppearanceModel);
}
