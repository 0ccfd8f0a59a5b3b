/*
 * Implements the comment model on top of CommentApi and NewsDetailApi. Each request method hands
 * the API a NetworkObserver whose onSuccess, onBeanResult and onFinish forward to the caller's
 * BaseCallbackInterface. Most success paths re-emit the result through a short RxJava chain that
 * may parse it, or record a like in SharedPreferencesTools, on Schedulers.computation() before
 * delivering on the Android main thread; fetchMyComments and fetchMyCommentPage forward directly.
 * Error beans from onBeanResult are rebuilt as the callback's bean type, except in likeNews. Two
 * helpers turn CommentBean.data into a CommentDataBean, one by hand with org.json and one through
 * GsonUtils.
 */
package cn.com.elrotor.mobile.xhnnews.comment.model

import android.annotation.SuppressLint
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.model.BaseModel
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.db.tables.Comment
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.network.observer.NetworkObserver
import cn.com.elrotor.mobile.xhnnews.comment.api.CommentApi
import cn.com.elrotor.mobile.xhnnews.comment.bean.CommentBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.MyCommentBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.ReplyBean
import cn.com.elrotor.mobile.xhnnews.comment.contract.CommentContract
import cn.com.elrotor.mobile.xhnnews.detail.api.NewsDetailApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONException

/**
 * CheckResult is suppressed because every subscribe call below discards the Disposable it returns,
 * so none of these chains is disposed from here.
 */
@SuppressLint("CheckResult")
class CommentModel : BaseModel(), CommentContract.Model {

