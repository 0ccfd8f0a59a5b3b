/*
 * Loads one page of the user's likes and converts each entry into a SupportViewModel for a list.
 * loadData signs the request with XhnapiApi.getSignParams("comment"), sends currentPage as the
 * page, and subscribes a BaseObserver that is given this model. onData keeps the order of
 * data.list and always calls notifyResultToListeners. A null data or list therefore yields an
 * empty list rather than an error.
 */
package cn.com.elrotor.mobile.xhnmessage.mysupportlist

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
import cn.com.elrotor.mobile.xhnmessage.mysupportlist.itemview.SupportViewModel

/**
 * "我的点赞" 列表 MVVM Model。
 *
 * 通过回调 [listener] 将请求结果向外派发。
 */
class MySupportListModel(val listener: IBaseModelListener<List<BaseViewModel>>) :
    MvvmBaseModel<MySupportListBean, List<BaseViewModel>>(
        true,
        null,
        null,
        iBaseModelListener = listener
    ) {
    override fun onData(t: MySupportListBean, isFromCache: Boolean) {
        val viewModels = arrayListOf<BaseViewModel>()

        // Both data and list may be null, and either case skips the mapping and leaves viewModels
        // empty.
        t.data?.let { data ->
            data.list?.forEach { supportBean ->
                viewModels.add(SupportViewModel().apply {
                    this.newsId = supportBean.newsId
                    this.avatar = supportBean.avatar
                    this.userName = supportBean.username
                    this.time = DateUtil.formatListTime(supportBean.addTime.toLong())
                    // The content is built as author, full-width colon, then content, the same
                    // form that CommentReplyListModel uses.
                    this.content = supportBean.author + "：" + supportBean.content
                    this.commentId = supportBean.commentId
                    this.isAtlas = supportBean.isAtlas
                })
            }
        }
        notifyResultToListeners(t, viewModels, isFromCache)
    }

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * 我的点赞列表接口
     */
    override suspend fun loadData() {
        val signParams = XhnapiApi.getSignParams("comment")
        val service =
            XhnRmtApi.createService4(XhnapiInterface::class.java)
        // The page sent is currentPage at call time, so the base model's paging state chooses
        // which page is fetched.
        service.getMySupportList(
            channelName = ComposeBaseApplication.instance!!.channelName,
            page = currentPage.toString(),
            deviceId = signParams["deviceid"],
            time = signParams["time"],
            hash = signParams["hash"],
        ).subscribe(BaseObserver(listener = this, model = this))
    }


}
