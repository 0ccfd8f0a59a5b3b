/*
 * Wraps the comment feature's network calls and shared helpers. The companion object can open the
 * comment list screen and check a locally stored per-ID mark. It also trims and validates comment
 * text, showing toasts on failure, and maps server error codes to login or phone-binding flows.
 * Each instance method sends one request through CommentApi or the news service, wrapped in a
 * BaseObserver whose observer turns errors into a VocBaseResponse and reports onFailure or
 * onSuccess, then onFinish. The two like methods also write the mark that hasCommented reads,
 * before onSuccess is delivered.
 */
package cn.com.elrotor.mobile.common.commonview.comment.model

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.commonview.comment.api.CommentApi
import cn.com.elrotor.mobile.common.commonview.comment.list.CommentActivity
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Companion object 用于记录评论组件的公共属性和方法
 */
@SuppressLint("CheckResult")
class CommentModel {

    companion object {
        /**
         * Loaded once, when the companion is first used. It stays null if no implementation is
         * found, and getLoginService then throws on its non-null assertion.
         */
        private val loginService: ILoginService?
            = VocServiceLoader.load<ILoginService>(ILoginService::class.java)

        /**
         * 打开评论列表页
         */
        @JvmStatic
        fun openCommentList(context: Context, zt: Int) {
            // The list screen reads the zt value from this extra.
            val intent = Intent(context, CommentActivity::class.java)
            intent.putExtra("zt", zt)
            // Starting an Activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * 是否已评论过（本地记录）
         */
        @JvmStatic
        fun hasCommented(id: String): Boolean {
            // Reads the mark that addCommentZan and addWZCommentZan write under a comment ID, so
            // it is true only after a like on this device succeeded.
            return SharedPreferencesTools.isCommented(ComposeBaseApplication.instance, id)
        }

        /**
         * Trims leading and trailing characters up to and including the space (control characters
         * too), then requires at least two remaining characters. For example, "  a \n" trims to
         * "a", shows the too-short toast and returns false. The trimmed copy is used only for
         * these checks; the caller's string is unchanged.
         */
        fun validateContent(content: String): Boolean {
            var comment: String = content
            var start = 0
            var end = comment.length - 1
            var startLooking = true

            // The first phase advances start past leading whitespace and switches phase at the
            // first visible character. The second phase moves end back past trailing whitespace.
            // For all-whitespace text, start passes end, so the substring is empty; for "" the
            // loop never runs and end is -1.
            while (start <= end) {
                val index = if (startLooking) start else end
                val match = comment[index] <= ' '
                if (startLooking) {
                    if (!match) {
                        startLooking = false
                    } else {
                        start++
                    }
                } else {
                    if (match) {
                        end--
                    } else {
                        break
                    }

                }
            }
            // subSequence(start, end + 1) is inclusive of end. An all-blank input gives an empty
            // range here rather than an error.
            comment = comment.subSequence(start, end + 1).toString()
            /********************  评论内容过滤逻辑结束   ********************/

            /********************  评论内容合法性校验   ********************/

            if (TextUtils.isEmpty(comment)) {//校验评论内容
                // Both toasts require ComposeBaseApplication.instance to be set; the !! assertions
                // throw otherwise.
                MyToast.show(
                    ComposeBaseApplication.instance!!,
                    ComposeBaseApplication.instance!!.resources.getString(R.string.comm_empty)
                )
                return false
            } else if (comment.length <= 1) {
                MyToast.show(
                    ComposeBaseApplication.instance!!,
                    ComposeBaseApplication.instance!!.getString(R.string.comm_short)
                )
                return false
            }

            /********************  评论内容合法性校验   ********************/
            return true
        }

        fun handleErrorCode(context: Context, errorID: Int) {
            // Codes not listed here are ignored, with no UI shown.
            when (errorID) {
                20002, 20003 -> {
                    // Opens phone binding with every string argument empty.
                    getLoginService().openBindPhone(context, "", "", "", "", "", "")
                }
                20001 -> {
                    // Clears the stored user info before posting LoginEvent(false), so subscribers
                    // see the logged-out state before the login screen opens.
                    SharedPreferencesTools.clearUserInfo(context)
                    RxBus.getInstance().post(LoginEvent(false))
                    getLoginService().toLogin(context)
                }
                20000 -> {
                    getLoginService().toLogin(context)
                }
            }
        }

        /**
         * Callers get a non-null service, or a NullPointerException when none was loaded.
         */
        fun getLoginService(): ILoginService {
            return loginService!!
        }
    }

    /**
     * 添加评论，不带gif图片
     * @param id Artical ID
     * @param content
     * @param type Artical type
     */
    fun addCommentWithoutGif(
        id: String,
        content: String,
        type: String,
        callbackInterface: BaseCallbackInterface<VocBaseResponse>
    ) {
        // An empty string stands in for "no gif" in the shared addComment path.
        addComment(id, content, type, "", callbackInterface)
    }

    fun addComment(
        id: String,
        content: String,
        type: String,
        gif: String,
        callbackInterface: BaseCallbackInterface<VocBaseResponse>
    ) {
        CommentApi.addComment(
            id,
            content,
            type,
            gif,
            BaseObserver<VocBaseResponse>(null,
                object : MvvmNetworkObserver<VocBaseResponse> {
                    // Converts the error into a response so callers handle failures through the
                    // same type. A null error yields a null message and stateCode 0.
                    override fun onError(e: ResponseThrowable?) {
                        val response = VocBaseResponse().apply {
                            message = e?.message
                            stateCode = e?.code ?: 0
                        }
                        callbackInterface.onFailure(response)
                        callbackInterface.onFinish()
                    }

                    // onSuccess is posted to the main thread, but onFinish runs right away on the
                    // current thread. So onFinish can run before onSuccess.
                    override fun onData(t: VocBaseResponse?, isFromCache: Boolean) {
                        Observable.just(t).observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                callbackInterface.onSuccess(it)
                            }
                        callbackInterface.onFinish()
                    }
                }
            ))
    }

