/*
 * Exception with a numeric code alongside message and cause, for failed requests.
 */
package cn.com.elrotor.mobile.base.mvvm.model;

public class ResponseThrowable extends Exception {
    public int code;

    public ResponseThrowable(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
