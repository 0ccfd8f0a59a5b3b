/*
 * Loads pages of comments for the list kind chosen by what and turns each response into the rows
 * the comment list shows. loadData calls the CommentApi method for that kind with currentPage and
 * a typed BaseObserver. Both that observer and the base class's onData land in onDataOf, which
 * branches on the bean's runtime class. onDataOf adds section titles on the first page and passes
 * the rows to notifyResultToListeners. Errors go to loadFail with the throwable's message and
 * code.
 */
package cn.com.elrotor.mobile.common.commonview.comment.list

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.basicdata.comment.XiangWenCommentBean
import cn.com.elrotor.mobile.common.commonview.comment.api.CommentApi
import cn.com.elrotor.mobile.common.commonview.comment.bean.CommentBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.MyCommentBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.ReplyBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.UserCommentBean
import cn.com.elrotor.mobile.common.commonview.comment.view.Comment
import cn.com.elrotor.mobile.common.commonview.titlelableview.TitleLabelViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver

/**
 * Pages of comments for CommentListViewModel. what picks the list: 0 and 1 a news item's comments
 * (hot ones first), 2 a 湘问 item's comments (type "0" question, else news), 3 my comments,
 * 4 my 问政 comments, 5 the replies to comment id, 6 a 问政 item's comments, 7 the comments of uid.
 */
class CommentListMvvmModel(
    listener: IBaseModelListener<List<BaseViewModel>>?,
    isPaging: Boolean,
    private val what: Int,
    private val id: String,
    private val uid: String?,
    private val type: String?,
    private val needTopLine: Boolean,
    apkPredefinedData: String?
) : MvvmBaseModel<VocBaseResponse, List<BaseViewModel>>(
    isPaging = isPaging,
    apkPredefinedData = apkPredefinedData,
    iBaseModelListener = listener
) {
    /**
     * Constructor for lists not tied to a user: uid is null.
     */
    constructor(
        listener: IBaseModelListener<List<BaseViewModel>>?, isPaging: Boolean, what: Int, id: String,
        type: String?, needTopLine: Boolean, apkPredefinedData: String?
    ) : this(listener, isPaging, what, id, null, type, needTopLine, apkPredefinedData)

    /** Hands a page of any comment bean to onData, errors to onError. */
    private fun <T : Any> observer() = BaseObserver<T>(null, object : MvvmNetworkObserver<T> {
        // Whatever the bean type T, the page goes to onDataOf, which sorts it out by class.
        override fun onData(netWorkData: T, isEmpty: Boolean) {
            this@CommentListMvvmModel.onDataOf(netWorkData)
        }

        override fun onError(responseThrowable: ResponseThrowable) {
            this@CommentListMvvmModel.onError(responseThrowable)
        }
    })

    override suspend fun loadData() {
        // what values 0 and 1, and any value not listed, take the else branch to getComments.
        val page = currentPage
        when (what) {
            // A missing type falls back to "0".
            2 -> CommentApi.getXiangWenComments(id, page, type ?: "0", observer())
            3 -> CommentApi.getMyComments(page, observer())
            4 -> CommentApi.getMyWzComments(page, observer())
            5 -> CommentApi.getReplies(id, page, observer())
            6 -> CommentApi.getWzComments(id, page, observer())
            // A null uid is sent as an empty string.
            7 -> CommentApi.getUserComments(uid ?: "", page, observer())
            else -> CommentApi.getComments(id, page, observer())
        }
    }

    override fun onData(netWorkData: VocBaseResponse, isEmpty: Boolean) {
        onDataOf(netWorkData)
    }

    private fun onDataOf(data: Any) {
        // Section titles and the replied-to comment are added only on page 1, so later pages
        // append plain rows.
        val firstPage = currentPage == 1
        val items = ArrayList<BaseViewModel>()
        when (data) {
            is CommentBean -> {
                val hot = data.data?.hot ?: emptyList()
                val list = data.data?.list?.data ?: emptyList()
                // Page 1 with 2 hot and 5 new comments gives a title, 2 hot, a second title and 5
                // new, 9 rows in all; page 1 with no hot gives just the 5; page 2 gives only its
                // list.
                if (firstPage && hot.isNotEmpty()) {
                    items.add(TitleLabelViewModel("热门评论", needTopLine))
                    items.addAll(hot)
                }
                // The second title is added only when both sections have rows, so a list of hot
                // comments alone gets no empty heading.
                if (firstPage && hot.isNotEmpty() && list.isNotEmpty()) {
                    items.add(TitleLabelViewModel("最新评论", needTopLine))
                }
                items.addAll(list)
            }
            is ReplyBean -> {
                val replies = data.data?.data ?: emptyList()
                val original = data.data?.origial
                // On page 1 the original comment leads, then a title, then the replies; without an
                // original neither is added.
                if (firstPage && original != null) {
                    items.add(original)
                    items.add(TitleLabelViewModel("全部回复", needTopLine))
                }
                items.addAll(replies)
            }
            is MyCommentBean -> items.addAll(data.data?.data ?: emptyList())
            is UserCommentBean -> items.addAll(data.data?.data ?: emptyList())
            is XiangWenCommentBean -> data.data?.list?.forEach {
                // 湘问 comments are copied into Comment objects so the same row view can show them,
                // with isXW set to mark their origin.
                items.add(Comment().apply {
                    ID = it.id
                    NewsID = it.topic_id
                    UserID = it.user_id
                    UserName = it.user_name
                    Content = it.content
                    avatar = it.avatar
                    // create_time is parsed as a Long; text that is not a number becomes 0.
                    AddTime = it.create_time.toLongOrNull() ?: 0
                    isXW = true
                })
            }
        }
        // A bean of an unlisted type adds no rows and still notifies with an empty list; a
        // response that is not a VocBaseResponse is passed as null, and the cache flag is always
        // false.
        notifyResultToListeners(data as? VocBaseResponse, items, false)
    }

    override fun onError(responseThrowable: ResponseThrowable) {
        // The failure is passed on with the throwable's message and code.
        loadFail(responseThrowable.message, responseThrowable.code)
    }
}
