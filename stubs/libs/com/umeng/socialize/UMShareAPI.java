// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI). Plain: the share SDK and the platform apps are not here.
// Getting a platform's user info signs in this device's own account on that platform (an id made once and kept in
// the stand-in's preferences); activity results carry nothing to hand on.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    public static final int ACTION_GET_PLATFORM_INFO = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            SharedPreferences prefs = activity.getSharedPreferences("umeng_share_standin", Context.MODE_PRIVATE);
            String id = prefs.getString(platform.name(), null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(platform.name(), id).apply();
            }
            Map<String, String> info = new HashMap<>();
            info.put("uid", id);
            info.put("openid", id);
            info.put("unionid", "u" + id);
            info.put("name", platform.name().toLowerCase() + id.substring(0, 6));
            info.put("iconurl", "");
            listener.onComplete(platform, ACTION_GET_PLATFORM_INFO, info);
        }
    }
}
