/*
 * Implements ICommonService by building an Intent for a comment, loading or user-centre screen and
 * starting it from the caller's activity. Arguments travel as Intent extras under string keys that
 * the target screens read, so renaming a key on one side only leaves the other side without the
 * value. openUserCenter is the only method that calls another service: it hands off to the login
 * service obtained from SPIInstance. getMyCommentFragment builds a fragment instead of starting a
 * screen.
 */
package cn.com.elrotor.mobile.common.services

import android.app.Activity
import android.content.Intent

import cn.com.elrotor.mobile.common.commonview.comment.detail.CommentDetailActivity
import cn.com.elrotor.mobile.common.commonview.comment.list.CommentActivity
import cn.com.elrotor.mobile.common.commonview.comment.my.MyCommentActivity
import cn.com.elrotor.mobile.common.commonview.comment.my.MyCommetFragment
import cn.com.elrotor.mobile.common.commonview.comment.publish.CommentPublishActivity
import cn.com.elrotor.mobile.common.views.loading.LoadingActivity

import com.google.auto.service.AutoService

/**
 * AutoService generates the META-INF/services entry, so a ServiceLoader lookup for ICommonService
 * finds this class.
 */
@AutoService(ICommonService::class)
class CommonService : ICommonService {
    override fun openUserCenter(activity: Activity?) {
        // With no activity nothing opens.
        if (activity != null) {
            SPIInstance.loginService.openXhnPersonalCenter(activity)
        }
    }

    /**
     * Starts MyCommentActivity with no extras.
     */
    override fun openMyComment(activity: Activity) {
        val intent = Intent(activity, MyCommentActivity::class.java)
        activity.startActivity (intent)
    }

    /**
     * Each argument is forwarded under its own name, including empty strings from the interface
     * defaults, so all four keys are always present.
     */
    override fun startCommentPublishActivity(activity: Activity, topic_id: String, url: String, hint: String, classId: String) {
        val intent = Intent(activity, CommentPublishActivity::class.java)
        intent.apply {
            putExtra("topic_id", topic_id)
            putExtra("url", url)
            putExtra("hint", hint)
            putExtra("classId", classId)
        }
        activity.startActivity (intent)
    }

    /**
     * Returns a new fragment on every call; nothing is cached here.
     */
    override fun getMyCommentFragment(): MyCommetFragment {
       return MyCommetFragment()
    }

    /**
     * isAltas is passed under the key "isAtlas", the key CommentDetailActivity reads.
     */
    override fun startCommentDetailActivity(activity: Activity, zt: Int, is_reply: Int, reply_id: String,
                                   isAltas: String, news_id: String, isTopic: Boolean) {
        val intent = Intent(activity, CommentDetailActivity::class.java)
        intent.apply {
            // zt and is_reply go in as Int extras and isTopic as a Boolean extra, so the reader
            // must use the matching typed getters.
            putExtra("zt", zt)
            putExtra("is_reply", is_reply)
            putExtra("reply_id", reply_id)
            putExtra("isAtlas", isAltas)
            putExtra("news_id", news_id)
            putExtra("isTopic", isTopic)
        }
        activity.startActivity(intent)
    }

    /**
     * classId is passed under the key "class_id", the key CommentActivity reads; a null classId is
     * left out, so CommentActivity keeps its empty default.
     */
    override fun startCommentActivity(
        activity: Activity?,
        title: String,
        news_id: String,
        url: String,
        type: String,
        isXW: Boolean,
        isWZ: Boolean,
        zt: Int,
        beginComment: Boolean,
        zan: Int,
        is_reply: Int,
        reply_id: String,
        reply_username: String,
        did: String,
        wz_id: String,
        isNews: String,
        uid: String,
        classId: String?
    ) {
        val intent = Intent(activity, CommentActivity::class.java)
        // zt, zan and is_reply are Int extras, and isXW, isWZ and beginComment are Boolean extras.
        // A getter of the wrong type returns its default value instead of the stored value.
        intent.apply {
            putExtra("title", title)
            putExtra("news_id", news_id)
            putExtra("url", url)
            putExtra("type", type)
            putExtra("isXW", isXW)
            putExtra("isWZ", isWZ)
            putExtra("did", did)
            putExtra("isNews", isNews)
            putExtra("wz_id", wz_id)
            putExtra("zt", zt)
            putExtra("beginComment", beginComment)
            putExtra("zan", zan)
            putExtra("is_reply", is_reply)
            putExtra("reply_id", reply_id)
            putExtra("reply_username", reply_username)
            putExtra("uid", uid)
            classId?.let { putExtra("class_id", it) }
        }
        activity?.startActivity(intent)
    }

    /**
     * The given integer is stored as an Int extra under the key "hashCode". It is whatever the
     * caller passes, not necessarily the activity's own hash code.
     */
    override fun openLoading(activity: Activity, hashCode: Int) {
        val intent = Intent(activity, LoadingActivity::class.java)
        intent.putExtra("hashCode", hashCode)
        activity.startActivity(intent)
    }
}
