/*
 * Static helpers. Six methods pass straight to the common module's Tools; the rest read display
 * metrics, connectivity, sensors and the clock.
 */
package cn.com.elrotor.mobile.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;

/**
 * 旧版工具（base 模块）。与 common 的 Tools 同名的方法交给它，其余为屏幕、网络、计步传感器等小工具。
 */
public class Tools {

    public static boolean isBigScreen() {
        return cn.com.elrotor.mobile.common.utils.Tools.isBigScreen();
    }

    public static String getVersion() {
        return cn.com.elrotor.mobile.common.utils.Tools.getVersion();
    }

    public static String getDeviceId() {
        return cn.com.elrotor.mobile.common.utils.Tools.getDeviceId();
    }

    public static int getStatusBarHeight(Context context) {
        return cn.com.elrotor.mobile.common.utils.Tools.getStatusBarHeight(context);
    }

    public static int dip2px(Context context, float dpValue) {
        return cn.com.elrotor.mobile.common.utils.Tools.dip2px(context, dpValue);
    }

    public static boolean isNumber(String str) {
        return cn.com.elrotor.mobile.common.utils.Tools.isNumber(str);
    }

    public static int get_screenWidth(Context context) {
        // Pixels from the current resources' display metrics, so the values swap when the
        // orientation changes.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int get_screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 专题头图高度：屏宽的 9/16 */
    public static int get_zhuanti_image_height(Context context) {
        // The multiplication comes first in integer math: a width of 1080 gives 9720 / 16 = 607,
        // with the .5 cut off.
        return get_screenWidth(context) * 9 / 16;
    }

    /** 屏幕对角线英寸数 */
    public static double getScreenSizeOfDevice2(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Pixels divided by dots per inch give each side in inches, and the diagonal follows from
        // Pythagoras. Example: 1080/400 = 2.7 and 1920/400 = 4.8 give about 5.51.
        double x = Math.pow(dm.widthPixels / (double) dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / (double) dm.ydpi, 2);
        return Math.sqrt(x + y);
    }

    /** 由（可能包了一层的）Context 找到它的 Activity，找不到为 null */
    public static Activity scanForActivity(Context context) {
        // Walks down the chain of wrappers until it finds an Activity. An application context ends
        // the loop when its base is not a wrapper, and then the result is null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each step allows null, so a null context, no service or no active network all give
        // false. Only the INTERNET capability is tested.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** 字符串中汉字的个数 */
    public static int isChinese(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            // str must not be null. Only code points in the Han script count, so Latin letters,
            // digits and punctuation add nothing.
            if (Character.UnicodeScript.of(str.codePointAt(i)) == Character.UnicodeScript.HAN) {
                count++;
            }
        }
        return count;
    }

    /** 设备有计步传感器 */
    public static boolean isSupportStepCountSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The device must declare the step-counter feature and also return an actual step-counter
        // sensor.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
                && sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }

    /** 以当前时间命名的新文件名，如 20240403_101500_123.jpg */
    public static String getNextFileName(String suffix) {
        // A new formatter is made on each call, and names have millisecond resolution, so two
        // calls in the same millisecond give the same name. The suffix is appended as given, dot
        // included.
        return new java.text.SimpleDateFormat("yyyyMMdd_HHmmss_SSS", java.util.Locale.getDefault()).format(new java.util.Date()) + suffix;
    }
}
