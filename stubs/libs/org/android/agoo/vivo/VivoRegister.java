// Stand-in for the Umeng push vendor channel (org.android.agoo.vivo.VivoRegister). Plain: the vendor's push service is a device
// service that is not here, so registering does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
