/*
 * Encrypts a UTF-8 string with the embedded RSA public key and returns the ciphertext as one
 * Base64 string. encrypt gets the key from loadPublicKey, which Base64-decodes the X.509 text. It
 * then splits the plaintext bytes into blocks of at most MAX_ENCRYPT_BLOCK, encrypts each block
 * separately and joins the results before encodeBase64 turns them into text. Both methods print
 * any exception and return null instead of throwing.
 */
package cn.com.elrotor.mobile.wxhn.push.api;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

//加密
public class RSACoder {

    //公钥
    public static final String PUBLIC_KEY="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxbwV5thzwYJ7KDT+YRWA\n" +
            "rRpICVe6ONBEqwnf52TKeyTmsyN30y+1KzQ6UbyFke+jIxiXOfsx+KHGBQzvq5U3\n" +
            "IngK/pzD1/V4tV2/KBzAc8XEI5xyqrkY93L0uZdxeG7ZebXptEzPLEKW2RBkYa9N\n" +
            "foY8oSjwN5QhtngsMWXIsMM0jsBOfansFV+AEBm0VzC3kUWS2n3NNF/BRB0Tm2gN\n" +
            "4oOmr3aTQXJjyZomwJ+vlw/7ZLts+bS2IE61dw6aSXuGjeI5NlWwYll2zCMdMlaT\n" +
            "yCRNQYynw8ouW+h6dGiCOxoVahOrEtKLfiWSrfG1k1QswEdCm1MKuZyUSeInC0mq\n" +
            "aQIDAQAB";

    //算法
    public static final String ALGORITHM ="RSA";

    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * PKCS#1 v1.5 padding uses 11 bytes of the modulus, so 117 is the largest block a 128-byte
     * modulus accepts; any larger modulus also accepts 117-byte blocks.
     */
    public static final int MAX_ENCRYPT_BLOCK=117;


    /**
     * BASE64编码
     *
     * @param data 待编码字节数组
     * @return 编码后字符串
     */
    public static String encodeBase64(byte[] data) {
        // NO_WRAP keeps the output on one line, with no inserted line breaks.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }


    /**
     * BASE64解码
     *
     * @param data 待解码字符串
     * @return 解码后字节数组
     */
    public static byte[] decodeBase64(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    /**
     * 公钥加密
     *
     * @param encryptData 加密数据
     * @return 加密后的字符串
     */
    public static String encrypt(String encryptData){
        try{
            byte[] dataBytes=encryptData.getBytes(UTF8);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey(PUBLIC_KEY));
            int blockSize=MAX_ENCRYPT_BLOCK;
            int inputLength = dataBytes.length;
            int offSet=0;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            //对数据分段加密
            int i=0;
            // The split is by bytes, not characters, so a multi-byte UTF-8 character can be cut
            // across two blocks. For 300 bytes the loop encrypts 117, 117 and 66 bytes; empty
            // input skips the loop entirely.
            while ((inputLength-offSet)>0){
                byte[] itemResult;
                if(inputLength-offSet>blockSize){
                    itemResult = cipher.doFinal(dataBytes, offSet, blockSize);
                }else{
                    itemResult = cipher.doFinal(dataBytes, offSet, inputLength-offSet);
                }
                out.write(itemResult, 0, itemResult.length);
                i++;
                // The offset is computed from the block count rather than added to; this gives the
                // same value because every block except the last is exactly blockSize long.
                offSet=i*blockSize;
            }
            byte[] resultData=out.toByteArray();
            out.close();
            return encodeBase64(resultData);
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on any exception, including a null encryptData or a key that failed to load.
        return null;
    }

    /**
     * 加载公钥
     * @param publicKey 公钥
     * @return 加载的公钥
     */
    public static PublicKey loadPublicKey(String publicKey){
        try {
            byte[] encodeBytes = decodeBase64(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodeBytes);
            // The key text must be Base64 of an X.509 SubjectPublicKeyInfo; any decode or parse
            // failure is caught and gives null.
            return keyFactory.generatePublic(keySpec);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
