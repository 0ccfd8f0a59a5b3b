/*
 * Maps any Throwable from a network call to a ResponseThrowable that carries a user-facing
 * message, the original throwable as cause and one of the ERROR codes. toResponseThrowable tests
 * the type in a fixed order, and the first match wins. HTTP failures are further split by status
 * code into a message, while their code stays ERROR_HTTP. An existing ResponseThrowable is
 * returned unchanged, so mapping the same error twice keeps its original message and code.
 */
package cn.com.elrotor.mobile.network.errorhandler;

import android.net.ParseException;

import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 异常处理类
 *
 */
public class ExceptionHandle {

    public static final int HTTP_ERROR_CODE_CUSTOM = 888;
    public static final String MSG_CHECK_NETWORK_RETRY = "请检查网络或稍后再试";
    /**
     * 错误码
     */
    public class ERROR {

        /**
         * 未知错误
         */
        public static final int ERROR_UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int ERROR_PARSE = 1001;
        /**
         * 网络错误
         */
        public static final int ERROR_NETWORK = 1002;
        /**
         * 协议出错
         */
        public static final int ERROR_HTTP = 1003;

        /**
         * 证书出错
         */
        public static final int ERROR_SSL = 1005;

        /**
         * 连接超时
         */
        public static final int ERROR_TIMEOUT = 1006;
    }

    /**
     * 对应HTTP的状态码
     */
    public static final int HTTP_UNAUTHORIZED = 401;
    public static final int HTTP_FORBIDDEN = 403;
    public static final int HTTP_NOT_FOUND = 404;
    public static final int HTTP_REQUEST_TIMEOUT = 408;
    public static final int HTTP_INTERNAL_ERROR = 500;
    public static final int HTTP_BAD_GATEWAY = 502;
    public static final int HTTP_UNAVAILABLE = 503;
    public static final int HTTP_GATEWAY_TIMEOUT = 504;

    /**
     * A null argument fails every instanceof test and falls through to the last branch, giving
     * ERROR_UNKNOWN with a null cause.
     */
    public static ResponseThrowable toResponseThrowable(Throwable e) {
        ResponseThrowable ex;

        if (e instanceof HttpException) {     //HTTP错误
            HttpException httpException = (HttpException) e;
            String msg = "";
            // Only the eight listed statuses get a specific message: for example, 404 yields
            // "404（未找到）", while 418 falls to the default "网络错误". The number itself survives only
            // in the text and in the wrapped exception.
            switch (httpException.code()) {
                case HTTP_UNAUTHORIZED:
                    msg = "401（未授权）";
                    break;
                case HTTP_FORBIDDEN:
                    msg = "403（禁止）";
                    break;
                case HTTP_NOT_FOUND:
                    msg = "404（未找到）";
                    break;
                case HTTP_REQUEST_TIMEOUT:
                    msg = "408（请求超时）";
                    break;
                case HTTP_INTERNAL_ERROR:
                    msg = "500（服务器内部错误）";
                    break;
                case HTTP_BAD_GATEWAY:
                    msg = "502（错误网关）";
                    break;
                case HTTP_UNAVAILABLE:
                    msg = "503（服务不可用）";
                    break;
                case HTTP_GATEWAY_TIMEOUT:
                    msg = "504（网关超时）";
                    break;
                default:
                    msg = "网络错误";
                    break;
            }
            // Every HTTP status, listed or not, ends up with ERROR_HTTP.
            ex = new ResponseThrowable(msg, e, ERROR.ERROR_HTTP);

            return ex;
        // com.google.gson.JsonParseException   org.json.JSONException android.net.ParseException 这三个都属于解析异常
        } else if (e instanceof JsonParseException ||
                e instanceof JSONException
                || e instanceof ParseException) {
            // Parse failures are shown to the user as an unstable network rather than as a data
            // error.
            ex = new ResponseThrowable("网络不稳定，请稍后重试", e, ERROR.ERROR_PARSE);
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable("网络连接不可用，请检查手机网络信号", e, ERROR.ERROR_NETWORK);
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable("数据验证失败！", e, ERROR.ERROR_SSL);
            return ex;
        }else if (e instanceof ConnectTimeoutException) {
            ex = new ResponseThrowable("无法连接到服务器，请稍后重试", e, ERROR.ERROR_TIMEOUT);
            return ex;
        }else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable("无法连接到服务器，请稍后重试", e, ERROR.ERROR_TIMEOUT );
            return ex;
        } else if (e instanceof UnknownHostException) {
            // An unresolved host reuses the no-connection text but carries ERROR_TIMEOUT, not
            // ERROR_NETWORK.
            ex = new ResponseThrowable("网络连接不可用，请检查手机网络信号", e, ERROR.ERROR_TIMEOUT);
            return ex;
        }else if (e instanceof IllegalStateException) {
            ex = new ResponseThrowable(MSG_CHECK_NETWORK_RETRY, e, ERROR.ERROR_UNKNOWN);
            return ex;
        } else if (e instanceof ResponseThrowable) {
            // Already-mapped errors pass through with their own message and code, so code upstream
            // can throw a ResponseThrowable and have it kept.
            ex = (ResponseThrowable)e;
            return ex;
        }else {
            ex = new ResponseThrowable("抱歉，出错了...", e, ERROR.ERROR_UNKNOWN);
            return ex;
        }
    }

}
