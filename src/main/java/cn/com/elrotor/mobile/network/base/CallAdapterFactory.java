/*
 * Wraps a Retrofit call adapter so that the object it produces, such as an Observable, goes
 * through a mapping function before reaching the caller. The response type comes straight from the
 * wrapped adapter.
 */
package cn.com.elrotor.mobile.network.base;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class CallAdapterFactory<R, W> implements CallAdapter<R, W> {
    public CallAdapter<R, W> delegateAdapter;
    public Function<W, W> responseMapper;

    public CallAdapterFactory(@NonNull CallAdapter<R, W> adaptor, @NonNull Function<W, W> responseMapper) {
        delegateAdapter = adaptor;
        this.responseMapper = responseMapper;
    }

    public static <R, W> CallAdapterFactory<R, W> create(@NonNull CallAdapter<R, W> delegateCall, @NonNull Function<W, W> responseMapper) {
        return new CallAdapterFactory<>(delegateCall, responseMapper);
    }

    @Override
    public W adapt(Call<R> call) {
        W adapt = delegateAdapter.adapt(call);
        W mappedAdapt = null;
        try {
            // If the mapper throws, the error is printed and the unmapped adapted object is
            // returned, so the call still works without the added operators.
            mappedAdapt = responseMapper.apply(adapt);
            return mappedAdapt;
        } catch (Exception e) {
            e.printStackTrace();
            return adapt;
        }
    }

    @Override
    public Type responseType() {
        return delegateAdapter.responseType();
    }
}
