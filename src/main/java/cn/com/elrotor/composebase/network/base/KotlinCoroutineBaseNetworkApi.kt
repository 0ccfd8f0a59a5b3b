/*
 * Builds the Retrofit instance that subclasses turn into service interfaces. At construction it
 * picks a base URL, assembles a Moshi converter, routes calls through
 * NetworkResponseAdapterFactory with GlobalErrorHandler, and creates an OkHttpClient with a fixed
 * interceptor chain and a host check. All settings come from the companion's requiredInfo, which
 * setRequiredInfo must fill before any subclass is created, because the constructor dereferences
 * it with !!.
 */
package cn.com.elrotor.composebase.network.base

import cn.com.elrotor.composebase.moshi.IPolymorphicJsonAdapterFactory
import cn.com.elrotor.composebase.moshi.MoshiDefaultAdapterFactory
import cn.com.elrotor.composebase.moshi.MoshiDefaultCollectionJsonAdapter
import cn.com.elrotor.composebase.network.environment.IEnvironment
import cn.com.elrotor.composebase.network.interceptor.CommonRequestInterceptor
import cn.com.elrotor.composebase.network.interceptor.ErrorPostInterceptor
import cn.com.elrotor.composebase.network.interceptor.HttpLog
import cn.com.elrotor.composebase.network.interceptor.PointsInterceptor
import cn.com.elrotor.composebase.network.kotlincoroutine.globalerrorhandler.GlobalErrorHandler
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.MoshiResultTypeAdapterFactory
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.net.URL
import java.util.ServiceLoader
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * 自定义Api基类
 */
abstract class KotlinCoroutineBaseNetworkApi : IEnvironment {

    var currentBaseUrl: String

    var retrofit: Retrofit
    init {
        // Formal mode selects getBaseUrl(), otherwise getApiHost(); both run during superclass
        // construction, so subclass property initializers have not run yet.
        currentBaseUrl = if (requiredInfo!!.isFormal()) {
            getBaseUrl()
        } else {
            getApiHost()
        }
        // Moshi consults factories in the order added: the result-type factory first, then every
        // polymorphic factory found by ServiceLoader, then the default and collection fallbacks,
        // with KotlinJsonAdapterFactory behind all of them via addLast.
        val builder = Moshi.Builder()
            .add(MoshiResultTypeAdapterFactory()).also {
                // 通过ServiceLoader加载并注册多态子类的适配器工厂
                ServiceLoader.load(IPolymorphicJsonAdapterFactory::class.java).forEach { factory ->
                    it.add(factory.getPrimaryFactory())
                }
            }
            .add(MoshiDefaultAdapterFactory.factory) // 策略优先级: 默认策略排在自定义策略之后，实现优先使用自定义策略
            .add(MoshiDefaultCollectionJsonAdapter.factory).addLast(KotlinJsonAdapterFactory())
        val moshi = builder.build()
        retrofit = Retrofit.Builder()
            .baseUrl(currentBaseUrl)
            .client(createClient())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(
                NetworkResponseAdapterFactory(
                    GlobalErrorHandler()
                )
            )
            .client(createClient())
            .build()

    }

    open fun <T> createService(service: Class<T>): T {
        return retrofit.create(service)
    }

    /**
     * OkHttp runs application interceptors in the order added, so the common request interceptor
     * sees each request first and the body logger, added last, records it after all the others
     * have changed it; getCustomInterceptor is also called from the constructor here.
     */
    fun createClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.addInterceptor(CommonRequestInterceptor(requiredInfo))
        val customInterceptor = getCustomInterceptor()
        if (customInterceptor != null) {
            builder.addInterceptor(customInterceptor)
        }
        builder.addInterceptor(ErrorPostInterceptor())
        builder.addInterceptor(PointsInterceptor())
        // The requiredInfo interceptor and log switch are read once, when the client is built, so
        // a later updateRequiredInfo does not change this client.
        requiredInfo!!.getInterceptor()?.let { interceptor: Interceptor ->
            builder.addInterceptor(
                interceptor
            )
        }
        if (requiredInfo != null && requiredInfo!!.isLogEnabled()) {
            val interceptor = HttpLoggingInterceptor(HttpLog)
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(interceptor)
        }
        // 只接受与baseUrl相同的主机名，并校验证书与主机名匹配
        val defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
        // A handshake fails with IOException unless the host equals the host of currentBaseUrl; a
        // matching host still goes through the platform's default certificate check.
        builder.hostnameVerifier { hostname: String?, session: SSLSession? ->
            if (hostname != URL(
                    currentBaseUrl
                ).host
            ) {
                throw IOException()
            }
            defaultHostnameVerifier.verify(hostname, session)
        }
        return builder.build()
    }

    /*
    可以通过该方法添加自定义的Interceptor
     */
    abstract fun getCustomInterceptor(): Interceptor?

    companion object {
        // This is shared by every instance and read during construction, so replacing it affects
        // only instances created afterwards.
        var requiredInfo: INetworkRequiredInfo? = null
            private set
        @JvmName("setRequiredInfo")
        fun setRequiredInfo(networkRequiredInfo: INetworkRequiredInfo) {
            requiredInfo = networkRequiredInfo
        }

        // Throws NullPointerException if no info has been set.
        fun isFormal(): Boolean {
            return requiredInfo!!.isFormal()
        }
        // Unlike setRequiredInfo, this accepts null, which clears the info so that later
        // construction and isFormal fail.
        @JvmName("updateRequiredInfo")
        fun updateRequiredInfo(requiredInfo: INetworkRequiredInfo?) {
            this.requiredInfo = requiredInfo
        }
    }
}
