/*
 * Loads one page of replies to the user's comments and turns each reply into a
 * CommentReplyViewModel for a list. loadData signs the request with values from
 * XhnapiApi.getSignParams("comment") and subscribes a BaseObserver that is given this model.
 * onData then maps data.items in order. If data is null, the listener gets an empty list along
 * with the raw bean.
 */
package cn.com.elrotor.mobile.xhnmessage.mycomment

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhn.XhnapiApi
import cn.com.elrotor.mobile.xhnmessage.api.XhnapiInterface
import cn.com.elrotor.mobile.xhnmessage.mycomment.itemview.CommentReplyViewModel

/**
 * 评论回复列表 MVVM Model
 *
 * 通过回调 [listener] 将请求结果向外派发。
 */
class CommentReplyListModel(val listener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<CommentReplyListBean, List<BaseViewModel>>(
        true,
        null,
        null,
        iBaseModelListener = listener
    ) {
    override fun onData(t: CommentReplyListBean, isFromCache: Boolean) {
        val viewModels = arrayListOf<BaseViewModel>()

        // Item 1 ：评论回复
        t.data?.let { data ->
            data.items.forEach { replyBean ->
                viewModels.add(CommentReplyViewModel().apply {
                    // When the reply text contains the author's name followed by a full-width
                    // colon, only the part after that prefix is kept. For example, author "Li" and
                    // reply "Li：hello" split into ["", "hello"], so "hello" is shown. Text without
                    // the prefix, or a null reply, is kept as it is.
                    this.replyContent = replyBean.replyContent?.let { replyContent ->
                        if (replyContent.contains(replyBean.author + "：")) {
                            if (replyContent.split((replyBean.author + "：")).size > 1) {
                                replyContent.split((replyBean.author + "："))[1]
                            } else {
                                replyBean.replyContent
                            }
                        } else {
                            replyBean.replyContent
                        }
                    } ?: replyBean.replyContent
                    this.newsId = replyBean.newsId.toString()
                    this.avatar = replyBean.avatar
                    this.userName = replyBean.username
                    this.content = replyBean.author + "：" + replyBean.content
                    this.time = DateUtil.formatListTime(replyBean.addTime.toLong())
                    this.commentId = replyBean.cid
                    this.isAtlas = replyBean.isAtlas
                })
            }
        }
        notifyResultToListeners(t, viewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * 评论回复列表接口
     */
    override suspend fun loadData() {
        val signParams = XhnapiApi.getSignParams("comment")
        val service =
            XhnRmtApi.createService4(
                XhnapiInterface::class.java
            )
        // The page number is currentPage at the moment of the call, so the base model's paging
        // state decides which page is fetched. The device ID, time and hash all come from the
        // signature map built just above.
        service.getReplyMeComments(
            channelName = ComposeBaseApplication.instance!!.channelName,
            page = currentPage.toString(),
            deviceId = signParams["deviceid"],
            time = signParams["time"],
            hash = signParams["hash"],
        ).subscribe(BaseObserver(listener = this, model = this))
    }
}
