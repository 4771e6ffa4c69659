package unnamed;

import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;

/**
 * Another name of the app's ImageLoader: getInstance()/get() and load/loadImage/display all reach it.
 */
public class ImageLoader2 extends ImageLoader {
}
