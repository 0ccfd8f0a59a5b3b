/*
 * Loads one page of comments for the item identified by id and delivers them to the listener as a
 * list of BaseViewModel. loadData picks the question or news comment endpoint by type and sends
 * the current page number, the stored oauth_token and a fresh timestamp. The reply lands in
 * onData, which copies any comments into a new list before notifying, or in onError, which reports
 * failure via loadFail.
 */
package cn.com.elrotor.mobile.xiangwen.comment

import android.annotation.SuppressLint
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.basicdata.comment.XiangWenCommentBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import java.util.ArrayList

/**
 * Description:评论列表结果回调
 */
@SuppressLint("CheckResult")
class XiangWenCommentListModel(
    private val iBaseModelListener: IBaseModelListener<List<BaseViewModel>>,
    private val id: String,
    private val type: String
) : MvvmBaseModel<XiangWenCommentBean, List<BaseViewModel>>(
    true, null, null, iBaseModelListener = iBaseModelListener
) {
    /**
     * Listeners are always notified, even when data or its list is null or empty; in those cases
     * they receive an empty list.
     */
    override fun onData(t: XiangWenCommentBean, isFromCache: Boolean) {
        val commentList: MutableList<BaseViewModel> =
            ArrayList()
        if (t.data != null && t.data!!.list != null) {
            if (t.data!!.list.size > 0) {
                commentList.addAll(t.data!!.list)
            }
        }
        notifyResultToListeners(t, commentList, isFromCache)
    }

    public override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // Taken anew on each call, so every page request carries its own current-millisecond
        // value.
        val onceTime = System.currentTimeMillis().toString()
        // Type "0" loads from the question comment list, and any other value loads from the news
        // one.
        if ("0" == type) {
            TsApi.getService(XiangWenApiInterface::class.java)
                .getQuestionCommentList(
                    currentPage.toString(),
                    id,
                    SharedPreferencesTools.getUserInfo("oauth_token"),
                    onceTime)
                .subscribe(
                    BaseObserver(
                        this,
                        this
                    )
                )
        }else{
            // Takes the same arguments in the same order as the other branch: page, id, token,
            // timestamp.
            TsApi.getService(XiangWenApiInterface::class.java)
                .getNewsCommentList(
                    currentPage.toString(),
                    id,
                    SharedPreferencesTools.getUserInfo("oauth_token"),
                    onceTime
                )
                .subscribe(
                    BaseObserver(
                        this,
                        this
                    )
                )
        }
    }
}
