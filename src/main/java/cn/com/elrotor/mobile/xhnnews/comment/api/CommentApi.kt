/*
 * Builds request parameters for comment features and sends them through Retrofit services, handing
 * each result to the caller's RxJava Observer or, for the two blocking calls, returning the
 * response body. Most methods branch on BaseApplication.sIsXinhunan. When it is true they start
 * from XhnapiApi.getCommonParams with a string argument and use XhnapiApi's service; otherwise
 * they start from ApixhncloudApi.getCommonParams and use that API's service. A few methods ignore
 * the flag and always use one backend, and loadTsCommentList goes to TsApi. The class holds no
 * state of its own.
 */
package cn.com.elrotor.mobile.xhnnews.comment.api

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.base.util.Tools
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.network.xhn.XhnapiApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnnews.comment.bean.CommentBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.MyCommentBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.ReplyBean
import cn.com.elrotor.mobile.xhnnews.comment.bean.UploadImageBean
import io.reactivex.Observer
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommentApi {
    companion object {
        /**
         * The id fills the comment/{newsid} path, while page and zt travel as the page and type
         * query entries, so page 3 is sent as page=3. Both branches use XhnapiCommentApiInterface,
         * and the request starts only when the observer subscribes.
         */
        fun loadCommentList(id: String, page: Int,zt:String, observer: Observer<CommentBean>) {
            if (BaseApplication.sIsXinhunan) {
                var map = XhnapiApi.getCommonParams("comment")
                map["page"] = page.toString()
				map["type"] = zt
                XhnapiApi.getService(XhnapiCommentApiInterface::class.java).getCommentList(id, map).subscribe(observer)
            } else {
                var map = ApixhncloudApi.getCommonParams()
                map["page"] = page.toString()
				map["type"] = zt
                ApixhncloudApi.getService(XhnapiCommentApiInterface::class.java).getCommentList(id, map).subscribe(observer)
            }
        }

		/**
		 * Ignores the backend flag. Every value, including the id, travels in one map with op set
		 * to cmts, and the page size is fixed at 10.
		 */
		fun loadTsCommentList(id: String, page: Int,isNews:String, observer: Observer<CommentBean>) {
            var map = TsApi.getCommonParams()
            map["op"] = "cmts"
			map["id"] = id //新闻ID
			map["isNews"] = isNews
			// The uid is read from saved user info each time this runs.
			map["uid"] = SharedPreferencesTools.getUserInfo("uid")
			map["device_id"] = Tools.getDeviceId() 
            map["page"] = page.toString() //页码
			map["limit"] = "10"//每页评论数量
            TsApi.getService(TsCommentApiInterface::class.java).getCommentList(map).subscribe(observer)
		}
		
        /**
         * Always uses the ApixhncloudApi service, and is the only method here that goes through
         * XhnCloudCommentApiInterface. The page size is fixed at 10.
         */
        fun loadWzCommentList(id: String, page: Int, observer: Observer<CommentBean>) {
            var map = ApixhncloudApi.getCommonParams()
            map["page"] = page.toString()
            map["limit"] = "10"
            ApixhncloudApi.getService(XhnCloudCommentApiInterface::class.java).getWzCommentList(id, map).subscribe(observer)
        }

        /**
         * Only page is added to the common parameters; no user id is added by this method.
         */
        fun loadMyComments(page: Int, observer: Observer<MyCommentBean>) {
            if (BaseApplication.sIsXinhunan) {
                var map = XhnapiApi.getCommonParams("comment")
                map["page"] = page.toString()
                XhnapiApi.getService(XhnapiCommentApiInterface::class.java).getMyComments(map).subscribe(observer)
            } else {
                var map = ApixhncloudApi.getCommonParams()
                map["page"] = page.toString()
                ApixhncloudApi.getService(XhnapiCommentApiInterface::class.java).getMyComments(map).subscribe(observer)
            }
        }

        /**
         * Always uses the ApixhncloudApi service. The comment_id fills the wzcomment/{commentid}
         * path, and the common parameters go in the query string of the DELETE.
         */
        fun deleteWzComment(comment_id: String, observer: Observer<BaseBean>) {
            var map =  ApixhncloudApi.getCommonParams()
            ApixhncloudApi.getService(XhnapiCommentApiInterface::class.java).deleteWzComment(comment_id, map)
                    .subscribe(observer)
        }

        fun loadMyWzComments(page: Int, observer: Observer<MyCommentBean>) {
            var map = ApixhncloudApi.getCommonParams()
            map["page"] = page.toString()
            ApixhncloudApi.getService(XhnapiCommentApiInterface::class.java).getMyWzComments(map).subscribe(observer)
        }

        /**
         * The parent id aid is sent as the id query entry, not in the path.
         */
        fun loadReplies(aid: String, page: Int, observer: Observer<ReplyBean>) {
            if (BaseApplication.sIsXinhunan) {
                var map = XhnapiApi.getCommonParams("comment")
                map["page"] = page.toString()
                map["id"] = aid
                XhnapiApi.getService(XhnapiCommentApiInterface::class.java).getReplies(map).subscribe(observer)
            } else {
                var map = ApixhncloudApi.getCommonParams()
                map["page"] = page.toString()
                map["id"] = aid
                ApixhncloudApi.getService(XhnapiCommentApiInterface::class.java).getReplies(map).subscribe(observer)
            }
        }

        /**
         * The Xhnapi branch sends the same PUT comment/{id} request that updateComment sends. The
         * cloud branch PUTs wzcomment/comment_thumb instead and puts id in the form, because that
         * endpoint has no path parameter.
         */
        fun thumbUpComment(id: String, commentID: String, observer: Observer<BaseBean>) {
            if (BaseApplication.sIsXinhunan) {
                var map = XhnapiApi.getCommonParams("comment")
                map["cid"] = commentID
                XhnapiApi.getService(XhnapiCommentApiInterface::class.java).updateCommentById(id, map).subscribe(observer)
            } else {
                var map = ApixhncloudApi.getCommonParams()
                map["cid"] = commentID
                map["id"] = id
                ApixhncloudApi.getService(XhnapiCommentApiInterface::class.java).thumbUpWzComment(map).subscribe(observer)
            }
        }

        /**
         * The Xhnapi branch posts to newscomment; the cloud branch posts the same three fields to
         * comment/save.
         */
        fun postNewsComment(id: String, content: String, type: String, observer: Observer<BaseBean>) {
            if (BaseApplication.sIsXinhunan) {
                var map = XhnapiApi.getCommonParams("newscomment")
                map["id"] = id
				map["content"] = content
                map["type"] = type
                XhnapiApi.getService(XhnapiCommentApiInterface::class.java).postNewsComment(map).subscribe(observer)
            } else {
                var map = ApixhncloudApi.getCommonParams()
                map["id"] = id
				map["content"] = content
                map["type"] = type
                ApixhncloudApi.getService(XhnapiCommentApiInterface::class.java).saveComment(map).subscribe(observer)
            }
        }

        /**
         * The Xhnapi branch posts to news/reply; the cloud branch posts to comment/reply.
         */
        fun postReply(id: String, cid: String, content: String, type: String, observer: Observer<BaseBean>) {
            if (BaseApplication.sIsXinhunan) {
                var map = XhnapiApi.getCommonParams("news")
                map["id"] = id
                map["cid"] = cid
                map["content"] = content
                map["type"] = type
                XhnapiApi.getService(XhnapiCommentApiInterface::class.java).postNewsReply(map).subscribe(observer)
            } else {
                var map = ApixhncloudApi.getCommonParams()
                map["id"] = id
                map["cid"] = cid
                map["content"] = content
                map["type"] = type
                ApixhncloudApi.getService(XhnapiCommentApiInterface::class.java).postCommentReply(map).subscribe(observer)
            }
        }

        /**
         * The cloud branch PUTs comment/update with id and cid as form fields.
         */
        fun updateComment(id: String, commentID: String, observer: Observer<BaseBean>) {
            if (BaseApplication.sIsXinhunan) {
                var map = XhnapiApi.getCommonParams("comment")
                map["cid"] = commentID
                XhnapiApi.getService(XhnapiCommentApiInterface::class.java).updateCommentById(id, map).subscribe(observer)
            } else {
                var map = ApixhncloudApi.getCommonParams()
                map["cid"] = commentID
                map["id"] = id
                ApixhncloudApi.getService(XhnapiCommentApiInterface::class.java).updateCommentFields(map).subscribe(observer)
            }
        }


        /**
         * execute blocks the calling thread, so this must run off the Android main thread, and a
         * network failure throws an IOException. Always uses XhnapiApi and returns null when
         * Retrofit gives no body, as for a non-2xx status.
         */
        fun uploadImage(news_id: String, file: File): UploadImageBean? {
            val map = XhnapiApi.getCommonParams("upload")
            map["news_id"] = news_id
            // create RequestBody instance from file
            val requestFile = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), CommonTools.fileToByte(file))
            // Each common parameter, plus news_id, becomes its own text form-data part rather than
            // a query entry.
            val parts = mutableListOf<MultipartBody.Part>()
            map.forEach {
                val part: MultipartBody.Part =
                        MultipartBody.Part.createFormData(it.key, it.value)
                parts.add(part)
            }
            // MultipartBody.Part is used to send also the actual file name
            val body = MultipartBody.Part.createFormData(
                    "filename", "filename.png", requestFile)
            // The file part goes last, under the field name filename with the fixed name
            // filename.png and an octet-stream type, whatever the file really is.
            parts.add(body)
            val response = XhnapiApi.getService(XhnapiCommentApiInterface::class.java).uploadImage(parts).execute()
            return response.body()
        }

        /**
         * Blocking post of the caller's map, unchanged, to newscomment through XhnapiApi. No
         * common parameters are added here, and the body may be null as in uploadImage.
         */
        fun submitComment(map: Map<String, String>): BaseBean? {
            val response = XhnapiApi.getService(XhnapiCommentApiInterface::class.java).submitNewsComment(map).execute()
            return response.body()
        }

        /**
         * Like deleteWzComment but targets comment/{commentid}. It always uses the ApixhncloudApi
         * service.
         */
        fun deleteComment(comment_id: String, observer: Observer<BaseBean>) {
            var map =  ApixhncloudApi.getCommonParams()
            ApixhncloudApi.getService(XhnapiCommentApiInterface::class.java).deleteComment(comment_id, map)
                    .subscribe(observer)
        }
    }
}
