/*
 * Fetches the sub-channel class lists for the application's channel name and indexes them by
 * classId, so getClassList can look them up. onData fills the map first and then passes the datums
 * to listeners, so listeners can already query getClassList. Registering as a foreground listener
 * makes each return to the foreground call refresh.
 */
package cn.com.elrotor.mobile.common.basicdata.channeltag

import android.text.TextUtils

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.api.CgiNewsListApiInterface
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi

/**
 * A top-level constant, passed to the base model as its key.
 */
const val PREF_KEY = "pref_key_sub_channel_v2"
object ChannelTagInstance :
    MvvmBaseModel<ChannelTagListBean, List<ChannelTagListBean.Datum>>(
        false,
        PREF_KEY
    ), ForegroundManager.Listener {
    /**
     * Entries are added or overwritten but never removed; when two datums share a classId, the
     * later one wins.
     */
    val classesByChannelId = HashMap<String, List<ChannelTagListBean.Clas>>()
    fun getClassList(classId: String?) : List<ChannelTagListBean.Clas>? {
        // A null or empty id returns null without touching the map.
        return if (!TextUtils.isEmpty(classId)) {
            classesByChannelId[classId]
        } else {
            null
        }
    }
    override fun onData(result: ChannelTagListBean, isFromCache: Boolean) {
        if (result.datums != null && result.datums.isNotEmpty()) {
            result.datums.forEach { classesByChannelId[it.classId] = it.classes }
        }
        // Listeners are notified even when datums is null or empty, in which case the map is left
        // unchanged.
        notifyResultToListeners(result, result.datums, isFromCache)
    }

    override fun onBecameForeground() {
        refresh()
    }

    override fun onBecameBackground() {

    }

    override fun onError(e: ResponseThrowable) {
        e.printStackTrace()
        e.message
    }

    override suspend fun loadData() {
        XhnRmtApi.createService4(CgiNewsListApiInterface::class.java)
            .getSubClasses(ComposeBaseApplication.instance!!.channelName)
            .subscribe(BaseObserver(null, this))
    }

    init {
        ForegroundManager.getInstance().addListener(this)
    }
}
