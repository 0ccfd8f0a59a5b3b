/*
 * Loads the home package over the network in a suspend call and flattens the response into one
 * list of cells for the listener. The cells are a single head item wrapping the head entries,
 * followed by every list entry. Each failing response branch reports through loadFail instead. The
 * list reaches the view model through notifyResultToListeners.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.xiangying.api.XiangYingRmtApiInterface
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingHeadItem
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingHomePackage

class XiangYingModel(iBaseModelListener: IBaseModelListener<List<Any>>): MvvmBaseModel<XiangYingHomePackage, List<Any>>(false,null,null, iBaseModelListener = iBaseModelListener) {
    override fun onData(t: XiangYingHomePackage, isFromCache: Boolean) {
        val cellList = ArrayList<Any>()

        // For example, 3 head entries and 10 list entries give 11 cells, with the head item first.
        // Null data or two empty lists still deliver an empty list.
        t.data?.let {
            it.headData.takeIf { it.isNotEmpty() }?.let {
                val headItem = XiangYingHeadItem()
                headItem.dataList.clear()
                headItem.dataList.addAll(it)
                cellList.add(headItem)
            }
        }

        t.data?.let {
            it.listData.takeIf { it.isNotEmpty() }?.let {
                cellList.addAll(it)
            }
        }
        notifyResultToListeners(t,cellList, isFromCache)
    }

    override fun onError(e: ResponseThrowable?) {
        // A null exception or null message is reported as an empty string.
        loadFail(e?.message ?: "")
    }

    override suspend fun loadData(){
        XhnRmtApi.createService(XiangYingRmtApiInterface::class.java)
            .apply {
                // A new current-time string is sent with each request.
                getXiangyingHome(System.currentTimeMillis().toString()).let {
                    when(it) {
                        is NetworkResponse.ApiError -> {
                            // An API error reports the string form of its body.
                            loadFail(it.body.toString())
                        }
                        is NetworkResponse.NetworkError -> {
                            loadFail(it.error.message)
                        }
                        is NetworkResponse.Success -> {
                            // Results from this path are always marked as not coming from cache.
                            onData(it.body, false)
                        }
                        is NetworkResponse.UnknownError -> {
                            loadFail(it.error?.message)
                        }
                    }
                }
            }
    }
}
