/*
 * Loads one page for an account and reports the result as a list of view models. loadData builds a
 * query map of app id, page, account and type, then subscribes an observer built on this model.
 * onData reduces the response to the account's media entry and hands it to listeners together with
 * the raw bean. Errors send their message to loadFail.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKePersonalBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.xhnmedia.R

class BenKePersonalModel(val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>, val accountId: String, val type:Int) :
    MvvmBaseModel<BenKePersonalBean, List<BaseViewModel>>(
        true,
        "",
        null,
        iBaseModelListener = iBaseModelListener
    ) {

    override fun onData(t: BenKePersonalBean, isFromCache: Boolean) {
        val list = mutableListOf<BaseViewModel>()
        //如果数据不为空
        if (t.data.media != null) {
            // The result therefore holds exactly one element, or none when media is null.
            list.add(t.data.media)
        }
        notifyResultToListeners(
            data = t,
            result = list,
            isCache = isFromCache
        )
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        var map = HashMap<String, String>()
        map.put(
            "appid",
            ComposeBaseApplication.instance!!.resources.getString(R.string.appid)
        )
        map.put("page", currentPage.toString())
        map.put("account_id", accountId)
        // The type is sent as its decimal string, so a type of 3 is sent as "3".
        map.put("Arttype", type.toString() + "")
        ZimeitiHaoInterfaceInstance.createInterface(false)
            .getNewsList(map).subscribe(BaseObserver(this,this))
    }
}
