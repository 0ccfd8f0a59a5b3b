/*
 * Builds a second Retrofit instance from the client and base URL given by createClient and
 * getBaseUrl, with Gson conversion and the custom RxJava call adapter factory.
 */
package cn.com.elrotor.mobile.network.base;

import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi;

import com.hjq.gson.factory.GsonFactory;

import io.reactivex.functions.Function;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RxJavaBaseNetworkApi extends KotlinCoroutineBaseNetworkApi {
    public Retrofit retrofit2;

    /**
     * Subclasses override this to add a mapping step; with the null default, the factory applies
     * only the validator and the error handler.
     */
    public <T> Function<T, T> createResponseMapper() {
        return null;
    }

    public RxJavaBaseNetworkApi() {
        super();
        Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder()
                .client(createClient())
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()));
        Function responseMapper = createResponseMapper();
        retrofit2 = retrofitBuilder2
                .addCallAdapterFactory(new VocRxJava2CallAdapterFactory(responseMapper))
                .build();
    }
}
