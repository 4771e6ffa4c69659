/*
 * Wraps request parameters for the server in RSA encryption, using the hutool library and the
 * public key Constans.SERVER_PUBLICKEY. Responses are decrypted with that same public key. encrypt
 * and encryptWithList convert the map to a JSON object string, encrypt it, and put the Base64 text
 * into CommonRequest.data. decrypt and getDecryptStr return the plain text of RSAResponse.data.
 */
package com.lanlevan.xiaodangyanxuan.util;

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

import java.util.Map;

import org.json.JSONObject;

public class RsaUtils {

    /**
     * This instance is shared by all methods. Each encrypt call replaces it, and decrypt creates
     * it only when no encrypt call has run yet.
     */
    private static RSA rsa;

    public static CommonRequest encrypt(Map<String, String> maps) {
        rsa = new RSA(null, Constans.SERVER_PUBLICKEY);
        JSONObject jsonobj = new JSONObject(maps);
        String encryptedData = rsa.encryptBase64(jsonobj.toString(), KeyType.PublicKey);
        CommonRequest request = new CommonRequest();
        request.setData(encryptedData);
        return request;
    }

    public static CommonRequest encryptWithList(Map<String, Object> maps) {
        rsa = new RSA(null, Constans.SERVER_PUBLICKEY);
        JSONObject jsonobj = new JSONObject(maps);
        String encryptedData = rsa.encryptBase64(jsonobj.toString(), KeyType.PublicKey);
        CommonRequest request = new CommonRequest();
        request.setData(encryptedData);
        return request;
    }
    public static String decrypt(String data){
        if(rsa==null)
            rsa = new RSA(null, Constans.SERVER_PUBLICKEY);
        byte[] decrypt = rsa.decrypt(data, KeyType.PublicKey);
        // The decrypted bytes are turned into a String using the platform default charset.
        return new String(decrypt);
    }

    public static String getDecryptStr(RSAResponse response){
        return RsaUtils.decrypt(response.getData());
    }

}
