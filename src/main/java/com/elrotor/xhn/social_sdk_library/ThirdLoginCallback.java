package com.elrotor.xhn.social_sdk_library;

/**
 * Result of UmengThirdLogins.fetchLoginInfo: the platform's user, or why it could not be had.
 * loginType: "2" QQ, "3" WeChat, "4" Sina.
 */
public interface ThirdLoginCallback {
    void onSuccess(String authUid, String userIcon, String userName, String loginType, String openId, String unionId);

    void onFailure(String message);
}
