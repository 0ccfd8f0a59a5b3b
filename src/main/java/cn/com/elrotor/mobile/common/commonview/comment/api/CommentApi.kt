/*
 * Routes comment requests for posting, replying, liking, deleting and listing to one of several
 * backends. When the app is channel nine or MediaUtil flags the id, ids that BaseRouter also
 * accepts go to the Zimeitihao service, and other ids go to XhnRmtApi service 4. All remaining ids
 * go to ApixhncloudApi service 6. Most calls start from the getAppIdParams map, and a few
 * channel-nine calls start from XhnapiApi.getSignParams("comment"). Results reach a
 * caller-supplied RxJava Observer, either by subscribing it to the returned stream or, on the
 * coroutine paths, by calling onNext or onError directly. Separate methods serve wz comments and
 * XiangWen comments, and publishComment alone blocks until the response arrives.
 */
package cn.com.elrotor.mobile.common.commonview.comment.api

import android.text.TextUtils

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.basicdata.comment.XiangWenCommentBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.CommentBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.MyCommentBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.ReplyBean
import cn.com.elrotor.mobile.common.commonview.comment.bean.UserCommentBean
import cn.com.elrotor.mobile.common.customview.BaseRouter
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.MediaUtil
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhn.XhnapiApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi

import io.reactivex.Observer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CommentApi {
    companion object {
        /**
         * Posts a comment with content, type and an optional gif. On the media path the raw id is
         * turned into a news id by BaseRouter.getNewsIdFromString before sending; the other two
         * paths send the id unchanged.
         */
        fun addComment(id: String, content: String, type: String, gif: String, observer: Observer<VocBaseResponse>) {
            if (ComposeBaseApplication.isChannelNine || MediaUtil.isMediaId(id)) {
                // ids recognised by BaseRouter go through the Zimeitihao coroutine service
                if (BaseRouter.isMediaId(id)) {
                    val params = ApixhncloudApi.getAppIdParams()
                    params["id"] = BaseRouter.getNewsIdFromString(id)
                    params["content"] = content
                    params["type"] = type
                    // "imgs" is only sent when a gif is given.
                    if (!TextUtils.isEmpty(gif)) {
                        params["imgs"] = gif
                    }
                    // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so
                    // saveComment suspends off the main thread. On this path the observer only
                    // ever gets onNext or onError, never onSubscribe or onComplete.
                    GlobalScope.launch {
                        val response = ZimeitiHaoInterfaceInstance.createInterface().saveComment(params)
                        // deliver the result to the observer on the main thread
                        GlobalScope.launch(Dispatchers.Main) {
                            if (response is NetworkResponse.Success) {
                                observer.onNext(response.body)
                            } else {
                                // Every non-Success variant becomes one ResponseThrowable with
                                // code 0 and an empty cause, so the observer cannot tell the kinds
                                // of failure apart.
                                observer.onError(ResponseThrowable("评论失败", Throwable(), 0))
                            }
                        }
                    }
                    // Without this return, execution would fall through to the XhnRmtApi request
                    // below and send the same comment a second time.
                    return
                }
                // Reached for channel-nine or MediaUtil ids that BaseRouter does not recognise;
                // these are sent with the raw id.
                val params = ApixhncloudApi.getAppIdParams()
                params["id"] = id
                params["content"] = content
                params["type"] = type
                if (!TextUtils.isEmpty(gif)) {
                    params["imgs"] = gif
                }
                // No scheduler is applied here, so the observer's callbacks run on whatever thread
                // the service's Observable uses.
                XhnRmtApi.createService4(XhnRmtCommentApiInterface::class.java).saveComment(params).subscribe(observer)
            } else {
                val params = ApixhncloudApi.getAppIdParams()
                params["id"] = id
                params["content"] = content
                params["type"] = type
                if (!TextUtils.isEmpty(gif)) {
                    params["imgs"] = gif
                }
                ApixhncloudApi.createService6(XhnapiCommentApiInterface::class.java).saveComment(params).subscribe(observer)
            }
        }

        /**
         * Same three-way routing as addComment, with cid naming the comment being answered;
         * replies carry no gif.
         */
        fun addCommentReply(id: String, cid: String, content: String, type: String, observer: Observer<VocBaseResponse>) {
            if (ComposeBaseApplication.isChannelNine || MediaUtil.isMediaId(id)) {
                if (BaseRouter.isMediaId(id)) {
                    val params = ApixhncloudApi.getAppIdParams()
                    params["id"] = BaseRouter.getNewsIdFromString(id)
                    params["cid"] = cid
                    params["content"] = content
                    params["type"] = type
                    // The params and observer are handed to a suspend block launched in
                    // GlobalScope, and this method returns at once.
                    GlobalScope.launch(block = CommentApiCompanionAddCommentReplyClosure(params, observer))
                    return
                }
                val params = ApixhncloudApi.getAppIdParams()
                params["id"] = id
                params["cid"] = cid
                params["content"] = content
                params["type"] = type
                XhnRmtApi.createService4(XhnRmtCommentApiInterface::class.java).addReply(params).subscribe(observer)
            } else {
                val params = ApixhncloudApi.getAppIdParams()
                params["id"] = id
                params["cid"] = cid
                params["content"] = content
                params["type"] = type
                ApixhncloudApi.createService6(XhnapiCommentApiInterface::class.java).addReply(params).subscribe(observer)
            }
        }

        /**
         * Runs synchronously through execute(), so it must not be called on the Android main
         * thread. It returns null when the response carries no body, and network failures surface
         * as exceptions from execute().
         */
        fun publishComment(map: Map<String, String>): VocBaseResponse? {
            return XhnapiApi.createService5(XhnapiCommentApiInterface::class.java).addNewsCommentCall(map).execute().body()
        }

        /**
         * Likes a comment. Each route uses a different endpoint: the Zimeitihao coroutine call,
         * updateCommentContent on XhnRmtApi, or updateComment on Apixhncloud.
         */
        fun addCommentZan(id: String, commentID: String, observer: Observer<VocBaseResponse>) {
            if (ComposeBaseApplication.isChannelNine || MediaUtil.isMediaId(id)) {
                if (BaseRouter.isMediaId(id)) {
                    val params = ApixhncloudApi.getAppIdParams()
                    params["cid"] = commentID
                    // The two `!!` throw a NullPointerException if the application instance or its
                    // channel name is null at call time.
                    params["appid"] = ComposeBaseApplication.instance!!.channelName!!
                    params["id"] = BaseRouter.getNewsIdFromString(id)
                    GlobalScope.launch(block = CommentApiCompanionAddCommentZanClosure(params, observer))
                    return
                }
                val params = ApixhncloudApi.getAppIdParams()
                params["cid"] = commentID
                params["id"] = id
                XhnRmtApi.createService4(XhnRmtCommentApiInterface::class.java).updateCommentContent(params).subscribe(observer)
            } else {
                val params = ApixhncloudApi.getAppIdParams()
                params["cid"] = commentID
                params["id"] = id
                ApixhncloudApi.createService6(XhnapiCommentApiInterface::class.java).updateComment(params).subscribe(observer)
            }
        }

        /**
         * Only isChannelNine decides the route here; MediaUtil and BaseRouter are not consulted.
         * The channel-nine path passes id as a separate argument, while the other path puts it in
         * the params map.
         */
        fun addWZCommentZan(id: String, commentID: String, observer: Observer<VocBaseResponse>) {
            if (ComposeBaseApplication.isChannelNine) {
                val params = XhnapiApi.getSignParams("comment")
                params["cid"] = commentID
                XhnapiApi.createService5(XhnapiCommentApiInterface::class.java).updateCommentById(id, params).subscribe(observer)
            } else {
                val params = ApixhncloudApi.getAppIdParams()
                params["cid"] = commentID
                params["id"] = id
                ApixhncloudApi.createService6(XhnapiCommentApiInterface::class.java).thumbUpComment(params).subscribe(observer)
            }
        }

        /**
         * A type of "0" selects the question endpoint, and any other value, including an empty
         * string, selects the news endpoint. The oauth token is read from SharedPreferences on
         * each call.
         */
        fun addXWComment(id: String, content: String, type: String, observer: Observer<VocBaseResponse>) {
            if ("0" == type) {
                TsApi.createService2(XhnapiCommentApiInterface::class.java).addXiangWenQuestionComment(id, content, SharedPreferencesTools.getUserInfo("oauth_token")).subscribe(observer)
            } else {
                TsApi.createService2(XhnapiCommentApiInterface::class.java).addXiangWenNewsComment(id, content, SharedPreferencesTools.getUserInfo("oauth_token")).subscribe(observer)
            }
        }

        /** A comment on a question (问政), with the fields the 政务 comment page sends. */
        fun addWZComment(wzId: String, content: String, observer: Observer<VocBaseResponse>) {
            // uid and oauth_token are read from SharedPreferences at call time, and the request
            // goes through XhnCloudCommentApiInterface instead of XhnapiCommentApiInterface.
            val params = ApixhncloudApi.getAppIdParams()
            params["wz_id"] = wzId
            params["content"] = content
            params["uid"] = SharedPreferencesTools.getUserInfo("uid")
            params["oauth_token"] = SharedPreferencesTools.getUserInfo("oauth_token")
            ApixhncloudApi.createService6(XhnCloudCommentApiInterface::class.java).addWzComment(params).subscribe(observer)
        }

        /**
         * Has no channel routing, and the comment id travels as its own argument beside the appid
         * params.
         */
        fun deleteComment(comment_id: String, observer: Observer<VocBaseResponse>) {
            val params = ApixhncloudApi.getAppIdParams()
            ApixhncloudApi.createService6(XhnapiCommentApiInterface::class.java).deleteComment(comment_id, params).subscribe(observer)
        }

        fun deleteWZComment(comment_id: String, observer: Observer<VocBaseResponse>) {
            val params = ApixhncloudApi.getAppIdParams()
            ApixhncloudApi.createService6(XhnapiCommentApiInterface::class.java).deleteWzComment(comment_id, params).subscribe(observer)
        }

        /**
         * Loads one page of comments for an item and follows the same media, channel-nine and
         * default routing as addComment.
         */
        fun getComments(id: String, page: Int, observer: Observer<CommentBean>) {
            if (ComposeBaseApplication.isChannelNine || MediaUtil.isMediaId(id)) {
                if (BaseRouter.isMediaId(id)) {
                    val params = ApixhncloudApi.getAppIdParams()
                    // The page is sent as a decimal string, so page 2 becomes "2".
                    params["page"] = page.toString()
                    params["appid"] = ComposeBaseApplication.instance!!.channelName!!
                    if (ComposeBaseApplication.isChannelNine) {
                        ZimeitiHaoInterfaceInstance.createInterface(false).getComments(BaseRouter.getNewsIdFromString(id), params).subscribe(observer)
                    } else {
                        ZimeitiHaoInterfaceInstance.createInterface(false).getComments(BaseRouter.getNewsIdFromString(id), params).subscribe(observer)
                    }
                    return
                }
                val params = ApixhncloudApi.getAppIdParams()
                params["page"] = page.toString()
                XhnRmtApi.createService4(XhnRmtCommentApiInterface::class.java).getComment(id, params).subscribe(observer)
            } else {
                val params = ApixhncloudApi.getAppIdParams()
                params["page"] = page.toString()
                ApixhncloudApi.createService6(XhnapiCommentApiInterface::class.java).getComment(id, params).subscribe(observer)
            }
        }

        /**
         * On channel nine the signed "comment" params plus an explicit appid go to XhnRmtApi;
         * otherwise the plain appid params go to Apixhncloud.
         */
        fun getMyComments(page: Int, observer: Observer<MyCommentBean>) {
            if (ComposeBaseApplication.isChannelNine) {
                val params = XhnapiApi.getSignParams("comment")
                params["page"] = page.toString()
                params["appid"] = ComposeBaseApplication.instance!!.channelName!!
                XhnRmtApi.createService4(XhnRmtCommentApiInterface::class.java).getMyComments(params).subscribe(observer)
            } else {
                val params = ApixhncloudApi.getAppIdParams()
                params["page"] = page.toString()
                ApixhncloudApi.createService6(XhnapiCommentApiInterface::class.java).getMyComments(params).subscribe(observer)
            }
        }

        fun getMyWzComments(page: Int, observer: Observer<MyCommentBean>) {
            val params = ApixhncloudApi.getAppIdParams()
            params["page"] = page.toString()
            ApixhncloudApi.createService6(XhnapiCommentApiInterface::class.java).getMyWzComments(params).subscribe(observer)
        }

        /**
         * The article id aid is sent under the key "id", next to the page number.
         */
        fun getReplies(aid: String, page: Int, observer: Observer<ReplyBean>) {
            if (ComposeBaseApplication.isChannelNine) {
                val params = XhnapiApi.getSignParams("comment")
                params["page"] = page.toString()
                params["id"] = aid
                params["appid"] = ComposeBaseApplication.instance!!.channelName!!
                XhnRmtApi.createService4(XhnRmtCommentApiInterface::class.java).getReplies(params).subscribe(observer)
            } else {
                val params = ApixhncloudApi.getAppIdParams()
                params["page"] = page.toString()
                params["id"] = aid
                ApixhncloudApi.createService6(XhnapiCommentApiInterface::class.java).getReplies(params).subscribe(observer)
            }
        }

        /**
         * A request is made only when isChannelNine is true. Otherwise the method returns without
         * touching the observer, so a caller waiting on it gets no callback.
         */
        fun getUserComments(uid: String, page: Int, observer: Observer<UserCommentBean>) {
            if (ComposeBaseApplication.isChannelNine) {
                val params = ApixhncloudApi.getAppIdParams()
                params["page"] = page.toString()
                params["uid"] = uid
                XhnRmtApi.createService4(XhnRmtCommentApiInterface::class.java).getUserComments(params).subscribe(observer)
            }
        }

        fun getWzComments(id: String, page: Int, observer: Observer<CommentBean>) {
            val params = ApixhncloudApi.getAppIdParams()
            params["page"] = page.toString()
            // The page size is fixed at the string "10" for every wz comment page.
            params["limit"] = "10"
            ApixhncloudApi.createService6(XhnCloudCommentApiInterface::class.java).getWzComment(id, params).subscribe(observer)
        }

        fun getXiangWenComments(id: String, page: Int, type: String, observer: Observer<XiangWenCommentBean>) {
            // The timestamp is taken once per call in milliseconds and sent as a string with the
            // page, id and stored oauth token.
            val time = System.currentTimeMillis().toString()
            if ("0" == type) {
                TsApi.createService2(XhnapiCommentApiInterface::class.java).getXiangWenQuestionComments("" + page, id, SharedPreferencesTools.getUserInfo("oauth_token"), time).subscribe(observer)
            } else {
                TsApi.createService2(XhnapiCommentApiInterface::class.java).getXiangWenNewsComments("" + page, id, SharedPreferencesTools.getUserInfo("oauth_token"), time).subscribe(observer)
            }
        }
    }
}
