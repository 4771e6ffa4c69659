// Stand-in for the BigImageViewPager library's cc.shinichi.library.ImagePreview (the builder that
// opens the full-screen image preview); only the members the app calls.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

public class ImagePreview {
    public enum LoadStrategy { NetworkAuto }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<String> imageList = new ArrayList<>();
    private int index;
    private boolean enableClickClose;
    private boolean showCloseButton;
    private boolean showDownButton;
    private int errorPlaceHolder;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        pageChangeListener = null;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enable) {
        enableClickClose = enable;
        return this;
    }

    /** Drag-to-close gestures are not offered by this stand-in; the flags are accepted. */
    public ImagePreview setEnableDragClose(boolean enable) {
        return this;
    }

    /**
     * This setter also ignores its flag, unlike the library, which lets an upward drag close the
     * preview.
     */
    public ImagePreview setEnableUpDragClose(boolean enable) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        showCloseButton = show;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        showDownButton = show;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int resId) {
        errorPlaceHolder = resId;
        return this;
    }

    /** Each image has one URL here, so there is no original/thumbnail choice to make. */
    public ImagePreview setLoadStrategy(LoadStrategy strategy) {
        return this;
    }

    public ImagePreview setBigImagePageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
        return this;
    }

    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class));
    }

    public List<String> getImageList() { return imageList; }
    public int getIndex() { return index; }
    public boolean isEnableClickClose() { return enableClickClose; }
    public boolean isShowCloseButton() { return showCloseButton; }
    public boolean isShowDownButton() { return showDownButton; }
    public int getErrorPlaceHolder() { return errorPlaceHolder; }
    public ViewPager.OnPageChangeListener getBigImagePageChangeListener() { return pageChangeListener; }
}
