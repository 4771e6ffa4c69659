/*
 * Adds to the inherited file helpers a static snapshot that renders a view into a fresh ARGB_8888
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * util.FileUtils under the newer screens' name, with the view snapshot they call (viewToBitmap).
 */
public class FileUtils extends com.lanlevan.xiaodangyanxuan.util.FileUtils {

    /**
     * The view as drawn now, at its laid-out size.
     */
    public static Bitmap viewToBitmap(View view) {
        // A view that has not been laid out has zero width or height, and createBitmap rejects
        // zero sizes with an exception.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
