/*
 * Sends one comment for the item identified by id and reports the outcome to the listener given at
 * construction as a String. A caller hands over the text through submitContent, which stores it
 * and then triggers refresh. loadData reads that stored content when it builds the request,
 * choosing the endpoint by type. The response comes back through onData, which forwards the
 * server's message, or through onError, which reports failure via loadFail.
 */
package cn.com.elrotor.mobile.xiangwen.comment

import android.annotation.SuppressLint
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.basicdata.comment.XiangWenAddCommentBean
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface

/**
 * Description:发送评论结果回调
 */
@SuppressLint("CheckResult")
class XiangWenAddCommentModel(
    private val iBaseModelListener: IBaseModelListener<String>,
    private val id: String,
    private val type: String
) : MvvmBaseModel<XiangWenAddCommentBean, String>(
    false, "", null, iBaseModelListener = iBaseModelListener
) {
    var content:String? = null

    /*注入评论*/
    fun submitContent(content: String?){
        // Content has to be stored before refresh, because loadData sends whatever content holds
        // at that moment; a null is passed to the request as is.
        this.content = content
        refresh()
    }

    /**
     * The listener's String result is the response's message text, not a data field of the bean.
     */
    override fun onData(t: XiangWenAddCommentBean, isFromCache: Boolean) {
        notifyResultToListeners(t, t.message, isFromCache)
    }


    /**
     * On failure no result is notified; loadFail gets the throwable's message instead.
     */
    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * Type "0" posts to the news comment endpoint; any other value posts to the question one.
     */
    override suspend fun loadData() {
        if ("0" == type) {
            // Both branches send the same id, content and the user's stored oauth_token; only the
            // endpoint differs.
            TsApi.getService(XiangWenApiInterface::class.java)
                .addNewsComment(id, content,SharedPreferencesTools.getUserInfo("oauth_token"),)
                .subscribe(
                    BaseObserver(
                        this,
                        this
                    )
                )
        }else{
            TsApi.getService(XiangWenApiInterface::class.java)
                .addQuestionComment(id, content,SharedPreferencesTools.getUserInfo("oauth_token"),)
                .subscribe(
                    BaseObserver(
                        this,
                        this
                    )
                )
        }
    }
}