    /**
     * 添加回复，不带gif图片
     * @param id Artical ID
     * @param cid 引用的评论ID
     * @param content 回复评论的内容
     * @param type 栏目类型
     */
    fun addCommentReplyWithoutGif(
        id: String,
        cid: String,
        content: String,
        type: String,
        callbackInterface: BaseCallbackInterface<VocBaseResponse>
    ) {
        addCommentReply(id, cid, content, type, "", callbackInterface)
    }

    /**
     * 添加回复
     * @param id Artical ID
     * @param cid 引用的评论ID
     * @param content 回复评论的内容
     * @param type 栏目类型
     * @param gif gif图片id，未传给接口
     */
    fun addCommentReply(
        id: String,
        cid: String,
        content: String,
        type: String,
        gif: String,
        callbackInterface: BaseCallbackInterface<VocBaseResponse>
    ) {
        // The gif argument is accepted but not forwarded; the reply request carries only id, cid,
        // content and type.
        CommentApi.addCommentReply(
            id,
            cid,
            content,
            type,
            BaseObserver<VocBaseResponse>(
                null,
                object : MvvmNetworkObserver<VocBaseResponse> {
                    override fun onError(e: ResponseThrowable?) {
                        val response = VocBaseResponse().apply {
                            message = e?.message
                            stateCode = e?.code ?: 0
                        }
                        callbackInterface.onFailure(response)
                        callbackInterface.onFinish()
                    }

                    override fun onData(t: VocBaseResponse?, isFromCache: Boolean) {
                        Observable.just(t).observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                callbackInterface.onSuccess(it)
                            }
                        callbackInterface.onFinish()
                    }
                }
            ))
    }

    /**
     * id and commentID are both sent to the API, but only commentID is recorded locally.
     */
    fun addCommentZan(
        id: String,
        commentID: String,
        callbackInterface: BaseCallbackInterface<VocBaseResponse>
    ) {
        CommentApi.addCommentZan(id, commentID, BaseObserver<VocBaseResponse>(
            null,
            object : MvvmNetworkObserver<VocBaseResponse> {
                override fun onError(e: ResponseThrowable?) {
                    val response = VocBaseResponse().apply {
                        message = e?.message
                        stateCode = e?.code ?: 0
                    }
                    callbackInterface.onFailure(response)
                    callbackInterface.onFinish()
                }

                override fun onData(t: VocBaseResponse?, isFromCache: Boolean) {
                    // On success, the mark is written on an IO thread before the switch to the
                    // main thread. So once onSuccess runs, hasCommented(commentID) already returns
                    // true. onFinish still runs immediately, ahead of both.
                    Observable.just(t)
                        .observeOn(Schedulers.io())
                        .doOnNext {
                            //标记这条新闻评论点赞过
                            SharedPreferencesTools.markCommented(
                                ComposeBaseApplication.instance,
                                commentID
                            )
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            callbackInterface.onSuccess(it)
                        }
                    callbackInterface.onFinish()
                }
            }
        ))
    }

    fun addWZCommentZan(
        id: String,
        commentID: String,
        callbackInterface: BaseCallbackInterface<VocBaseResponse>
    ) {
        // Same flow as addCommentZan, but against the WZ endpoint.
        CommentApi.addWZCommentZan(id, commentID, BaseObserver<VocBaseResponse>(
            null,
            object : MvvmNetworkObserver<VocBaseResponse> {
                override fun onError(e: ResponseThrowable?) {
                    val response = VocBaseResponse().apply {
                        message = e?.message
                        stateCode = e?.code ?: 0
                    }
                    callbackInterface.onFailure(response)
                    callbackInterface.onFinish()
                }

                override fun onData(t: VocBaseResponse?, isFromCache: Boolean) {
                    // Uses the same local store as news comment likes, keyed only by commentID, so
                    // equal IDs from the two kinds share one mark.
                    Observable.just(t)
                        .observeOn(Schedulers.io())
                        .doOnNext {
                            //标记这条问政评论点赞过
                            SharedPreferencesTools.markCommented(
                                ComposeBaseApplication.instance,
                                commentID
                            )
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            callbackInterface.onSuccess(it)
                        }
                    callbackInterface.onFinish()
                }
            }
        ))
    }

    /** 问政评论 */
    fun addWZComment(id: String, content: String, callbackInterface: BaseCallbackInterface<VocBaseResponse>) {
        // Uses the same result handler as addXWComment, so both kinds of comment report results
        // identically.
        CommentApi.addWZComment(id, content, BaseObserver<VocBaseResponse>(null, CommentModelAddXWCommentClosure(callbackInterface)))
    }

    fun addXWComment(
        id: String,
        content: String,
        type: String,
        callbackInterface: BaseCallbackInterface<VocBaseResponse>
    ) {
        CommentApi.addXWComment(
            id,
            content,
            type,
            BaseObserver<VocBaseResponse>(
                null,
                CommentModelAddXWCommentClosure(callbackInterface)
            )
        )
    }

    /**
     * 新闻点赞
     * @param id Article ID
     */
    fun addZan(id: String, callbackInterface: BaseCallbackInterface<VocBaseResponse>) {
        // The news service is looked up on every call, unlike the cached login service. Its
        // handler also receives the article id.
        VocServiceLoader.load<INewsService>(INewsService::class.java).addZan(
            id,
            BaseObserver<VocBaseResponse>(
                null,
                CommentModelAddZanClosure(callbackInterface, id)
            )
        )
    }

    /**
     * 删除新闻评论或者回复
     * @param commentID 评论ID
     */
    fun deleteComment(commentID: String, callbackInterface: BaseCallbackInterface<VocBaseResponse>) {
        // Result handling is delegated to CommentModelDeleteCommentClosure.
        CommentApi.deleteComment(
            commentID,
            BaseObserver<VocBaseResponse>(
                null,
                CommentModelDeleteCommentClosure(callbackInterface)
            )
        )
    }

    /**
     * 删除问政评论或者回复
     * @param commentID 评论ID
     */
    fun deleteWZComment(commentID: String, callbackInterface: BaseCallbackInterface<VocBaseResponse>) {
        // Result handling is delegated to CommentModelDeleteWZCommentClosure, separate from the
        // news delete handler.
        CommentApi.deleteWZComment(
            commentID,
            BaseObserver<VocBaseResponse>(
                null,
                CommentModelDeleteWZCommentClosure(callbackInterface)
            )
        )
    }
}
