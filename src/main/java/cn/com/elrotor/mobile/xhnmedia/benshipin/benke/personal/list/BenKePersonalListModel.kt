/*
 * Fetches one page of an account's news list and turns it into list item view models for the
 * listener. loadData sends the request with the page number kept by MvvmBaseModel, and
 * BaseObserver routes the reply to onData or onError. onData reports through
 * notifyResultToListeners and onError through loadFail.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal.list

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKePersonalBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.xhnmedia.R

import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

class BenKePersonalListModel(
    private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    private val accountId: String,
    private val type: Int
) : MvvmBaseModel<BenKePersonalBean, List<BaseViewModel>>(true, "", null, iBaseModelListener = iBaseModelListener) {

    /**
     * Conversion runs only when the raw list is non-null and non-empty; otherwise an empty list is
     * still reported, so listeners always get a result for the page. Each VideoViewModel in the
     * converted list gets benType 3.
     */
    override fun onData(t: BenKePersonalBean, isFromCache: Boolean) {
        val list = arrayListOf<BaseViewModel>()
        val newslist: List<News_list>? = News_list.parseNewsList(t.data.data)
        if (t.data.data != null && t.data.data.isNotEmpty()) {
            list.addAll(NewsListConverterUtil.convertNewsList(newslist))
            list.forEach {
                when (it) {
                    is VideoViewModel -> {
                        it.benType = 3
                    }
                }
            }
        }

        notifyResultToListeners(t, list, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * Requires the application context, or the !! throws. The page value comes from currentPage
     * when the call is made, and the type goes out as its decimal text, so type 1 sends Arttype
     * "1".
     */
    override suspend fun loadData() {
        val body = HashMap<String, String>().apply {
            put("appid", ComposeBaseApplication.context!!.resources.getString(R.string.appid))
            put("page", currentPage.toString())
            put("account_id", accountId)
            put("Arttype", "$type")
        }
        ZimeitiHaoInterfaceInstance.createInterface(false).getNewsList(body)
            .subscribe(BaseObserver(this, this as MvvmNetworkObserver<Any?>))
    }
}
