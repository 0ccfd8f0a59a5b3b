package com.elrotor.xhn.social_sdk_library;

/**
 * The result of fetching a third-party (WeChat, QQ, Weibo) user profile: the profile, or why it failed.
 */
public interface ThirdLoginCallback {
    /**
     * @param type the login type code of the platform ("2" QQ, "3" WeChat, "4" Weibo)
     */
    void onSuccess(String uid, String icon, String name, String type, String openId, String unionId);

    void onFailure(String message);
}
