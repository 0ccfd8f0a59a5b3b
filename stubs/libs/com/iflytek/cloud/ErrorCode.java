// Stand-in for iFlytek MSC (com.iflytek.cloud.ErrorCode).
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** The speech engine is not installed (here: never, as it is native). */
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
}
