/*
 * When invoked, opens the emoji comment dialog. When the user submits text, it posts that text as
 * a comment on the given CommentData from a coroutine in the supplied scope. It then reports the
 * outcome with a toast.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import android.content.Context
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.views.emojicomment.CommentDialogV2
import cn.com.elrotor.mobile.common.views.emojicomment.IEmojiCommentCallback
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.QuestionDetailBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 显示评论界面的 Action
 */
internal class ReporterQuestionDetailActivityReporterAnswerComposableClosure1x2(
    private val context: Context,
    private val scope: CoroutineScope,
    private val data: QuestionDetailBean.CommentData
): () -> Unit{

    /**
     * 显示评论对话框
     */
    private fun showCommentDialog() {
        CommentDialogV2.showEmojiCommentDialog(context,
            object : IEmojiCommentCallback {
                override fun onComment(content: String?, url: String?) {
                    // The request runs in the caller's scope, so how long it lives follows that
                    // scope rather than the dialog.
                    scope.launch {
                        // A null comment id or null content is replaced with an empty string, so
                        // the request is still made rather than skipped.
                        AddCommentUtil.addComment(
                            commentId = data.id ?: "",
                            content = content ?: "",
                            callBack = object : AddCommentCallBack {
                                override fun onFail() {
                                    MyToast.show("评论失败,请检查网络设置,稍后重试")
                                }

                                override fun onSuccess() {
                                    // Success only means the comment was submitted, so the message
                                    // tells the user it shows up after moderation.
                                    MyToast.show("提交成功,审核通过后即可显示")
                                }

                            }
                        )
                    }
                }

                // Closing the dialog needs no cleanup here.
                override fun dismiss() {}

            }, false
        )
    }

    override fun invoke() {
        showCommentDialog()
    }
}
