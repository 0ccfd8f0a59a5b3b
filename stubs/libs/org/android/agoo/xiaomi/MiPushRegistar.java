// Stand-in for the Umeng push vendor channel (org.android.agoo.xiaomi.MiPushRegistar). Plain: the vendor's push service is a device
// service that is not here, so registering does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
