package com.lanlevan.xiaodangyanxuan.util;

import unnamed.ImagePreviewHelper;

/**
 * Full-screen image preview (ImagePreviewHelper.previewImages) under the older screens' name.
 */
public class FindBigImageUtils extends ImagePreviewHelper {
    private static final FindBigImageUtils INSTANCE = new FindBigImageUtils();

    public static FindBigImageUtils getInstance() {
        return INSTANCE;
    }
}
