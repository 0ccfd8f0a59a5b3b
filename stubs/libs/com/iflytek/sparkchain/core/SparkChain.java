// Stand-in for iFlytek SparkChain (com.iflytek.sparkchain.core.SparkChain). Plain: the native SDK is not here, so
// init fails with a non-zero code.
package com.iflytek.sparkchain.core;

import android.content.Context;

public class SparkChain {
    /** Returned when the native SDK cannot be loaded. */
    public static final int ERROR_SDK_UNAVAILABLE = 18000;
    private static final SparkChain INSTANCE = new SparkChain();

    public static SparkChain getInst() {
        return INSTANCE;
    }

    public int init(Context context, SparkChainConfig config) {
        return ERROR_SDK_UNAVAILABLE;
    }
}
