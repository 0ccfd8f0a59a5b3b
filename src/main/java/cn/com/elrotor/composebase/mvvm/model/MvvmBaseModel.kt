/*
 * Base model that loads data through a subclass's loadData, caches network data as JSON in shared
 * preferences, and reports results to one optional listener. When auto-loading, construction
 * launches a coroutine that first replays cached or bundled predefined JSON through onData with
 * the cache flag, then calls loadData. notifyResultToListeners and loadFail report to the listener
 * on the main thread for network results, clear the loading flag, cache first-page or non-paged
 * network data, and advance currentPage after a non-empty list. refresh and loadNextPage start
 * loadData only when idle or when no listener is set.
 */
package cn.com.elrotor.composebase.mvvm.model

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.CallSuper
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.moshi.MoshiUtils
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class MvvmBaseModel<NETWORK_DATA,RESULT_DATA>(
    isPaging: Boolean = false,
    cachePreferenceKey: String? = null,
    apkPredefinedData: String? = null,
    isMoshi: Boolean = false,
    iBaseModelListener: IBaseModelListener<RESULT_DATA>? = null,
    isAutoLoadCacheAndLoad: Boolean = true,
    modelCoroutineScope: CoroutineScope = GlobalScope
): MvvmNetworkObserver<NETWORK_DATA>{
    var disposables: CompositeDisposable? = null
    private val paging = isPaging
    val cachePreferenceKey: String? = cachePreferenceKey
    private val apkPredefinedData: String? = apkPredefinedData
    private val moshi = isMoshi
    private val listener: IBaseModelListener<RESULT_DATA>? = iBaseModelListener
    private val autoLoadCacheAndLoad = isAutoLoadCacheAndLoad
    private val coroutineScope = modelCoroutineScope
    private val firstPage = 1
    @JvmField
    var currentPage = 1
    /**
     * Starts true when auto-loading, so while a listener is set, refresh and loadNextPage are
     * ignored until a network result or failure clears it; being Compose state, readers of
     * isLoading can recompose.
     */
    private val loadingState = mutableStateOf(isAutoLoadCacheAndLoad)
    val isLoading: Boolean
        get() = loadingState.value!!
    val isFirstPage: Boolean
        get() = currentPage == firstPage
    val tag = "MvvmBaseModel"

    init {
        currentPage = firstPage
        if (isAutoLoadCacheAndLoad) {
            modelCoroutineScope.launch(Dispatchers.IO) {
                // Subclass initializers run after this init block, so waiting 10 ms on IO normally
                // lets them finish before getDataClass or loadData touch the subclass.
                delay(10)
                getCachedDataAndLoad()
            }
        }
    }

    val preferenceName = "network_api_module_basic_data_preference"

    open fun refresh() {
        // The call proceeds when idle, or always when there is no listener; in paging mode a
        // refresh starts again from page 1.
        if (!isLoading || listener == null) {
            if (paging) {
                currentPage = firstPage
            }
            setLoading(true)
            coroutineScope.launch(Dispatchers.IO) {
                loadData()
            }
        }
    }

    /**
     * 在主线程或当前线程执行 block
     */
    fun runBlock(isInMainCoroutine: Boolean, block: () -> Unit) {
        // On the main path the block is queued in the model's scope and runs later; otherwise it
        // runs before this method returns.
        if (isInMainCoroutine) {
            coroutineScope.launch(Dispatchers.Main) {
                block()
            }
        } else {
            block()
        }
    }

    fun setLoading(boolean: Boolean) {
        loadingState.value = boolean
    }

    /**
     * 访问服务器，请求数据
     *
     *         注意，如果设置了 paging = true，那么请自己处理页码信息。
     */
    abstract suspend fun loadData()

    /**
     * 当有网络数据返回时调用这个方法,精确到Data
     * 将做数据缓存操作
     */
    private fun cacheData(data: NETWORK_DATA?) {
        // Null data is never written; Moshi needs the concrete class from getDataClass, while Gson
        // uses the runtime type.
        if (data != null)
            saveToPreferences(cachePreferenceKey, if (moshi)
                MoshiUtils.toJsonWithType(data, getDataClass(this)!!)
            else
                Gson().toJson(data))
    }

    open fun saveToPreferences(key: String?, value: String?) {
        val context = ComposeBaseApplication.instance!!
        val preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        val edit = preferences.edit()
        edit.putString(key, value)
        // commit writes synchronously before returning.
        edit.commit()
    }

    fun addDisposable(d: Disposable?) {
        if (d == null)
            return
        if (disposables == null)
            disposables = CompositeDisposable()
        disposables!!.add(d)
    }

    @CallSuper
    fun clearDisposables() {
        if (disposables != null)
            if (!disposables!!.isDisposed)
                disposables!!.dispose()
    }

    fun onCleared() {
    }

    private suspend fun getCachedDataAndLoad() {
        // Without a cache key, neither the cache nor the predefined data is read, and only
        // loadData runs.
        if (!cachePreferenceKey.isNullOrEmpty()) {
            val preferenceData = getCachedData(cachePreferenceKey)

            if (!preferenceData.isNullOrEmpty()) {
                try {
                    val data = (if (moshi)
                        MoshiUtils.fromJsonWithType(preferenceData, getDataClass(this)!!)
                    else
                        Gson().fromJson(preferenceData, getDataClass(this))) as NETWORK_DATA?
                    if (data != null) {
                        // Cached data is delivered first with the cache flag, then a fresh load
                        // follows at once, because shouldAutoLoad always returns true.
                        onData(data, true)
                        if (shouldAutoLoad())
                            loadData()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // The cache was missing, empty, unreadable, or parsed to null, so the bundled JSON is
            // tried before the network load.
            loadApkPredefinedData()
        }
        loadData()
    }

    private fun loadApkPredefinedData() {
        try {
            if (!apkPredefinedData.isNullOrEmpty()) {
                val data = (if (moshi)
                    MoshiUtils.fromJsonWithType(apkPredefinedData, getDataClass(this)!!)
                else
                    Gson().fromJson(apkPredefinedData, getDataClass(this))) as NETWORK_DATA? ?: return
                // The Elvis return above skips onData when the JSON is the literal null.
                onData(data, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun isPaging(): Boolean = paging

    fun getPageNumber(): Int = currentPage

    /**
     * This reads the first type argument of the direct generic superclass. For example, class M :
     * MvvmBaseModel<Foo, Bar>() yields Foo. It yields null for an indirect subclass or for an
     * argument such as List<Foo>, which is not a plain Class.
     */
    fun getDataClass(obj: Any): Class<*>? {
        val type = obj.javaClass.genericSuperclass as? ParameterizedType
        if (type != null) {
            val typeArguments = type.actualTypeArguments
            return if (typeArguments != null && typeArguments.isNotEmpty()) {
                typeArguments[0] as? Class<*>
            } else {
                null
            }
        }

        return null
    }

    fun shouldAutoLoad() = true

    /**
     * 加载失败时提示
     */
    @SuppressLint("CheckResult")
    fun loadFail(message:String? = "网络加载异常",code:Int = 0) {
//        结果返回时，改回主线程
        coroutineScope.launch(Dispatchers.Main) {
            // With no listener, the failure is dropped, but loading is still cleared.
            if(listener!=null){
                val data = VocBaseResponse()
                data.errorID = code
                data.message = message ?: "网络加载异常"
                if (paging) {
                    // A failure on page 1 passes PagingResult(true, true, false); on a later page
                    // the second argument is false.
                    listener.onLoadFail(this@MvvmBaseModel,data,PagingResult(true,currentPage == firstPage,false))
                } else {
                    listener.onLoadFail(this@MvvmBaseModel,data)
                }
            }
            setLoading(false)
        }
    }

    open fun loadNextPage() {
        if (!isLoading || listener == null) {
            setLoading(true)
            coroutineScope.launch(Dispatchers.IO) {
                loadData()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun notifyResultToListeners(data: NETWORK_DATA?, result: RESULT_DATA?, isCache: Boolean) {
        // The paging branch casts result to List, so paged models must produce a list or null.
        val run = fun () {
            if (listener != null) {
                if (paging) {
                    listener.onLoadFinish(this@MvvmBaseModel,result,
                            if (isCache) PagingResult(false,true,true)
                            else PagingResult(if(result==null) true else (result as List<*>).isEmpty(),currentPage == firstPage,
                            if (result==null) false else (result as List<*>).size > 0)
                    )
                } else {
                    listener.onLoadFinish(this@MvvmBaseModel,result)
                }
            }
            //                当发生网络刷新时，处理相关信息
            if (paging) {
                if (!cachePreferenceKey.isNullOrEmpty()) {
                    // Only the first page of network data is cached, so a later launch replays
                    // page 1.
                    if (currentPage == firstPage && !isCache){
                        cacheData(data)
                    }
                }
                if (!isCache) {
                    if(result!=null && result is List<*>){
                        if (result.size > 0) {

                            currentPage++
                        }
                    }
                }
            } else {
                if (!cachePreferenceKey.isNullOrEmpty() &&  !isCache)
                    cacheData(data)
            }
            // Cache replays leave the loading flag set, because the following network load is
            // still pending.
            if(!isCache)
                setLoading(false)
        }

        // Cache results run on the calling IO thread; network results hop to the main thread.
        runBlock(!isCache, run)

    }

    open fun getCachedData(key: String?): String? {
        val context = ComposeBaseApplication.instance!!
        val preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        // A missing key returns an empty string, which getCachedDataAndLoad treats like no cache.
        return preferences.getString(key, "")
    }
}
