/*
 * Replaces any stream error with an Observable that fails with ExceptionHandle's mapped
 * ResponseThrowable, matching the function type of onErrorResumeNext.
 */
package cn.com.elrotor.mobile.network.errorhandler;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpErrorHandler<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionHandle.toResponseThrowable(throwable));
    }
}
