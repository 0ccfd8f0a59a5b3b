/*
 * Loads the witness channel list from one of two services and turns it into per-channel view
 * models for the listener. loadData picks the service by ComposeBaseApplication.isChannelNine,
 * sends a success body to onData and routes every other response kind to loadFail. onData puts a
 * synthetic "全部" channel first, then one entry per fetched item, and reports the list together
 * with the raw bean and the cache flag.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.home

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnmedia.mediacompose.api.MediaApiInterface
import cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessChannelListBean

class WitnessHomeModel(
    iBaseModelListener: IBaseModelListener<List<BaseViewModel>>
) :
    MvvmBaseModel<WitnessChannelListBean, List<BaseViewModel>>(false, "", null, iBaseModelListener = iBaseModelListener) {


    //全部频道ViewModel
    fun createAllChannel():WitnessChannelViewModel = WitnessChannelViewModel().also {
        it.classID = "0"
        it.classCn = "全部"
        it.type = "1"
        it.url = ""
    }

    override fun onData(t: WitnessChannelListBean, isFromCache: Boolean) {
        val viewModelMutableList = mutableListOf<BaseViewModel>().also {
            // With null or empty data no entries are added, not even the "全部" one, and an empty
            // list is still reported.
            if (!t.data.isNullOrEmpty()) {
                //端内见证，顶部添加“全部”Channel
                it.add(
                    createAllChannel()
                )
                t.data?.forEach { item ->
                    it.add(
                        WitnessChannelViewModel().also {
                            it.classID = item.classID
                            it.classCn = item.classCn
                            // The fetched item's url is stored in type, while url is left empty
                            // for every fetched channel.
                            it.type = item.url
                            it.url = ""
                        })
                }
            }
        }
        notifyResultToListeners(t,viewModelMutableList, isCache = isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        when (
            val witnessChannelListBean =
                if (!ComposeBaseApplication.isChannelNine) {
                    ApixhncloudApi.createService(MediaApiInterface::class.java)
                        .getWitnessCategoryRelative(
                            ApixhncloudApi.getAppIdParams()
                        )
                } else {
                    XhnRmtApi.createService(MediaApiInterface::class.java).getWitnessCategory(
                        ApixhncloudApi.getAppIdParams()
                    )
                }) {
            is NetworkResponse.ApiError -> {
                // The error body's string form becomes the failure message.
                loadFail(witnessChannelListBean.body.toString())
            }
            is NetworkResponse.NetworkError -> {
                loadFail(witnessChannelListBean.error.message)
            }
            is NetworkResponse.Success -> {
                onData(witnessChannelListBean.body, false)
            }
            is NetworkResponse.UnknownError -> {
                loadFail(witnessChannelListBean.error.message)
            }
        }
    }
}
