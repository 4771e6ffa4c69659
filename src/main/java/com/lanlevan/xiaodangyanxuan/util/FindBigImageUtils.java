package com.lanlevan.xiaodangyanxuan.util;

import android.app.Activity;

import java.util.List;

import unnamed.ImagePreviewHelper;

/**
 * Full-screen image preview (ImagePreviewHelper.previewImages) under the older screens' name.
 */
public class FindBigImageUtils extends ImagePreviewHelper {
    private static final FindBigImageUtils INSTANCE = new FindBigImageUtils();

    public static FindBigImageUtils getInstance() {
        return INSTANCE;
    }

    public void findBigPhoto(Activity activity, int position, List<String> urls) {
        previewImages(activity, position, urls);
    }
}
