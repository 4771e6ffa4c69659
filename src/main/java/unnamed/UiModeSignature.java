/*
 * A Glide cache key that combines the app-version signature with the night-mode bits of the
 * current configuration, so the light and dark modes get distinct keys. create reads both parts
 * from a Context, and updateDiskCacheKey, equals and hashCode all cover both parts.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.util.Util;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeSignature implements Key {
  public final int uiMode;
  public final Key key;

  public UiModeSignature(int uiMode, Key key) {
    this.uiMode = uiMode;
    this.key = key;
  }

  public static Key create(Context context) {
    Key key = ApplicationVersionSignature.obtain(context);
    // Keeps only the UI_MODE_NIGHT bits, so the other uiMode bits never change the key.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

    return new UiModeSignature(uiMode, key);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The base key is digested first and the mode bytes second, so changing this order changes
    // every stored key.
    key.updateDiskCacheKey(messageDigest);
    // Integer.SIZE / Byte.SIZE = 32 / 8 = 4 bytes, and ByteBuffer writes them big-endian, so
    // uiMode 32 becomes 00 00 00 20.
    byte[] uiModeBytes =
        ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array();
    messageDigest.update(uiModeBytes);
  }

  @Override
  public boolean equals(Object o) {
    // Any object that is not a UiModeSignature, null included, is unequal.
    if (!(o instanceof UiModeSignature)) {
      return false;
    }

    UiModeSignature other = (UiModeSignature) o;
    return uiMode == other.uiMode && key.equals(other.key);
  }

  @Override
  public int hashCode() {
    return Util.hashCode(key, uiMode);
  }
}
