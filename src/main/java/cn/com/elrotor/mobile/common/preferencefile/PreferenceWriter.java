/*
 * Writes one string under a key into the named SharedPreferences file opened with the given mode.
 * commit stores it synchronously, so the caller waits for the write, and its boolean result is
 * ignored.
 */
package cn.com.elrotor.mobile.common.preferencefile;

import android.content.SharedPreferences;

import cn.com.elrotor.composebase.ComposeBaseApplication;

/**
 * 通用写
 *
 */
public final class PreferenceWriter {
    public static void saveString(ComposeBaseApplication mApplication, String name,int light, String keyName, String values) {
        SharedPreferences settings = mApplication.getSharedPreferences(name, light);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(keyName, values);
        editor.commit();
    }
}
