/*
 * Lazily created singleton holding the unread message count in a LiveData that starts at 0. load
 * calls refresh, which leads to loadData. When logged out, loadData posts 0 and stops. When logged
 * in, it queries the user-grow service with the stored oauth token, and BaseObserver routes the
 * reply to onData or onError; each path clears the loading flag.
 */
package cn.com.elrotor.mobile.common.basicdata.message

import androidx.lifecycle.MutableLiveData
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.api.UserGrowApiInterface
import cn.com.elrotor.mobile.common.api.beans.UnReadNumData
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi

/**
 * 未读消息数（用户成长服务 message/unReadNum）；未登录为 0。
 */
class UnReadNumInstance private constructor() :
    MvvmBaseModel<UnReadNumData, UnReadNumData>(isAutoLoadCacheAndLoad = false) {

    val unreadNum = MutableLiveData(0)

    fun load() = refresh()

    override fun onData(t: UnReadNumData, isFromCache: Boolean) {
        // postValue lets this run off the main thread; a missing data or total is shown as 0.
        unreadNum.postValue(t.data?.total ?: 0)
        setLoading(false)
    }

    override fun onError(e: ResponseThrowable) {
        // On failure the last count stays as it was; only the loading flag is cleared.
        setLoading(false)
    }

    override suspend fun loadData() {
        // No request is made without a login, so observers see 0 right away.
        if (!SharedPreferencesTools.isLoggedIn()) {
            unreadNum.postValue(0)
            setLoading(false)
            return
        }
        TuiGuangApi.createService3(UserGrowApiInterface::class.java).getUnReadNum(
            "v2",
            ComposeBaseApplication.instance!!.channelName,
            SharedPreferencesTools.getUserInfo("oauth_token")
        ).subscribe(BaseObserver(this, this))
    }

    companion object {
        /**
         * by lazy builds the instance on the first getInstance call, and the private constructor
         * leaves this as the only place one is made.
         */
        private val single by lazy { UnReadNumInstance() }

        @JvmStatic
        fun getInstance(): UnReadNumInstance = single
    }
}
