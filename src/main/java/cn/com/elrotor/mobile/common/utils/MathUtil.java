package cn.com.elrotor.mobile.common.utils;

import android.text.TextUtils;

/**
 * Number checks for strings from the server.
 */
public class MathUtil {
    /** True for a non-empty string of digits only (a resource index, an id). */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
