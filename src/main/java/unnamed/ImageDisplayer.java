/*
 * Loads an image with a Context, as described by an ImageConfig the caller builds.
 */
package unnamed;

import android.content.Context;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;

public interface ImageDisplayer {
     void display(Context context, ImageConfig options);
}
