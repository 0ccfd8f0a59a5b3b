/*
 * Implements IZhengWuService for lookup through ServiceLoader, and each method opens one activity
 * of this module. Every method builds an explicit Intent on the application context held by
 * ComposeBaseApplication.instance and copies its nullable arguments into extras under fixed string
 * keys. It then starts the activity from that same context. No state is kept between calls, but
 * ComposeBaseApplication.instance must already be set, because the `!!` throws
 * NullPointerException otherwise.
 */
package cn.com.elrotor.mobile.zhengwu

import android.content.Intent
import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.IZhengWuService
import cn.com.elrotor.mobile.zhengwu.minshengpingtai.BaoLiaoActivity
import cn.com.elrotor.mobile.zhengwu.zhengwu_gongkai.TouSuBaoLiaoActivity
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.CommonFragmetActivity
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.GovDeptActivity
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.WZCommentPublishActivity
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.WenZhengDetailActivity
import com.google.auto.service.AutoService
import java.util.ArrayList

/**
 * AutoService generates the META-INF/services entry, so a ServiceLoader lookup for IZhengWuService
 * can find and create this class by its no-argument constructor.
 */
@AutoService(
    IZhengWuService::class
)
class ZhengWuService : IZhengWuService {
    override fun startZhengWuPublish(
        type_id: String?,
        type_ids: String?,
        type_name: String?,
        org_id: String?,
        org_name: String?,
        gov_ids: String?
    ) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an Activity, and Android rejects that start without the flag.
        val intent = Intent(ComposeBaseApplication.instance, BaoLiaoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The key strings are the contract with the started activity; a null argument is still
        // stored, so the receiver reads null for that key.
        intent.putExtra("type_id", type_id)
        intent.putExtra("type_ids", type_ids)
        intent.putExtra("type_name", type_name)
        intent.putExtra("org_id", org_id)
        intent.putExtra("org_name", org_name)
        intent.putExtra("gov_ids", gov_ids)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun startMyComplaint(
        isNeedUid: Boolean?,
        org_id: String?,
        org_ids: String?,
        type_ids: String?,
        classids: String?,
        isWZ: Boolean?,
        title: String?,
        titles: ArrayList<String>?,
        classid: String?
    ) {
        val intent = Intent(ComposeBaseApplication.instance, CommonFragmetActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A Boolean? cannot bind to the primitive putExtra(String, Boolean) overload, so Kotlin
        // picks the Serializable overload here, and null is stored as null; the ArrayList on the
        // titles line takes the Serializable overload as well.
        intent.putExtra("isNeedUid", isNeedUid)
        intent.putExtra("org_id", org_id)
        intent.putExtra("org_ids", org_ids)
        intent.putExtra("type_ids", type_ids)
        intent.putExtra("classids", classids)
        intent.putExtra("isWZ", isWZ)
        intent.putExtra("title", title)
        intent.putExtra("titles", titles)
        intent.putExtra("classid", classid)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun startZhengWuCommentPublishActivity(
        wz_id: String?, url: String?,
        title: String?
    ) {
        val intent = Intent(ComposeBaseApplication.instance, WZCommentPublishActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("wz_id", wz_id)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun startWenZhengDetailActivity(id: String?) {
        val intent = Intent(ComposeBaseApplication.instance, WenZhengDetailActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("id", id)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun startTouSuBaoLiaoActivity(classid: String?, title: String?) {
        val intent = Intent(ComposeBaseApplication.instance, TouSuBaoLiaoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("classid", classid)
        intent.putExtra("title", title)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    /**
     *  政务部门指引
     */
    override fun startZhengWuDepartmentActivity(type_id:String?) {
        val intent = Intent(ComposeBaseApplication.instance, GovDeptActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A null or empty type_id is left out entirely, so GovDeptActivity falls back to "" and
        // preselects no tab; isBaoLiao and govIds are never set here, so that activity uses false
        // and "".
        if(!TextUtils.isEmpty(type_id)){
            intent.putExtra("type_id",type_id)
        }
        ComposeBaseApplication.instance!!.startActivity(intent)
    }
}
