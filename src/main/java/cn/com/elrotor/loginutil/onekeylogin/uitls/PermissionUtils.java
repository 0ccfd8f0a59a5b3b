/*
 * Requests runtime permissions in one batch. Each named permission is checked against the
 * activity, and the denied ones are collected. The system dialog is shown only when that list is
 * non-empty, with the outcome reported to the activity under requestCode.
 */
package cn.com.elrotor.loginutil.onekeylogin.uitls;

import android.annotation.TargetApi;
import android.app.Activity;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：动态申请权限的类 </p>
 */
public class PermissionUtils {

    /**
     * 申请尚未授予的权限
     */
    @TargetApi(23)
    public static void requestMissingPermissions(Activity activity, int requestCode, String... providers) {
        List<String> needProviders = new ArrayList<String>(providers.length);
        for (String provider : providers) {
            int ret = PermissionChecker.checkSelfPermission(activity, provider);
            // Only PERMISSION_DENIED is collected, so a permission PermissionChecker reports as
            // PERMISSION_DENIED_APP_OP is not requested again.
            if (ret == PermissionChecker.PERMISSION_DENIED) {
                needProviders.add(provider);
            }
        }
        if (!needProviders.isEmpty()) {
            activity.requestPermissions(needProviders.toArray(new String[needProviders.size()]), requestCode);
        }
    }
}
