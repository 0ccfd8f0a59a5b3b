/*
 * Bridges a callback-style caller to ZhuantiRmtModel. loadZhuanti stores the caller's observer,
 * then creates a model with this object as its listener. The listener methods switch to the main
 * thread and forward either the first Zhuanti, wrapped in an Xhn_Zhuanti, or a generic error.
 * There is only one shared observer slot, so a later loadZhuanti call redirects the results of an
 * earlier load that is still in flight.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.model

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.db.tables.Zhuanti
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.Xhn_Zhuanti

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ZhuantiModelForXhnRmt : IBaseModelListener<List<Zhuanti>> {
    var callbackObserver: MvvmNetworkObserver<Xhn_Zhuanti>? = null

    fun loadZhuanti(id: String, callbackInterface: MvvmNetworkObserver<Xhn_Zhuanti>) {
        callbackObserver = callbackInterface

        // results come back through onLoadFinish / onLoadFail
        ZhuantiRmtModel(this, id)

    }

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<Zhuanti>?,
        vararg pageResult: PagingResult?,
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val zhuanti = Xhn_Zhuanti()
            // ZhuantiRmtModel delivers a one-element list, so index 0 is the whole result.
            zhuanti.zhuanti = data!![0]
            callbackObserver?.onData(zhuanti, false)
        }
    }


    override fun onLoadFail(
        model: MvvmBaseModel<*, *>?,
        errorBean: VocBaseResponse?,
        vararg pageResult: PagingResult?,
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            // errorBean is dropped, and the observer always gets the same fixed message with code
            // 0.
            callbackObserver?.onError(ResponseThrowable("网络错误", Exception(), 0))
        }
    }
}
