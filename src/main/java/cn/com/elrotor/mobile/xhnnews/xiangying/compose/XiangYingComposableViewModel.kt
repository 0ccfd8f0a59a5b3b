/*
 * Holds the feed items and a loading flag as Compose state, and acts as its own model's listener.
 * refresh() clears pending delayed callbacks, raises loading and asks the model to reload. The
 * model then calls onLoadFinish or onLoadFail. Both lower the flag, but never sooner than one
 * second after the refresh began.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

import android.os.Handler
import android.os.Looper

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse

class XiangYingComposableViewModel : ViewModel(),IBaseModelListener<List<@JvmSuppressWildcards Any>> {
    val model = XiangYingModel(this)
    val items = mutableStateListOf<@JvmSuppressWildcards Any>()
    //是否显示加载动画
    var loading by mutableStateOf(false)
    var lastRefreshTime = System.currentTimeMillis()
    private val handler = Handler(Looper.getMainLooper())
    //保证刷新loading动画不会一闪而过，至少会显示 1s
    fun ensureMinimumLoading(){
        // For example, if the refresh started 300 ms ago, the flag is cleared after a further 700
        // ms. If 1000 ms or more have passed, it is cleared at once.
        if(System.currentTimeMillis() - lastRefreshTime >  1000L){
            loading = false
        }else {
            handler.postDelayed({
                loading = false
            }, 1000L - (System.currentTimeMillis() - lastRefreshTime))
        }
    }

    fun isRefreshing() = loading

    fun refresh(){
        // Drops any delayed clear left from an earlier cycle, so it cannot hide this refresh's
        // animation early.
        handler.removeCallbacksAndMessages(null)
        loading = true
        model.refresh()
        lastRefreshTime = System.currentTimeMillis()
    }

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<Any>?,
        vararg pageResult: PagingResult?
    ) {
        // Null or empty data leaves the previous items on screen; only the loading flag changes.
        if (data != null && data.isNotEmpty()) {
            items.clear()
            items.addAll(data)
        }
        ensureMinimumLoading()
    }

    override fun onLoadFail(
        model: MvvmBaseModel<*, *>?,
        errorBean: VocBaseResponse?,
        vararg pageResult: PagingResult?
    ) {
        ensureMinimumLoading()
    }

}
