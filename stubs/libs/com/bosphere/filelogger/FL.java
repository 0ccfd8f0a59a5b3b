// Stand-in for FileLogger (com.bosphere.filelogger.FL): formatted log lines, here to logcat only (the app never
// initialises the file part).
package com.bosphere.filelogger;

import android.util.Log;

public class FL {
    public static void d(String tag, String fmt, Object... args) {
        Log.d(tag, format(fmt, args));
    }

    public static void i(String tag, String fmt, Object... args) {
        Log.i(tag, format(fmt, args));
    }

    private static String format(String fmt, Object... args) {
        return args == null || args.length == 0 ? fmt : String.format(fmt, args);
    }
}
