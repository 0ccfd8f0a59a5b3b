// Stand-in for Tencent LiteAV (com.tencent.liteav.basic.util.TXCCommonUtil). Plain: no SDK, so no version numbers.
package com.tencent.liteav.basic.util;

public class TXCCommonUtil {
    public static int[] getSDKVersion() {
        return new int[0];
    }
}
