package unnamed;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

public class AnimatorScaleHelper {
  public static float defaultScale = 1.0f;

  /**
   * Returns the system animator duration scale, or the fallback scale on
   * releases older than Jelly Bean.
   */
  public float getDurationScale(ContentResolver resolver) {
    // From API 17 the scale lives in Settings.Global; both lookups return 1.0 when unset.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
      // API 16 keeps the setting in Settings.System.
      return Settings.System.getFloat(resolver, Settings.System.ANIMATOR_DURATION_SCALE, 1.0f);
    } else {
      return defaultScale;
    }
  }
}
