package cn.com.elrotor.mobile.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.R;

/**
 * RSA public-key encryption of the account fields (phone number, password) the user centre takes encrypted.
 * The public key is the app's own and is not in the sources: a build supplies it as the string resource
 * rsa_public_key (Base64 X.509); here it is the stand-in server's (stubs/server), which decrypts the fields with
 * its private half. Without a key nothing is encrypted and "" is sent.
 */
public class RSAUtilsV2 {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** Base64 (no wrap) of the field encrypted with the key; "" when there is no key or no value. */
    public static String encrypt(String data) {
        String key = ComposeBaseApplication.instance.getString(R.string.rsa_public_key);
        if (TextUtils.isEmpty(key) || data == null) {
            return "";
        }
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
