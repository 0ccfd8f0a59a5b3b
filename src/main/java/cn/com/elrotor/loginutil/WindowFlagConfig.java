package cn.com.elrotor.loginutil;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window flags of the account screens: they carry phone numbers, codes and passwords, so they are kept out of
 * screenshots and the recent-apps preview.
 */
public final class WindowFlagConfig {
    private WindowFlagConfig() {
    }

    public static void apply(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
