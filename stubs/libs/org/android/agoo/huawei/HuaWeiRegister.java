// Stand-in for the Umeng push vendor channel (org.android.agoo.huawei.HuaWeiRegister). Plain: the vendor's push service is a device
// service that is not here, so registering does nothing.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
