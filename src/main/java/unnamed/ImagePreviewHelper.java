/*
 * Lazily created singleton that opens the ImagePreview library's full-screen viewer on a list of
 * image paths, starting at a given page. Both methods set up the library builder the same way:
 * close on tap, on drag and on upward drag, no close button, a download button and a failure
 * placeholder. The second method also sets automatic network loading and forwards page changes to
 * the given listener.
 */
package unnamed;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.lanlevan.xiaodangyanxuan.R;

import java.util.List;

public class ImagePreviewHelper {
    public static ImagePreviewHelper instance;

    public static ImagePreviewHelper getInstance() {
        // Double-checked creation: the outer check skips locking once an instance exists, and the
        // inner check under the lock keeps two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ImageUploader.class) {
                if (instance == null) {
                    instance = new ImagePreviewHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 通过指定页面坐标预览
     * @param activity
     * @param pageIndex 坐标
     * @param list 图片列表
     */
    public void previewImages(Activity activity, int pageIndex, List<String> list) {
        // pageIndex is the position in list shown first, and start opens the viewer from the given
        // activity.
        cc.shinichi.library.ImagePreview.getInstance()
                .setContext(activity)
                .setIndex(pageIndex)
                .setImageList(list)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setErrorPlaceHolder(R.mipmap.pic_failure)
                .start();
    }

    /**
     * 预览图片，并可设置滑动页面更改监听
     */
    public void previewImagesWithCallback(Activity activity, int pageIndex, List<String> list, OnPageChangeListener listener) {
        // Same setup as previewImages, plus the load strategy and a listener that is told when the
        // viewed page changes.
        cc.shinichi.library.ImagePreview.getInstance()
                .setContext(activity)
                .setIndex(pageIndex)
                .setImageList(list)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setErrorPlaceHolder(R.mipmap.pic_failure)
                .setLoadStrategy(cc.shinichi.library.ImagePreview.LoadStrategy.NetworkAuto)
                .setBigImagePageChangeListener(listener)
                .start();
    }
}
