package unnamed;

import com.lanlevan.xiaodangyanxuan.util.QRCodeUtil;

/**
 * util.QRCodeUtil under the newer screens' name.
 */
public class QrCodeGenerator extends QRCodeUtil {
}
