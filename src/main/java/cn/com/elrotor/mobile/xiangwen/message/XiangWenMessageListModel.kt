/*
 * Loads the message category list from the network and hands it to listeners as a list of row view
 * models. loadData builds the API service and calls getMessageTagTypes with fixed arguments and
 * the stored oauth token, subscribing a BaseObserver that is given this model twice. onData copies
 * the response's data into a new list and passes it on with the response. onError reports the
 * failure message through loadFail.
 */
package cn.com.elrotor.mobile.xiangwen.message

import android.annotation.SuppressLint
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenMessageBean

class XiangWenMessageListModel(@JvmField val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<XiangWenMessageBean, List<BaseViewModel>>(
        false,
        "xiangwen_my_message_model", null, iBaseModelListener = iBaseModelListener
    ) {

    override fun onData(t: XiangWenMessageBean, isFromCache: Boolean) {
        // A new list is built so listeners receive a list separate from the bean's own data list.
        val news: MutableList<BaseViewModel> = mutableListOf()
        news.addAll(t.data)
        notifyResultToListeners(t, news, isFromCache)

    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    //获取网络数据
    @SuppressLint("CheckResult")
    override suspend fun loadData() {
        val xiangWenApi =
            TuiGuangApi.createService3(XiangWenApiInterface::class.java)
        // The returned subscription is not kept, which is what the CheckResult suppression above
        // covers.
        xiangWenApi
            .getMessageTagTypes(
                "v2", "9", "3",
                SharedPreferencesTools.getUserInfo("oauth_token")
            )
            .subscribe(BaseObserver(this, this))
    }
}
