/*
 * Hashes a string's bytes with MD5 and returns lowercase hex: md5 gives all 32 digits, md5Mid16
 * the middle 16. Both return an empty string if the MD5 algorithm is unavailable. getBytes uses
 * the platform default charset, and a null input throws.
 */
package cn.com.elrotor.composebase.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Tools {

    public static String md5Mid16(String deString) {
        StringBuffer hex_str = new StringBuffer();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(deString.getBytes());
            byte[] bytes = md5.digest();
            for (int i = 0; i < bytes.length; i++) {
                // Masking turns the signed byte into 0..255, e.g. -1 becomes 255 instead of a
                // negative number.
                int v = bytes[i] & 0xFF;
                // Padding keeps two digits per byte, e.g. 0x0A becomes "0a", so the hex string is
                // always 32 characters.
                if (v < 0x10) {
                    hex_str.append("0");
                }
                hex_str.append(Integer.toHexString(v));
            }
            String str = hex_str.toString();
            // Characters 8 to 23 are the hex of digest bytes 4 to 11.
            return str.substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String md5(String deString) {
        StringBuffer hex_str = new StringBuffer();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(deString.getBytes());
            byte[] bytes = md5.digest();
            for (int i = 0; i < bytes.length; i++) {
                int v = bytes[i] & 0xFF;
                if (v < 0x10) {
                    hex_str.append("0");
                }
                hex_str.append(Integer.toHexString(v));
            }
            // Returns the full 32-character hex string.
            return hex_str.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
