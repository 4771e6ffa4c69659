/*
 * Passes one upload to OSSUtils and turns its listener into an UploadCallback. uploadSuccess
 * becomes onSuccess with the returned UpLoadImageIdBean, and uploadFail becomes onFailure with no
 * detail.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.bean.UpLoadImageIdBean;
import com.lanlevan.xiaodangyanxuan.util.OSSUtils;

/**
 * util.OSSUtils (image upload) under the newer screens' names. Callbacks come from a background thread.
 */
public class ImageUploader {
    /**
     * The instance is created eagerly with the class and holds no state, so every caller shares
     * it.
     */
    private static final ImageUploader INSTANCE = new ImageUploader();

    public interface UploadCallback {
        void onSuccess(UpLoadImageIdBean result);

        void onFailure();
    }

    public static ImageUploader getInstance() {
        return INSTANCE;
    }

    public void upload(String imageUrl, UploadCallback callback) {
        OSSUtils.getInstance().uploadImageWithOkhttp(imageUrl, new OSSUtils.OnUploadListener() {
            @Override
            public void uploadFail() {
                callback.onFailure();
            }

            @Override
            public void uploadSuccess(UpLoadImageIdBean response) {
                callback.onSuccess(response);
            }
        });
    }
}
