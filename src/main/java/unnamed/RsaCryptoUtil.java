/*
 * Wraps Hutool's RSA with the server public key from Constans for request and response payloads.
 * decrypt reads data encrypted with the matching private key and builds a String with the platform
 * default charset. Each encrypt method serializes its input, encrypts it with the public key and
 * puts the Base64 text into a new CommonRequest. All methods share one static cipher, which
 * decrypt creates only while it is null and each encrypt method replaces with a new instance.
 */
package unnamed;

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

/**
 * RSA 加解密工具类
 */
public class RsaCryptoUtil {

    public static RSA cipher;

    /**
     * RSA 公钥解密
     */
    public static String decrypt(String encryptedData) {
        if(cipher==null) {
            cipher = new RSA(null, Constans.SERVER_PUBLICKEY);
        }
        byte[] places = cipher.decrypt(encryptedData, KeyType.PublicKey);
        return new String(places);
    }


    public static String decryptResponse(RSAResponse response){
        // Decrypts the data field of the response. The other fields are not read.
        return RsaCryptoUtil.decrypt(response.getData());
    }


    /**
     * RSA 公钥加密
     */
    public static CommonRequest encryptMapToRequest(Map<String, String> respone) {
        cipher = new RSA(null, Constans.SERVER_PUBLICKEY);
        // Each map entry becomes a string member of the JSON object before encryption.
        JSONObject jsonObject = new JSONObject(respone);
        String encrypedResponse = cipher.encryptBase64(jsonObject.toString(), KeyType.PublicKey);

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setData(encrypedResponse);
        return commonRequest;
    }

    /**
     * RSA 公钥加密
     */
    public static CommonRequest encryptStringToRequest(String respone) {
        // The string is encrypted exactly as given, with no JSON wrapping.
        cipher = new RSA(null, Constans.SERVER_PUBLICKEY);
        String encrypedResponse = cipher.encryptBase64(respone, KeyType.PublicKey);

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setData(encrypedResponse);
        return commonRequest;
    }


    /**
     * RSA 公钥加密
     */
    public static CommonRequest encryptObjectMapToRequest(Map<String, Object> respone) {
        cipher = new RSA(null, Constans.SERVER_PUBLICKEY);
        // The map is serialized to a JSON object before encryption (with Gson: org.json's JSONObject
        // writes the beans in the map as null). The result is wrapped like the other encrypt methods.
        String encrypedResponse = cipher.encryptBase64(new Gson().toJson(respone), KeyType.PublicKey);

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setData(encrypedResponse);
        return commonRequest;
    }



}
