/*
 * Fetches a user's profile from WeChat, QQ or Sina through the Umeng share SDK and hands the
 * fields to a ThirdLoginCallback. fetchLoginInfo stores the caller's callback in the static field
 * before starting the request. On completion the matching handler reads that static field, so
 * success goes to whichever fetch was started last. Failures and cancels go straight to the
 * callback passed to that fetch. Every result path ends by clearing the static field, but only if
 * no newer fetch has replaced it.
 */
package com.elrotor.xhn.social_sdk_library;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UmengThirdLogins {
    /**
     * Only one callback is kept: each fetch replaces it, so only the latest caller hears success.
     * The reference is cleared once that fetch reports its result.
     */
    public static ThirdLoginCallback callback;

    /**
     * @param activity 登录主页面
     * @param media    微信，QQ，新浪
     */
    public static void fetchLoginInfo(Activity activity, SHARE_MEDIA media, ThirdLoginCallback callback) {
        // This must be set before getPlatformInfo, because the success handlers read only this
        // field, not the parameter.
        UmengThirdLogins.callback = callback;
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                // Each platform gets its own handler, and the handlers differ only in the login
                // type code they report.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    //微信处理
                    handleWeixinLoginInfo(map);
                } else if (share_media == SHARE_MEDIA.QQ) {
                    //QQ处理
                    handleQqLoginInfo(map);
                } else if (share_media == SHARE_MEDIA.SINA) {
                    //新浪处理
                    handleSinaLoginInfo(map);
                } else {
                    // Any other platform is reported as a failure to this fetch's own callback.
                    callback.onFailure("第三方登录类型错误");
                }
                // This identity check stops an older request that finishes late from wiping the
                // callback of a newer fetch started in the meantime.
                if (UmengThirdLogins.callback == callback) {
                    UmengThirdLogins.callback = null;
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {

                // getMessage() can return null, and the callback then receives null as the
                // message.
                callback.onFailure(throwable.getMessage());
                if (UmengThirdLogins.callback == callback) {
                    UmengThirdLogins.callback = null;
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                callback.onFailure("取消获取第三方登陆信息");
                if (UmengThirdLogins.callback == callback) {
                    UmengThirdLogins.callback = null;
                }
            }
        });
    }

    /**
     * Extracts uid, iconurl, name, unionid and openid from the SDK map; a missing key leaves its
     * field as an empty string. For example {uid=u1, name=n1} reports onSuccess(u1, "", n1, "3",
     * "", ""). It reports to the static callback and does nothing when that is null.
     */
    public static void handleWeixinLoginInfo(Map<String, String> map) {
        String authUid = "";//用户id
        String userIcon = "";//用户头像
        String userName = "";//用户昵称
        String OPENID = "";//用户唯一标识
        String UNIONID = "";
        // Keys are matched exactly and are case-sensitive. A key present with a null value sets
        // its field to null rather than to an empty string.
        for (String key : map.keySet()) {
            String value = map.get(key);
            if (key.equals("uid")) {
                authUid = value;
            }
            if (key.equals("iconurl")) {
                userIcon = value;
            }
            if (key.equals("name")) {
                userName = value;
            }
            if (key.equals("unionid")) {
                UNIONID = value;
            }
            if (key.equals("openid")) {
                OPENID = value;
            }
        }
        // The fourth argument is the login type code, 3 for WeChat.
        if (callback != null) {
            callback.onSuccess(authUid, userIcon, userName, "3",OPENID, UNIONID);
        }

    }

    /**
     * Same extraction as handleWeixinLoginInfo, but it reports login type code 4.
     */
    public static void handleSinaLoginInfo(Map<String, String> map) {
        String authUid = "";//用户id
        String userIcon = "";//用户头像
        String userName = "";//用户昵称
        String OPENID = "";//用户唯一标识
        String UNIONID = "";
        for (String key : map.keySet()) {
            String value = map.get(key);
            if (key.equals("uid")) {
                authUid = value;
            }
            if (key.equals("iconurl")) {
                userIcon = value;
            }
            if (key.equals("name")) {
                userName = value;
            }
            if (key.equals("unionid")) {
                UNIONID = value;
            }
            if (key.equals("openid")) {
                OPENID = value;
            }
        }
        if (callback != null) {
            callback.onSuccess(authUid, userIcon, userName, "4", OPENID,UNIONID);
        }

    }

    /**
     * Same extraction as handleWeixinLoginInfo, but it reports login type code 2.
     */
    public static void handleQqLoginInfo(Map<String, String> map) {
        String authUid = "";//用户id
        String userIcon = "";//用户头像
        String userName = "";//用户昵称
        String OPENID = "";//用户唯一标识
        String UNIONID = "";
        for (String key : map.keySet()) {
            String value = map.get(key);
            if (key.equals("uid")) {
                authUid = value;
            }
            if (key.equals("iconurl")) {
                userIcon = value;
            }
            if (key.equals("name")) {
                userName = value;
            }
            if (key.equals("unionid")) {
                UNIONID = value;
            }
            if (key.equals("openid")) {
                OPENID = value;
            }
        }
        if (callback != null) {
            callback.onSuccess(authUid, userIcon, userName, "2",OPENID, UNIONID);
        }
    }

}
