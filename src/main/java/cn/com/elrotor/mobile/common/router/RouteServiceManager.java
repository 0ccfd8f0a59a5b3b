/*
 * Looks up ARouter provider services either by route path or by interface class, and returns null
 * instead of throwing when the lookup fails. Exceptions are printed and swallowed. An empty path
 * returns null before ARouter is called.
 */
package cn.com.elrotor.mobile.common.router;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouteServiceManager {
    private final static String logTag = "RouteServiceManager";

    public static <T extends IProvider> T getServiceByPath(Class<T> provider, String path) {
        if (TextUtils.isEmpty(path))
            return null;
        try {
            return (T) ARouter.getInstance().build(path).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T extends IProvider> T getService(Class<T> provider) {
        try {
            return ARouter.getInstance().navigation(provider);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
