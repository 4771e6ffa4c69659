package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lanlevan.xiaodangyanxuan.util.BitmapUtils;

/**
 * util.FileUtils under the newer screens' name, with the image helpers they call (util.BitmapUtils).
 */
public class FileUtils extends com.lanlevan.xiaodangyanxuan.util.FileUtils {

    public static String compressImage(String path) {
        return BitmapUtils.compressImage(path);
    }

    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        return BitmapUtils.scaleTo(origin, newWidth, newHeight);
    }

    public static Bitmap cropBitmap(Bitmap bitmap, int newHeight, boolean recycle) {
        return BitmapUtils.cropBitmapBottom(bitmap, newHeight, recycle);
    }

    /**
     * The view as drawn now, at its laid-out size.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
