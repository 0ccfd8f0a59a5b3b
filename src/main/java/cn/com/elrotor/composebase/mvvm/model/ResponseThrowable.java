package cn.com.elrotor.composebase.mvvm.model;

/**
 * Checked exception that carries an integer code alongside its message and cause.
 */
public class ResponseThrowable extends Exception {
    public int code;

    public ResponseThrowable(String message, Throwable cause, int code) {
        super(message,cause);
        this.code = code;
    }

}