    /**
     * The list is converted by parseCommentList on Schedulers.computation(), and the callback then runs on
     * the main thread.
     */
    override fun fetchNewsComments(id: String, tab: Int, isNews: String, callbackInterface: BaseCallbackInterface<CommentBean>) {
        // NetworkObserver.onSuccess receives the raw bean and the chain below parses it on a
        // computation thread. The callback gets the result on the main thread, after this
        // onSuccess has already returned.
        CommentApi.getNewsComments(id, tab, isNews, object : NetworkObserver<CommentBean>(this) {
            override fun onSuccess(data: CommentBean) {
                // If parseCommentList throws, for example a JSONException on a missing key or a
                // NumberFormatException on a non-numeric time, the second Consumer reports the
                // unparsed data as the failure bean and onSuccess is not called.
                Observable.just(data)
                        .observeOn(Schedulers.computation())
                        .map(Function<CommentBean, CommentBean> { this@CommentModel.parseCommentList(it) })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<CommentBean> { callbackInterface.onSuccess(it) },
                                Consumer<Throwable> { callbackInterface.onFailure(data) })
            }

            // Server-side error beans are rebuilt as a CommentBean so they match the callback's
            // type parameter.
            override fun onBeanResult(error: BaseBean) {
                val result = CommentBean(error)
                callbackInterface.onFailure(result)
            }

            // onFinish is forwarded synchronously while success is delivered later through
            // observeOn, so the caller may see onFinish before onSuccess if NetworkObserver calls
            // it right after onSuccess.
            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * Not declared in CommentContract.Model, so it is reachable only through a CommentModel
     * reference.
     */
    fun likeNews(id: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        NewsDetailApi.likeNews(id, object : NetworkObserver<BaseBean>(this) {
            override fun onSuccess(value: BaseBean) {
                // doOnNext runs before the subscriber, so the stored mark for id is written before
                // the callback's onSuccess sees the result.
                Observable.just(value).observeOn(Schedulers.computation())
                        .doOnNext { SharedPreferencesTools.setNewsZan(BaseApplication.INSTANCE, id) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { callbackInterface.onSuccess(it) })
            }

            override fun onBeanResult(error: BaseBean) {
                callbackInterface.onFailure(error)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * Same flow as fetchNewsComments, except that parseDataBean (a typed GsonUtils conversion)
     * builds the list and zt is passed through as the type argument.
     */
    override fun fetchCommentsByType(id: String, tab: Int, zt: String, callbackInterface: BaseCallbackInterface<CommentBean>) {
        CommentApi.getCommentsByType(id, tab, zt, object : NetworkObserver<CommentBean>(this) {
            override fun onSuccess(data: CommentBean) {
                Observable.just(data)
                        .observeOn(Schedulers.computation())
                        .map(Function<CommentBean, CommentBean> { this@CommentModel.parseDataBean(it) })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<CommentBean> { callbackInterface.onSuccess(it) })
            }

            override fun onBeanResult(error: BaseBean) {
                val result = CommentBean(error)
                callbackInterface.onFailure(result)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * Variant of fetchCommentsByType without a type: CommentApi.getComments takes only id and tab,
     * and the same parseDataBean conversion is applied.
     */
    override fun fetchComments(id: String, tab: Int, callbackInterface: BaseCallbackInterface<CommentBean>) {
        CommentApi.getComments(id, tab, object : NetworkObserver<CommentBean>(this) {
            override fun onSuccess(data: CommentBean) {
                Observable.just(data)
                        .observeOn(Schedulers.computation())
                        .map(Function<CommentBean, CommentBean> { this@CommentModel.parseDataBean(it) })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<CommentBean> { callbackInterface.onSuccess(it) })
            }

            override fun onBeanResult(error: BaseBean) {
                val result = CommentBean(error)
                callbackInterface.onFailure(result)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * There is no parsing step; the chain only moves the BaseBean to the main thread before
     * onSuccess.
     */
    override fun submitComment(id: String, content: String, type: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        CommentApi.submitComment(id, content, type, object : NetworkObserver<BaseBean>(this) {
            override fun onSuccess(data: BaseBean) {
                Observable.just(data).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { callbackInterface.onSuccess(it) })
            }

            override fun onBeanResult(error: BaseBean) {
                val result = BaseBean(error)

                callbackInterface.onFailure(result)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * There is no observeOn hop here, so the callback runs on whichever thread invokes
     * NetworkObserver.onSuccess, and the MyCommentBean is passed on without a parse step.
     */
    override fun fetchMyComments(tab: Int, callbackInterface: BaseCallbackInterface<MyCommentBean>) {
        CommentApi.getMyComments(tab, object : NetworkObserver<MyCommentBean>(this) {
            override fun onSuccess(data: MyCommentBean) {
                callbackInterface.onSuccess(data)
            }

            override fun onBeanResult(error: BaseBean) {
                val result = MyCommentBean(error)

                callbackInterface.onFailure(result)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * id and cid sit in the positions the interface names newsId and commentId. As in
     * submitComment, success only hops to the main thread.
     */
    override fun submitReply(id: String, cid: String, content: String, type: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        CommentApi.submitReply(id, cid, content, type, object : NetworkObserver<BaseBean>(this) {
            override fun onSuccess(data: BaseBean) {
                Observable.just(data).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { callbackInterface.onSuccess(it) })
            }

            override fun onBeanResult(error: BaseBean) {
                val result = BaseBean(error)

                callbackInterface.onFailure(result)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * On success, commentID is recorded with setCommentZan on a computation thread before the
     * main-thread callback runs.
     */
    override fun voteComment(id: String, commentID: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        CommentApi.voteComment(id, commentID, object : NetworkObserver<BaseBean>(this) {
            override fun onSuccess(data: BaseBean) {
                Observable.just(data).observeOn(Schedulers.computation())
                        .doOnNext { SharedPreferencesTools.setCommentZan(BaseApplication.INSTANCE, commentID) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { callbackInterface.onSuccess(it) })
            }

            override fun onBeanResult(error: BaseBean) {
                callbackInterface.onFailure(BaseBean(error))
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    @Throws(JSONException::class)
    override fun parseCommentList(data: CommentBean): CommentBean {
        // Round-trips data.data through GsonUtils.toJson into an org.json JSONArray; if the
        // serialized value is not a JSON array, the constructor throws JSONException.
        val mJson = JSONArray(GsonUtils.toJson(data.data))
        val comments = mutableListOf<Comment>()
        // Any dataBean already on data is replaced by a new CommentDataBean, and data itself is
        // mutated and returned.
        data.dataBean = CommentBean.CommentDataBean()
        // For a two-element array the loop runs with i = 0 and 1 and builds two Comment objects in
        // array order; an empty array leaves comments empty.
        if (mJson.length() > 0) {
            for (i in 0..mJson.length() - 1) {
                val jsonObject = mJson.getJSONObject(i)
                val comment = Comment()
                // getString throws JSONException when any of id, title, content, author or time is
                // missing, which aborts the whole parse rather than skipping that entry.
                comment.ID = jsonObject.getString("id")
                comment.Title = jsonObject.getString("title")
                comment.Content = jsonObject.getString("content")
                comment.UserName = jsonObject.getString("author")
                // time arrives as a string and is converted with toLong, so "123" becomes 123L; a
                // non-numeric value throws NumberFormatException.
                comment.AddTime = jsonObject.getString("time").toLong()
                comments.add(comment)
            }
        }
        // The parsed comments are appended to the list held inside the new CommentDataBean, where
        // callers read them as dataBean.list.data.
        data.dataBean.list.data.apply {
            addAll(comments)
        }
        return data
    }

    override fun parseDataBean(data: CommentBean): CommentBean {
        // Serializes data.data back to JSON and deserializes it as CommentDataBean, turning an
        // untyped payload into typed fields.
        data.dataBean = GsonUtils.fromLocalJson(GsonUtils.toJson(data.data), CommentBean.CommentDataBean::class.java)
        // A null conversion result is replaced with an empty CommentDataBean, so the returned
        // bean's dataBean is not null.
        if (data.dataBean == null) {
            data.dataBean = CommentBean.CommentDataBean()
        }
        return data
    }

    /**
     * Report and delete share one shape: no parsing, a main-thread hop on success, and the error
     * rebuilt as a BaseBean.
     */
    override fun reportComment(commentID: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        CommentApi.reportComment(commentID, object : NetworkObserver<BaseBean>(this) {
            override fun onSuccess(data: BaseBean) {
                Observable.just(data).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { callbackInterface.onSuccess(it) })
            }

            override fun onBeanResult(error: BaseBean) {
                callbackInterface.onFailure(BaseBean(error))
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    override fun deleteComment(commentID: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        CommentApi.deleteComment(commentID, object : NetworkObserver<BaseBean>(this) {
            override fun onSuccess(data: BaseBean) {
                Observable.just(data).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { callbackInterface.onSuccess(it) })
            }

            override fun onBeanResult(error: BaseBean) {
                callbackInterface.onFailure(BaseBean(error))
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * Same direct delivery as fetchMyComments, backed by CommentApi.getMyCommentPage.
     */
    override fun fetchMyCommentPage(tab: Int, callbackInterface: BaseCallbackInterface<MyCommentBean>) {
        CommentApi.getMyCommentPage(tab, object : NetworkObserver<MyCommentBean>(this) {
            override fun onSuccess(data: MyCommentBean) {
                callbackInterface.onSuccess(data)
            }

            override fun onBeanResult(error: BaseBean) {
                val result = MyCommentBean(error)

                callbackInterface.onFailure(result)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * Differs from voteComment only in calling CommentApi.likeComment; both call setCommentZan
     * with commentID before the callback.
     */
    override fun likeComment(id: String, commentID: String, callbackInterface: BaseCallbackInterface<BaseBean>) {
        CommentApi.likeComment(id, commentID, object : NetworkObserver<BaseBean>(this) {
            override fun onSuccess(data: BaseBean) {
                Observable.just(data).observeOn(Schedulers.computation())
                        .doOnNext { SharedPreferencesTools.setCommentZan(BaseApplication.INSTANCE, commentID) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { callbackInterface.onSuccess(it) })
            }

            override fun onBeanResult(error: BaseBean) {
                callbackInterface.onFailure(BaseBean(error))
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

    /**
     * page is passed straight to CommentApi.getReplies, and failures arrive as a ReplyBean built
     * from the error.
     */
    override fun fetchReplies(id: String, page: Int, callbackInterface: BaseCallbackInterface<ReplyBean>) {
        CommentApi.getReplies(id, page, object : NetworkObserver<ReplyBean>(this) {
            override fun onSuccess(data: ReplyBean) {
                Observable.just(data).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { callbackInterface.onSuccess(it) })
            }

            override fun onBeanResult(error: BaseBean) {
                val result = ReplyBean(error)

                callbackInterface.onFailure(result)
            }

            override fun onFinish() {
                callbackInterface.onFinish()
            }
        })
    }

}
