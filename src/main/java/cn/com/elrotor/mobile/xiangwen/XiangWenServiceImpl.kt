/*
 * Implements XiangWenService, registered with AutoService so ServiceLoader can find it. It hands
 * out the search fragment and the home composable, and it opens the various xiangwen activities.
 * Each open method builds an explicit Intent against the application context, adds the extras the
 * target screen reads, and starts it with FLAG_ACTIVITY_NEW_TASK, which Android requires when
 * starting an activity from a non-activity context. ComposeBaseApplication.instance must be set
 * before any open call, since startActivity is reached through !!.
 */
package cn.com.elrotor.mobile.xiangwen

import android.content.Intent
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.xiangwen.XiangWenService
import cn.com.elrotor.mobile.xiangwen.complaint.XiangWenComplaintTypeActivity
import cn.com.elrotor.mobile.xiangwen.complaint.city.XiangWenCityTypeActivity
import cn.com.elrotor.mobile.xiangwen.complaint.list.XiangWenComplaintListActivity
import cn.com.elrotor.mobile.xiangwen.detail.XiangWenDetailActivity
import cn.com.elrotor.mobile.xiangwen.home.XiangwenHomeComposable
import cn.com.elrotor.mobile.xiangwen.interact.XiangWenInteractActivity
import cn.com.elrotor.mobile.xiangwen.message.XiangWenMyMessageActivity
import cn.com.elrotor.mobile.xiangwen.mycomplaint.MyComplaintActivity
import cn.com.elrotor.mobile.xiangwen.myfollowedcomplaint.MyFollowedComplaintActivity
import cn.com.elrotor.mobile.xiangwen.search.XiangWenSearchFragment
import com.google.auto.service.AutoService

@AutoService(XiangWenService::class)
class XiangWenServiceImpl : XiangWenService {

    /**
     * A new fragment is created on every call.
     */
    override fun getSearchFragment(): Fragment {
        return XiangWenSearchFragment()
    }

    /**
     * Maps tagId "1" to "4" onto a target screen and forwards tagId as messageTagId. It returns
     * true once a screen is started, and false for a null tagId or any other value such as "5".
     * needLogin is not read here.
     */
    override fun openMessage(tagId: String?, needLogin: String?): Boolean {
        tagId?.let {
            when (it) {
                "1" -> {
                    // Tags "1" and "3" both open XiangWenInteractActivity and differ only in the
                    // title and a type extra of 0 or 1.
                    val intent = Intent(ComposeBaseApplication.instance, XiangWenInteractActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("title", "官方回复")
                    intent.putExtra("type", 0)
                    intent.putExtra("messageTagId", tagId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComposeBaseApplication.instance!!.startActivity(intent)
                    return true
                }
                "2" -> {
                    val intent = Intent(ComposeBaseApplication.instance, MyComplaintActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("messageTagId", tagId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComposeBaseApplication.instance!!.startActivity(intent)
                    return true
                }
                "3" -> {
                    val intent = Intent(ComposeBaseApplication.instance, XiangWenInteractActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("title", "互动消息")
                    intent.putExtra("messageTagId", tagId)
                    intent.putExtra("type", 1)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComposeBaseApplication.instance!!.startActivity(intent)
                    return true
                }
                "4" -> {
                    val intent = Intent(ComposeBaseApplication.instance, MyFollowedComplaintActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("messageTagId", tagId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComposeBaseApplication.instance!!.startActivity(intent)
                    return true
                }
            }
        }

        return false
    }

    /**
     * Passes both state holders straight to XiangwenHomeComposable without reading them.
     */
    @Composable
    override fun XiangwenHome(
        isSelected: MutableState<Boolean>,
        splashActivityLifecycle: State<Lifecycle.Event>
    ) {
        XiangwenHomeComposable(isSelected, splashActivityLifecycle)
    }

    /**
     * Opens either the city selection screen or the complaint list, depending on type.
     */
    override fun openComplaintList(type: String?, title: String?, complaintFrom: String?){
        val intent = Intent(ComposeBaseApplication.instance, XiangWenComplaintListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A non-numeric type such as "abc" makes toInt throw NumberFormatException. The exception
        // is caught and logged, so the list still opens but carries no "type" extra.
        try {
            // 类型为1时打开城市选择页
            if(type?.toInt()==XiangWenComplaintListActivity.TYPE_REGION) {
                // The city screen receives only complaintFrom. The return skips the list intent
                // built above, so it is never started.
                val intent = Intent(ComposeBaseApplication.instance, XiangWenCityTypeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("complaint_type",complaintFrom)
                ComposeBaseApplication.instance!!.startActivity(intent)
                return
            }
            // The list screen receives type as an Int, while openComplaintDetail passes its type
            // as a String.
            if(type != null) intent.putExtra("type",type.toInt())
        }catch (ex : NumberFormatException){
            ex.printStackTrace()
        }
        // The title extra is left out when it is null or empty, so the list screen sees no title
        // rather than a blank one.
        if(!TextUtils.isEmpty(title)){
            intent.putExtra("title",title)
        }
        intent.putExtra("complaint_type",complaintFrom)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    /**
     * All four values are forwarded as nullable strings, with is_complaint always set to true.
     */
    override fun openComplaintDetail(id: String?, type: String?, url: String?, title: String?) {
        val intent = Intent(ComposeBaseApplication.instance, XiangWenDetailActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("id", id)
        intent.putExtra("type", type)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.putExtra("is_complaint",true)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    /**
     * The value goes under "complaint_type", the same key openComplaintList uses for
     * complaintFrom.
     */
    override fun openComplaintType(type: String?) {
        val intent = Intent(ComposeBaseApplication.instance, XiangWenComplaintTypeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("complaint_type",type)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    /**
     * needLogin is forwarded as a string extra without being parsed.
     */
    override fun openMyMessage(needLogin: String?) {
        val intent = Intent(ComposeBaseApplication.instance, XiangWenMyMessageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("needLogin",needLogin)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComposeBaseApplication.instance!!.startActivity(intent)
    }
}
