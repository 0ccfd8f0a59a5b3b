/*
 * Wraps the XhnhApi endpoints for news, follows, follow state, comments and detail, turning each
 * network result into BaseCallbackInterface calls. Each request passes a NetworkObserver built
 * with this model. On success the bean is re-emitted through Observable.just and delivered on the
 * Android main thread as onSuccess then onFinish. onBeanResult wraps the error BaseBean in the
 * endpoint's bean type and calls onFailure then onFinish directly, with no thread switch. Only
 * fetchNews also keeps the last successful result in SharedPreferences and reuses it when the
 * first page fails.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.model

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.model.BaseModel
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.network.observer.NetworkObserver
import cn.com.elrotor.mobile.xhnnews.xhnh.api.XhnhApi
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhBean
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhDetailBean
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhFollowBean
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhFollowTypeBean
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhNoFollowBean

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The Disposable returned by each subscribe call is not kept, which the CheckResult lint check
 * would otherwise flag.
 */
@SuppressLint("CheckResult")
class XhnhModel : BaseModel() {
    fun fetchFollowTypes(callbackInterface: BaseCallbackInterface<XhnhFollowTypeBean>) {
        XhnhApi.getFollowTypes(object : NetworkObserver<XhnhFollowTypeBean>(this) {
            override fun onSuccess(data: XhnhFollowTypeBean) {
                // Re-emits the bean so the callbacks run on the main thread, whichever thread
                // delivered onSuccess.
                Observable.just(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        callbackInterface.onSuccess(it)
                        callbackInterface.onFinish()
                    }
            }

            override fun onBeanResult(error: BaseBean) {
                val xhnhBean = XhnhFollowTypeBean(error)
                callbackInterface.onFailure(xhnhBean)
                callbackInterface.onFinish()
            }
        })
    }

    fun fetchNews(page: Int, callbackInterface: BaseCallbackInterface<XhnhBean>) {
        XhnhApi.getNews(page, object : NetworkObserver<XhnhBean>(this) {
            override fun onSuccess(data: XhnhBean) {
                // The cache write runs on the Schedulers.b() scheduler before the switch to the
                // main thread, so the entry is stored before onSuccess fires; every successful
                // page, not only page 0, replaces the single cached entry.
                Observable.just(data)
                    .observeOn(Schedulers.b())
                    .doOnNext {
                        writeCache(it)

                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        callbackInterface.onSuccess(it)
                        callbackInterface.onFinish()
                    }
            }

            override fun onBeanResult(error: BaseBean) {
                val xhnhBean = XhnhBean(error)
                // on the first page, fall back to the cached list if there is one
                if (page == 0) {
                    // Elvis binds tighter than the comparison, so this is (size ?: -1) > 0: no
                    // cache gives -1 and an empty list gives 0, and both skip the fallback; only a
                    // cached list with at least one item is attached.
                    if (readCache()?.data?.value?.size ?: -1 > 0) {
                        xhnhBean.data = readCache()?.data
                    }
                }


                // Even with cached data attached, the result still goes through onFailure, so the
                // presenter hands it to showError rather than showNews.
                callbackInterface.onFailure(xhnhBean)
                callbackInterface.onFinish()
            }
        })
    }


    /**
     * Pages through follow results by page index; unlike fetchNews it neither caches nor falls
     * back on failure.
     */
    @SuppressLint("CheckResult")
    fun fetchFollow(page: Int, callbackInterface: BaseCallbackInterface<XhnhFollowBean>) {
        XhnhApi.getFollow(page, object : NetworkObserver<XhnhFollowBean>(this) {
            override fun onSuccess(data: XhnhFollowBean) {
                Observable.just(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        callbackInterface.onSuccess(it)
                        callbackInterface.onFinish()
                    }

            }

            override fun onBeanResult(error: BaseBean) {
                val xhnhBean = XhnhFollowBean(error)
                callbackInterface.onFailure(xhnhBean)
                callbackInterface.onFinish()
            }
        })
    }


