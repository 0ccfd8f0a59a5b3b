package cn.com.elrotor.loginutil.model

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.loginutil.api.XhnPersonalPageApiInterface
import cn.com.elrotor.loginutil.bean.PersonalData
import cn.com.elrotor.loginutil.bean.PersonalPageBeanForRmt
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi

/**
 * 个人中心首页数据
 */
class PersonalHomeInfoModel constructor(val iBaseModelListener: IBaseModelListener<List<PersonalData>>,
    val uid:String ) :
    MvvmBaseModel<PersonalPageBeanForRmt, List<PersonalData>>(true, null, null, listener = iBaseModelListener) {

    /**
     * Each response's single data object is wrapped in a one-element list to fit the
     * List<PersonalData> listener type. This is the only model of the three that passes
     * isFromCache through as received.
     */
    override fun onData(t: PersonalPageBeanForRmt, isFromCache: Boolean) {
        notifyResultToListeners(t, listOf(t.data), isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        notifyError(e.message)
    }

    /**
     * This does nothing outside channel nine. It requests the home info for the constructor's uid
     * on the current channel. A null ApiError body is passed to listeners as null, not as text.
     */
    override suspend fun loadData() {
        if(!ComposeBaseApplication.isChannelNine)return
        //请求接口
        when (val response = XhnRmtApi.instance.createService4(XhnPersonalPageApiInterface::class.java).getUserData(uid,ComposeBaseApplication.instance!!.channelName)) {
            is NetworkResponse.ApiError -> notifyError(response.body?.toString())
            is NetworkResponse.NetworkError -> notifyError(response.error?.message)
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.UnknownError -> notifyError(response.error?.message)
        }
    }
}
