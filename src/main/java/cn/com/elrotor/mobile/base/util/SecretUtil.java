package cn.com.elrotor.mobile.base.util;

import cn.com.elrotor.composebase.utils.MD5Tools;

/**
 * 网页取用户信息时的校验值（SystemWebviewJavascriptInterface.buildUserInfo）
 */
public class SecretUtil {
    /**
     * 两步：先取 value 的 MD5，再连同 key 取一次 MD5
     */
    public static String startTwoStep(String value, String key) {
        return MD5Tools.md5(MD5Tools.md5(value) + key);
    }
}
