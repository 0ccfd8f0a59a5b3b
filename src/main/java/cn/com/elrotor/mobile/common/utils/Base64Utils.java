package cn.com.elrotor.mobile.common.utils;

import android.util.Base64;

/**
 * Base64 text of bytes, without line breaks (request data).
 */
public class Base64Utils {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
