/*
 * Fetches one page of the follow list for a given uid and hands it to an IBaseModelListener as an
 * ArrayList of PersonalFollowData. loadData requests the page and onData unwraps the nested data
 * list. Failures, including ResponseThrowables passed to onError, go to loadFail with a message.
 */
package cn.com.elrotor.loginutil.model

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.PersonalFollowBeanForRmt
import cn.com.elrotor.mobile.common.api.zimeitihao.PersonalFollowData
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance

class PersonalFollowModel constructor(val iBaseModelListener: IBaseModelListener<ArrayList<PersonalFollowData>>,
    val uid:String ) :
    MvvmBaseModel<PersonalFollowBeanForRmt, java.util.ArrayList<PersonalFollowData>>(true,
        null,
        null,
        iBaseModelListener = iBaseModelListener) {

    override fun onData(t: PersonalFollowBeanForRmt, isFromCache: Boolean) {
        // t.data?.data is copied into a new ArrayList; if either level is null the listener
        // receives null rather than an empty list.
        notifyResultToListeners(t, t.data?.data?.let { ArrayList(it) }, false)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * Sends "0", the base model's currentPage as text (page 3 becomes "3"), the uid and the
     * channel name. Outside channel nine it returns before any request or callback.
     */
    override suspend fun loadData() {
        if(!ComposeBaseApplication.isChannelNine)return
        //请求接口
        when (val response = ZimeitiHaoInterfaceInstance.createInterface().getPersonalFollows("0",currentPage.toString(),uid,
            ComposeBaseApplication.instance!!.channelName)) {
            is NetworkResponse.ApiError -> loadFail(response.body?.toString())
            is NetworkResponse.NetworkError -> loadFail(response.error?.message)
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.UnknownError -> loadFail(response.error?.message)
        }
    }
}
