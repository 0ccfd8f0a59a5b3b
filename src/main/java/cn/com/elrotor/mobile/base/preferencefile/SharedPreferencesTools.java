package cn.com.elrotor.mobile.base.preferencefile;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 旧版偏好设置（base 模块）。字号与 common 的 SharedPreferencesTools.getTextSizeGlobal / setTextSizeGlobal
 * 存在同一处（CONFIG 文件的 text_size_global，0 小 · 1 标准 · 2 大 · 3 特大），两处读到同一个字号。
 */
public class SharedPreferencesTools {
    public static final String CONFIG_FILE = "CONFIG";
    public static final String TEXT_SIZE_GLOBAL_KEY = "text_size_global";

    public static int getTextSize(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        return preferences.getInt(TEXT_SIZE_GLOBAL_KEY, 1);
    }

    public static void setTextSize(Context context, int textSize) {
        SharedPreferences preferences = context.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
        preferences.edit().putInt(TEXT_SIZE_GLOBAL_KEY, textSize).commit();
    }
}