    @SuppressLint("CheckResult")
    fun fetchNoFollow(page: Int, callbackInterface: BaseCallbackInterface<XhnhNoFollowBean>) {
        XhnhApi.getNoFollow(page, object : NetworkObserver<XhnhNoFollowBean>(this) {
            override fun onSuccess(data: XhnhNoFollowBean) {
                Observable.just(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        callbackInterface.onSuccess(it)
                        callbackInterface.onFinish()
                    }

            }

            override fun onBeanResult(error: BaseBean) {
                val xhnhBean = XhnhNoFollowBean(error)
                callbackInterface.onFailure(xhnhBean)
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * 读取缓存
     */
    private fun readCache(): XhnhBean? {
        // Returns null when the key is missing or stored as empty, since the default is an empty
        // string; otherwise the stored JSON is parsed back into an XhnhBean.
        val sharedPreferences =
            BaseApplication.INSTANCE
                .getSharedPreferences("xhnh_cache", Context.MODE_PRIVATE)
        val cache = sharedPreferences.getString("xhnh_cache_main", "")
        if (!TextUtils.isEmpty(cache)) {
            return GsonUtils.fromLocalJson<XhnhBean>(
                cache,
                XhnhBean::class.java
            )
        }
        return null
    }

    /**
     * 写入缓存
     */
    private fun writeCache(bean: XhnhBean) {
        // Uses the same preferences file and key that readCache reads; commit writes
        // synchronously, and fetchNews calls this before switching to the main thread.
        val sharedPreferences =
            BaseApplication.INSTANCE
                .getSharedPreferences("xhnh_cache", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putString(
            "xhnh_cache_main",
            GsonUtils.toJson(bean)
        )
        edit.commit()
    }

    /**
     * Sends the state for the given id and reports the plain BaseBean result with the same
     * main-thread success and direct failure pattern as the fetch methods.
     */
    fun setFollowState(id: String, state: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        XhnhApi.setFollowState(id, state, object : NetworkObserver<BaseBean>(this) {
            override fun onSuccess(data: BaseBean) {
                Observable.just(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        callbackInterface.onSuccess(it)
                        callbackInterface.onFinish()
                    }
            }

            override fun onBeanResult(error: BaseBean) {
                val xhnhBean = BaseBean(error)
                callbackInterface.onFailure(xhnhBean)
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * Posts a comment built from title, user, absContent, url, img and id; results follow the
     * shared success and failure pattern.
     */
    fun publishComment(
        title: String,
        user: String,
        absContent: String,
        url: String,
        img: String,
        id: String,
        callbackInterface: BaseCallbackInterface<BaseBean>
    ) {


        XhnhApi.publishComment(title, user, absContent, url, img, id, object : NetworkObserver<BaseBean>(this) {
            override fun onSuccess(data: BaseBean) {
                Observable.just(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        callbackInterface.onSuccess(it)
                        callbackInterface.onFinish()
                    }
            }

            override fun onBeanResult(error: BaseBean) {
                val xhnhBean = XhnhFollowTypeBean(error)
                callbackInterface.onFailure(xhnhBean)
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * Loads one detail by id and type; doOnNext runs before observeOn, so absid is set to the
     * requested id on the delivering thread before the bean reaches onSuccess.
     */
    fun fetchDetail(id: String, type: Int, callbackInterface: BaseCallbackInterface<XhnhDetailBean>) {
        XhnhApi.getDetail(id, type, object : NetworkObserver<XhnhDetailBean>(this) {
            override fun onSuccess(data: XhnhDetailBean) {
                Observable.just(data)
                    .doOnNext {
                        it.absid=id
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                        callbackInterface.onSuccess(it)
                        callbackInterface.onFinish()
                    }
            }

            override fun onBeanResult(error: BaseBean) {
                val xhnhBean = XhnhDetailBean(error)
                callbackInterface.onFailure(xhnhBean)
                callbackInterface.onFinish()
            }
        })

    }
}
