package unnamed;

/** Formats a float to a String with desired formatting. */
public interface FloatFormatter {
  /** Returns the formatted String for the given float. */
  String format(float value);
}
