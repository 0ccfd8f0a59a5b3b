// Stand-in for the Umeng push vendor channel (org.android.agoo.oppo.OppoRegister). Plain: the vendor's push service is a device
// service that is not here, so registering does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
