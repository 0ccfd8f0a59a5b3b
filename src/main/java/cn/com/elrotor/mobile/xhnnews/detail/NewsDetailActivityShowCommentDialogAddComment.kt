/*
 * Callback for posting a comment: on success it may refresh the comment list and flag the
 * activity, on failure it passes the error code to the comment error handler, and in both cases it
 * shows the server message and finally closes the dialog.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.commonview.comment.list.CommentListViewModel
import cn.com.elrotor.mobile.common.commonview.comment.model.CommentModel

/**
 * Handles the result of posting a comment from the comment dialog.
 */
class NewsDetailActivityShowCommentDialogAddComment : BaseCallbackInterface<VocBaseResponse> {
    private val activity: NewsDetailActivity

    constructor(activity: NewsDetailActivity) {
        this.activity = activity
    }

    override fun onSuccess(value: VocBaseResponse) {
       // Either the newer state_code or the older statecode being 1 counts as accepted.
       if(value.stateCode==1||value.oldStateCode==1){
           // The cast requires the activity's viewModel to be non-null and built as a
           // CommentListViewModel, or this throws.
           val viewModel: CommentListViewModel = activity.viewModel!! as CommentListViewModel
           viewModel.refresh()
           activity.hasNewComment = true
       }
       // The message is shown whether or not the comment was accepted.
       MyToast.show(value.message)
    }

    override fun onFailure(cacheAndError: VocBaseResponse) {
        // errorID goes to the shared comment error handler with the activity's base context before
        // the message is shown.
        CommentModel.Companion.handleErrorCode(activity.baseContext, cacheAndError.errorID)
        MyToast.show(cacheAndError.message)
    }

    override fun onFinish() {
        activity.dismissCustomDialog()
    }

}
