package unnamed;

import android.graphics.Bitmap;

import com.lanlevan.xiaodangyanxuan.util.QRCodeUtil;

/**
 * util.QRCodeUtil under the newer screens' names.
 */
public class QrCodeGenerator extends QRCodeUtil {

    public static Bitmap createQrCode(String content, int width, int height) {
        return createQRCodeBitmap(content, width, height);
    }

    public static Bitmap create(String content, int width, int height) {
        return createQRCodeBitmap(content, width, height);
    }
}
