/*
 * Forwards comment requests to a CommentModel and routes each result to the attached
 * CommentContract.View. The view is attached and the model created in the constructor. detachView
 * destroys the model, so the presenter is not meant to be reused after that. The three fetch
 * methods pass the page number to separate callback objects, which choose between replacing and
 * appending the list. Submit, reply and delete use inline callbacks that report the server message
 * and, on finish, stop refreshing and dismiss the dialog. A companion helper validates comment
 * text before it is sent.
 */
package cn.com.elrotor.mobile.xhnnews.comment.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.presenter.BasePresenter
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.comment.contract.CommentContract
import cn.com.elrotor.mobile.xhnnews.comment.model.CommentModel

@SuppressLint("CheckResult")
class CommentPresenter : BasePresenter<CommentContract.View>, CommentContract.Presenter {
    /**
     * Created in the constructor and released in detachView; every request method goes through it.
     */
    private val model: CommentModel

    constructor(view: CommentContract.View) {
        attachView(view)
        model = CommentModel()
    }

    @SuppressLint("CheckResult")
    override fun getXWCommentData(id: String, page: Int, isNews: String) {
        // The closure carries this presenter and the page, so its success handler can tell a first
        // page from a later one.
        model.fetchNewsComments(id, page, isNews,  CommentPresenterGetXWCommentDataClosure(this, page))

    }


    override fun getCommentData(id: String, page: Int, zt: String) {
        model.fetchCommentsByType(id, page, zt, CommentPresenterGetCommentDataClosure(this, page))

    }
    override fun detachView() {
        super.detachView()
        // The base detach runs first, then the model is destroyed so no further results reach the
        // view.
        model.destroy()
    }

    override fun submitComment(news_id: String, content: String, zt: String) {
        // On failure the whole bean goes to showResult, while success clears the input state
        // through onLoadEmpty and shows the returned message.
        model.submitComment(news_id, content, zt, object:BaseCallbackInterface<BaseBean>{
            override fun onFailure(cacheAndError: BaseBean) {
                view?.showResult(cacheAndError)
            }

            override fun onSuccess(value: BaseBean) {
                view?.onLoadEmpty()
                view?.showToast(value.message)
            }

            override fun onFinish() {
                view?.stopRefreshing()
                view?.dismissCustomDialog()
            }

        } )
    }

    @SuppressLint("CheckResult")
    override fun getWZCommentData(id: String, page: Int) {
        model.fetchComments(id, page, WzCommentCallback(this, page))

    }

    override fun submitReply(news_id: String, reply_id: String, content: String, zt: String) {
        // Same callback shape as submitComment, with the extra reply_id passed through to the
        // model.
        model.submitReply(news_id,reply_id, content, zt, object:BaseCallbackInterface<BaseBean>{
            override fun onFailure(cacheAndError: BaseBean) {
                view?.showResult(cacheAndError)
            }

            override fun onSuccess(value: BaseBean) {
                view?.onLoadEmpty()
                view?.showToast(value.message)
            }

            override fun onFinish() {
                view?.stopRefreshing()
                view?.dismissCustomDialog()
            }

        } )
    }

    override fun loadComments(commentId: String) {
        // Despite the method name, this sends commentId to deleteComment; failure only toasts the
        // message instead of calling showResult.
        model.deleteComment(commentId,  object:BaseCallbackInterface<BaseBean>{
            override fun onFailure(cacheAndError: BaseBean) {

                view?.showToast(cacheAndError.message)
            }

            override fun onSuccess(value: BaseBean) {
                view?.onLoadEmpty()
                view?.showToast(value.message)
            }

            override fun onFinish() {
                view?.stopRefreshing()
                view?.dismissCustomDialog()
            }

        } )
    }

    override fun loadReplies(commentID: String) {
    }
    companion object {
        /**
         * Trims leading and trailing characters with code 32 or below, then accepts text longer
         * than one character. For example, "  ab " gives i=2 and lenth=3, so the trimmed text is
         * "ab" and the result is true. Blank input ends with i past lenth, which yields an empty
         * string.
         */
        fun isValidContent(content: String): Boolean {
            var content = content
            var i = 0
            var flag = false
            var lenth = content.length
            lenth = lenth - 1
            // 去掉首尾的空白字符
            while (i <= lenth) {
                // Until flag flips, the forward index i is tested; afterwards the backward index
                // lenth is tested.
                val j = if (!flag) i else lenth
                val b = content.substring(j, j + 1)[0].toInt() <= 32
                if (!flag) {
                    if (!b) {
                        flag = true
                    } else {
                        i++
                    }
                } else {
                    if (b)
                        lenth--
                    else
                        break
                }
            }
            // For an empty input, lenth is -1 and the loop is skipped, so subSequence(0, 0) is
            // empty.
            content = content.subSequence(i, lenth + 1).toString()
            if (TextUtils.isEmpty(content)) {
                // Rejections show a toast directly through the application instance, so callers
                // only need the boolean.
                MyToast.show(BaseApplication.INSTANCE,  BaseApplication.INSTANCE.getResources().getString(R.string.comm_empty))
            } else if (content.length > 1) {
                return true
            } else {
                MyToast.show(BaseApplication.INSTANCE, BaseApplication.INSTANCE.getString(R.string.comm_short))
            }
            return false
        }
    }

}
