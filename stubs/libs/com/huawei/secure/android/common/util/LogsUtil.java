// Stand-in for Huawei's secure-util (com.huawei.secure.android.common.util.LogsUtil): logs through android.util.Log.
package com.huawei.secure.android.common.util;

import android.util.Log;

public class LogsUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
