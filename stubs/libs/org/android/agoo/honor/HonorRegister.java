// Stand-in for the Umeng push vendor channel (org.android.agoo.honor.HonorRegister). Plain: the vendor's push service is a device
// service that is not here, so registering does nothing.
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {
    public static void register(Context context) {
    }
}
