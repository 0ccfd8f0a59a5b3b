package com.elrotor.xhn.social_sdk_library;

import android.text.TextUtils;

/**
 * Umeng share set-up of the app: the platform keys of this build, read from its string resources.
 */
public class UMengShareApplicationInitHandler {
    /**
     * The app id a platform is registered with: the build's value as given, or null when the build
     * has none (an empty resource), so the SDK is created without one.
     */
    public static String resolveAppId(String appId) {
        return TextUtils.isEmpty(appId) ? null : appId.trim();
    }
}
