package cn.com.elrotor.loginutil.activity;

import android.content.res.Resources;

/**
 * Appends a string resource (for example the appid) to a text being built, such as a page URL that ends in
 * "appid=".
 */
public final class AppIdUrlBuilder {
    private AppIdUrlBuilder() {
    }

    public static String appendString(Resources resources, int resId, StringBuilder builder) {
        return builder.append(resources.getString(resId)).toString();
    }
}
