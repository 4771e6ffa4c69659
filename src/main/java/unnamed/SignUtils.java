/*
 * Both overloads return hex text. The one-argument form delegates to MD5Utils.digest. The
 * two-argument form keys HmacSHA1 with the UTF-8 bytes of secret, signs the UTF-8 bytes of
 * content, and hex-encodes the result with ByteUtils.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.util.ByteUtils;
import com.lanlevan.xiaodangyanxuan.util.MD5Utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signatures: the MD5 of the signed text (request headers), or its HMAC-SHA1 with a secret (remote config).
 */
public class SignUtils {

    public static String sign(String content) {
        return MD5Utils.digest(content);
    }

    public static String sign(String content, String secret) {
        try {
            // A new Mac is created on every call, so calls share no state.
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return ByteUtils.toHexString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Every failure inside the try is rethrown unchecked with its cause, including a null
            // secret or content, since getBytes runs inside the try.
            throw new IllegalStateException(e);
        }
    }
}
