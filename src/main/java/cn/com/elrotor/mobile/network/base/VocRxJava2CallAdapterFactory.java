/*
 * Extends the standard RxJava 2 call adapter factory so every Observable or Flowable returned by a
 * Retrofit service gets the same pipeline. The pipeline subscribes on the io scheduler, observes
 * on the Android main thread, applies an optional custom mapper and the response validator, and
 * uses HttpErrorHandler as the error fallback. Other return types get the plain RxJava 2 adapter.
 * Types that factory rejects get null, so Retrofit can try another factory.
 */
package cn.com.elrotor.mobile.network.base;

import androidx.annotation.NonNull;

import cn.com.elrotor.mobile.network.errorhandler.HttpErrorHandler;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 自定义网络报错处理工程类
 */
public class VocRxJava2CallAdapterFactory extends CallAdapter.Factory {
    public CallAdapter.Factory rxJava2Factory;
    /**
     * May be null; it is read each time a call is adapted.
     */
    public Function customMapper;

    public VocRxJava2CallAdapterFactory(Function customMapper) {
        this.customMapper = customMapper;
        rxJava2Factory = RxJava2CallAdapterFactory.create();
    }

    public static VocRxJava2CallAdapterFactory create(Function customMapper) {
        return new VocRxJava2CallAdapterFactory(customMapper);
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // The RxJava 2 factory returns null for return types it does not handle, such as a plain
        // Call.
        CallAdapter<?, ?> adapter = rxJava2Factory.get(type, annotations, retrofit);
        Class<?> rawType = CallAdapter.Factory.getRawType(type);
        if (adapter != null) {
            if (rawType == Observable.class) {
                Function observableOperator = new Function<Observable<?>, Observable<?>>() {

                    @Override
                    public Observable<?> apply(@NonNull Observable<?> observable) throws Exception {
                        // Because observeOn comes before the maps, the custom mapper and the
                        // validator run on the main thread, and errors from either go through
                        // HttpErrorHandler.
                        Observable<?> networkCallback = observable
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        // The custom mapper runs before the validator, so validation sees the
                        // mapped value.
                        return customMapper != null ? networkCallback
                                .map(customMapper)
                                .map(new BasicAppResponseValidator())
                                .onErrorResumeNext(new HttpErrorHandler())
                                :
                                networkCallback
                                        .map(new BasicAppResponseValidator())
                                        .onErrorResumeNext(new HttpErrorHandler());
                    }
                };
                return new CallAdapterFactory<>(adapter, observableOperator);
            } else if (rawType == Flowable.class) {
                // Same pipeline as the Observable branch, for Flowable return types.
                Function flowableOperator = new Function<Flowable<?>, Flowable<?>>() {
                    @Override
                    public Flowable<?> apply(@NonNull Flowable<?> flowable) throws Exception {
                        Flowable<?> networkCallback = flowable.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        return customMapper != null ? networkCallback
                                .map(customMapper)
                                .map(new BasicAppResponseValidator())
                                .onErrorResumeNext(new HttpErrorHandler())
                                :
                                networkCallback
                                        .map(new BasicAppResponseValidator())
                                        .onErrorResumeNext(new HttpErrorHandler());
                    }
                };

                return new CallAdapterFactory<>(adapter, flowableOperator);
            }
        } else {
            return adapter;
        }
        // Single, Maybe and Completable fall through here unwrapped, so they skip the schedulers,
        // the validator and the error handler.
        return adapter;
    }
}
