/*
 * Allows only one load at a time: refresh and loadNextPage set isLoading and call the subclass
 * load(), and the flag is cleared only by a network result in notifyResultToListeners or by
 * loadFail. Listeners are stored once each and notified from a copy of the list, so a listener may
 * unregister itself during a callback. The type used to parse cached JSON comes by reflection from
 * the first type argument of the subclass's direct generic superclass.
 */
package cn.com.elrotor.mobile.base.mvvm.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.application.BaseApplication;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 旧版（RxJava）数据 model：load() 发请求，结果经 onSuccess / onFailure 回来，子类转换后调用
 * notifyResultToListeners / loadFail 通知监听者。分页的 model 每拿到非空一页 pageNumber 加一，refresh 回到首页。
 * 有缓存 key 时首页的网络数据存入偏好，getCachedDataAndLoad 先给缓存（或 App 内置数据）再请求网络。
 * F 为网络数据类型（须在子类的直接父类上写明），T 为给监听者的结果。
 */
public abstract class MvvmBaseModel<F, T> implements MvvmNetworkObserver<F> {
    /**
     * Preferences file holding the cached first-page JSON under each model's key.
     */
    private static final String PREFERENCE_NAME = "network_api_module_basic_data_preference";

    protected int pageNumber;
    private final int initPageNumber;
    private final boolean isPaging;
    private final String cachedPreferenceKey;
    private final String apkPredefinedData;
    private final List<IBaseModelListener<T>> listeners = new ArrayList<>();
    private CompositeDisposable disposables;
    private boolean isLoading;

    public MvvmBaseModel(boolean isPaging, String cachedPreferenceKey, String apkPredefinedData, int... initPageNumber) {
        this.isPaging = isPaging;
        this.cachedPreferenceKey = cachedPreferenceKey;
        this.apkPredefinedData = apkPredefinedData;
        // The varargs start page is optional and defaults to 1; passing 0 makes page numbering
        // start at 0, and isRefresh compares against that value.
        this.initPageNumber = initPageNumber != null && initPageNumber.length > 0 ? initPageNumber[0] : 1;
        this.pageNumber = this.initPageNumber;
    }

    public MvvmBaseModel(IBaseModelListener<T> listener, boolean isPaging, String cachedPreferenceKey, String apkPredefinedData, int... initPageNumber) {
        this(isPaging, cachedPreferenceKey, apkPredefinedData, initPageNumber);
        register(listener);
    }

    protected abstract void load();

    public void register(IBaseModelListener<T> listener) {
        // Null and already registered listeners are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegister(IBaseModelListener<T> listener) {
        listeners.remove(listener);
    }

    public boolean isPaging() {
        return isPaging;
    }

    /** 当前要加载的是首页 */
    public boolean isRefresh() {
        return pageNumber == initPageNumber;
    }

    public void refresh() {
        // A call made while a load is running is dropped, not queued.
        if (!isLoading) {
            if (isPaging) {
                // Only paging models return to the first page; for other models pageNumber never
                // changes.
                pageNumber = initPageNumber;
            }
            isLoading = true;
            load();
        }
    }

    public void loadNextPage() {
        if (!isLoading) {
            isLoading = true;
            load();
        }
    }

    /** 先给缓存的首页（没有则给 App 内置数据），再从网络刷新 */
    public void getCachedDataAndLoad() {
        if (isLoading) {
            return;
        }
        if (!TextUtils.isEmpty(cachedPreferenceKey)) {
            // The stored network JSON is tried first; the predefined data is parsed only when
            // nothing usable comes back from it.
            F cached = parse(preferences().getString(cachedPreferenceKey, null));
            if (cached == null) {
                cached = parse(apkPredefinedData);
            }
            if (cached != null) {
                // Cached data goes through the same onSuccess path as network data, flagged as
                // from cache.
                onSuccess(cached, true);
            }
        }
        // The cache path leaves isLoading false, so this refresh always starts a network load.
        refresh();
    }

    private F parse(String json) {
        Type type = getDataType();
        return TextUtils.isEmpty(json) || type == null ? null : GsonUtils.fromJsonType(json, type);
    }

    private Type getDataType() {
        // For a class NewsModel extends MvvmBaseModel<NewsResp, List<Item>> this yields NewsResp;
        // a subclass of NewsModel gets a plain Class here, so null is returned and cached reads
        // parse nothing.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return null;
    }

    private SharedPreferences preferences() {
        return BaseApplication.INSTANCE.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    protected void notifyResultToListeners(F networkData, T resultData, boolean isFromCache) {
        for (IBaseModelListener<T> listener : new ArrayList<>(listeners)) {
            if (isPaging) {
                // Cached results always report the fixed PagingResult(false, true, true). Network
                // results are built before pageNumber is incremented, so isRefresh still describes
                // the page just loaded.
                listener.onLoadFinish(this, resultData, isFromCache ? new PagingResult(false, true, true)
                        : new PagingResult(isEmpty(resultData), isRefresh(), !isEmpty(resultData)));
            } else {
                listener.onLoadFinish(this, resultData);
            }
        }
        if (!isFromCache) {
            // Paging models cache only the first page, which this check can detect because the
            // increment below hasn't happened yet.
            if (!TextUtils.isEmpty(cachedPreferenceKey) && networkData != null && (!isPaging || isRefresh())) {
                preferences().edit().putString(cachedPreferenceKey, GsonUtils.toJson(networkData)).apply();
            }
            if (isPaging && !isEmpty(resultData)) {
                // Starting at 1, a non-empty first page moves pageNumber to 2, while an empty page
                // leaves it unchanged, so the next request asks for the same page.
                pageNumber++;
            }
            // Results from the cache don't clear the flag, so they never end a network load still
            // in flight.
            isLoading = false;
        }
    }

    private static boolean isEmpty(Object resultData) {
        // Any non-null value that is not a List counts as non-empty.
        return resultData == null || resultData instanceof List && ((List<?>) resultData).isEmpty();
    }

    protected void loadFail(String errorMessage) {
        for (IBaseModelListener<T> listener : new ArrayList<>(listeners)) {
            if (isPaging) {
                // pageNumber is not changed, so the next loadNextPage retries the same page.
                listener.onLoadFail(this, errorMessage, new PagingResult(true, isRefresh(), false));
            } else {
                listener.onLoadFail(this, errorMessage);
            }
        }
        isLoading = false;
    }

    public void addDisposable(Disposable d) {
        if (d == null) {
            return;
        }
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    public void cancel() {
        // Once disposed, the composite stays disposed, and RxJava disposes any Disposable added to
        // it later right away.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
