/*
 * Sends the comment, reply and upvote requests and the paged comment and reply list requests for a
 * short-video item. Each method starts its form fields from ApixhncloudApi.getAppIdParams() and
 * adds its own keys. It then branches on ComposeBaseApplication.isChannelNine: when true, it calls
 * the "V5" method on a service from XhnRmtApi.createService4, otherwise the plain method on a
 * service from ApixhncloudApi.createService6. The resulting Observable is subscribed straight to
 * the caller's observer, and these methods set no scheduler of their own.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.api

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnmedia.witness.detail.bean.WitnessCommentPackage
import cn.com.elrotor.mobile.xhnmedia.witness.detail.bean.WitnessReplyPackage

import io.reactivex.Observer

class WitnessDetailApi
{
    companion object
    {
        // Posts a top-level comment on the item `id`; success or failure reaches the caller only
        // through `observer`, since nothing is returned.
        fun postComment(
            id: String,
            content: String,
            observer: Observer<VocBaseResponse>,
        )
        {
            val map = ApixhncloudApi.getAppIdParams()
            map["id"] = id
            map["content"] = content
            // The post calls (comment and reply) both send "type" as the string "8"; the like and
            // list calls send no "type".
            map["type"] = 8.toString()
            if(ComposeBaseApplication.isChannelNine)
            {
                XhnRmtApi.createService4(XhnapiWitnessDetailApiInterface::class.java)
                    .addCommentV5(map)
                    .subscribe(observer)
            }else{
                ApixhncloudApi.createService6(XhnapiWitnessDetailApiInterface::class.java)
                    .addComment(map)
                    .subscribe(observer)
            }
        }

        // `cId` is the comment being answered and goes out as "cid", next to the item's "id".
        fun postReply(
            id: String,
            cId: String,
            content: String,
            observer: Observer<VocBaseResponse>,
        )
        {
            val map = ApixhncloudApi.getAppIdParams()
            map["id"] = id
            map["cid"] = cId
            map["content"] = content
            map["type"] = 8.toString()
            if(ComposeBaseApplication.isChannelNine){
                XhnRmtApi.createService4(XhnapiWitnessDetailApiInterface::class.java)
                    .addReplyV5(map)
                    .subscribe(observer)
            }else{
                ApixhncloudApi.createService6(XhnapiWitnessDetailApiInterface::class.java)
                    .addReply(map)
                    .subscribe(observer)
            }
        }

        // Upvotes comment `commentID` of item `id`; the result is a plain VocBaseResponse with no
        // payload type.
        fun likeComment(
            id: String,
            commentID: String,
            observer: Observer<VocBaseResponse>,
        )
        {
            val map = ApixhncloudApi.getAppIdParams()
            map["id"] = id
            map["cid"] = commentID
            if(ComposeBaseApplication.isChannelNine){
                XhnRmtApi.createService4(XhnapiWitnessDetailApiInterface::class.java)
                    .upvoteCommentV5(map)
                    .subscribe(observer)
            }else{
                ApixhncloudApi.createService6(XhnapiWitnessDetailApiInterface::class.java)
                    .upvoteComment(map)
                    .subscribe(observer)
            }
        }

        // `page` is sent as its decimal string, so page 2 becomes "2"; the WitnessCommentPackage
        // that comes back carries current_page and last_page for paging.
        fun loadComments(
            id: String,
            page: Int,
            observer: Observer<WitnessCommentPackage>,
        )
        {
            val map = ApixhncloudApi.getAppIdParams().also {
                it["id"] = id
                it["page"] = page.toString()
            }

            if(ComposeBaseApplication.isChannelNine){
                XhnRmtApi.createService4(XhnapiWitnessDetailApiInterface::class.java)
                    .getCommentListV5(map)
                    .subscribe(observer)
            }else{
                ApixhncloudApi.createService6(XhnapiWitnessDetailApiInterface::class.java)
                    .getCommentList(map)
                    .subscribe(observer)
            }
        }

        // Here `id` is a comment id and goes out only under "cid", with no "id" field, so the list
        // holds the replies to that comment.
        fun loadReplies(
            id: String,
            page: Int,
            observer: Observer<WitnessReplyPackage>,
        )
        {
            val map = ApixhncloudApi.getAppIdParams().also {
                it["cid"] = id
                // The string template gives the same text as page.toString() in loadComments.
                it["page"] = "$page"
            }
            if(ComposeBaseApplication.isChannelNine){
                XhnRmtApi.createService4(XhnapiWitnessDetailApiInterface::class.java)
                    .getReplyListV5(map)
                    .subscribe(observer)
            }else{
                ApixhncloudApi.createService6(XhnapiWitnessDetailApiInterface::class.java)
                    .getReplyList(map)
                    .subscribe(observer)
            }
        }
    }
}
