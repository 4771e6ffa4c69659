// Stand-in for JShare's ShareParams (JiGuang share SDK, not served by any registry): what a
// share carries.
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {
    public String title;
    public String text;
    public int shareType;
    public String url;
    public String imagePath;
    public Bitmap imageData;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }
}
