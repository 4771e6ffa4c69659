package unnamed;

import android.os.Build;

/** Contains constants or methods that allows checking the current sdk_int. */
public interface SdkChecks {
  /**
   * True on API 27 (O_MR1) and later; it is read once when the class initializes.
   */
  boolean IS_SDK_27_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
