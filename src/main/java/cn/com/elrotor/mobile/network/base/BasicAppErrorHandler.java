/*
 * Exposes the shared response validator as a generic RxJava mapping function, plus the message
 * used for empty responses.
 */
package cn.com.elrotor.mobile.network.base;

import io.reactivex.functions.Function;

/**
 * 基础错误处理
 * 处理一些基础的不属于http也不属于rxjava 的逻辑错误
 * 请勿在此类中共业务相关代码
 *
 */
public final class BasicAppErrorHandler {
    public static final String defaultErrorMessage = "网络错误，返回为空！";

    public static <T> Function<T, T> createErrorHandler() {
        return new BasicAppResponseValidator();
    }

}
