/*
 * Collects and submits a complaint. onCreate reads preselected type and department ids and names
 * from the intent, and the two selection rows start picker activities whose results
 * onActivityResult writes into typeId, orgId and the labels. submit validates type, title and
 * content, uploads the image list, then builds the request map and posts it from an IO coroutine.
 * typeIds and govIds are only passed on to the pickers and are never sent with the request.
 */
package cn.com.elrotor.mobile.zhengwu.minshengpingtai

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.com.elrotor.composebase.qiniuupload.MultiFileUploadWithPopupView
import cn.com.elrotor.composebase.qiniuupload.UploadCallback
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.commonview.comment.adapter.GridAdapter
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.zhengwu.databinding.ActivityBaoLiaoBinding
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.GovDeptActivity
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.SelectGovDeptActivity
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity.SelectTypeActivity
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptListPackage
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WenZhengTypePackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 我要问政 / 报料（/zhengwu/publish）：选类型、选部门，填标题、内容、姓名、电话，可匿名，提交到 wz/postNewUnifyUpload。
 * extras: type_id、type_ids（类型过滤）、type_name、org_id、org_name、gov_ids（部门过滤）
 */
class BaoLiaoActivity : BaseSlideBackActivity() {
    lateinit var viewBinding: ActivityBaoLiaoBinding
    /**
     * Required by submit; empty until it is given by the type_id extra or a type pick.
     */
    var typeId = ""
    /**
     * Forwarded to SelectTypeActivity as its type_ids extra.
     */
    var typeIds = ""
    var orgId = ""
    /**
     * When empty, the department row opens GovDeptActivity; otherwise it opens
     * SelectGovDeptActivity with these ids.
     */
    var govIds = ""
    /**
     * Shared by reference with GridAdapter and passed to the uploader; it starts as a single empty
     * entry.
     */
    val imagePaths = arrayListOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBaoLiaoBinding.inflateLayout(layoutInflater)
        setContentView(viewBinding.root)
        initCommonTitleBar("我要问政") { finish() }
        typeId = intent.getStringExtra("type_id") ?: ""
        typeIds = intent.getStringExtra("type_ids") ?: ""
        orgId = intent.getStringExtra("org_id") ?: ""
        govIds = intent.getStringExtra("gov_ids") ?: ""
        // The name extras only fill the labels, while the id extras fill the fields that are
        // submitted.
        viewBinding.tvType.text = intent.getStringExtra("type_name") ?: ""
        viewBinding.tvDept.text = intent.getStringExtra("org_name") ?: ""
        viewBinding.mGridView.adapter = GridAdapter(mContext, imagePaths)
        viewBinding.llTypeSelect.setOnClickListener {
            // The request code brings the pick back to the REQUEST_TYPE branch of
            // onActivityResult.
            startActivityForResult(Intent(this, SelectTypeActivity::class.java).putExtra("type_ids", typeIds), REQUEST_TYPE)
        }
        viewBinding.llDeptSelect.setOnClickListener {
            // the selection list (SelectGovDeptActivity) takes given gov_ids; all departments choose in GovDeptActivity's pages
            startActivityForResult(if (TextUtils.isEmpty(govIds)) Intent(this, GovDeptActivity::class.java).putExtra("isBaoLiao", true)
                else Intent(this, SelectGovDeptActivity::class.java).putExtra("gov_ids", govIds), REQUEST_DEPT)
        }
        viewBinding.btnSubmit.setOnClickListener { submit() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing data leaves the current selection unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == REQUEST_TYPE) {
            // The picker returns the bean under "type"; its id becomes the submitted type_id and
            // its title becomes the label.
            val type = data.getSerializableExtra("type") as WenZhengTypePackage.DataListBean
            typeId = type.id
            viewBinding.tvType.text = type.title
        } else if (requestCode == REQUEST_DEPT) {
            val dept = data.getSerializableExtra("dept") as DeptListPackage.DataListBean
            // gov_id becomes org_id on submit; gov_name only fills the label.
            orgId = dept.gov_id
            viewBinding.tvDept.text = dept.gov_name
        }
    }

    private fun submit() {
        // Trimmed, so a title made only of spaces counts as empty.
        val title = viewBinding.editTitle.text.toString().trim()
        val content = viewBinding.editContent.text.toString().trim()
        // The checks run in order and the first failure sets the toast. With no type chosen,
        // "请选择问政类型" shows even if title and content are also empty.
        val message = when {
            TextUtils.isEmpty(typeId) -> "请选择问政类型"
            TextUtils.isEmpty(title) -> "请填写标题"
            TextUtils.isEmpty(content) -> "请填写内容"
            else -> null
        }
        if (message != null) {
            MyToast.show(mContext, message)
            return
        }
        // title and content are captured now, but the map is built only after the upload reports
        // success.
        MultiFileUploadWithPopupView.startFilesUpload(this, imagePaths, null, null, "wenzheng", object : UploadCallback {
            override fun onUploadError(message: String?) {}

            override fun onUploadSuccess(uploadedImageUrlList: List<String>, uploadedVideoUrlList: List<String>, uploadedAudioUrlList: List<String>) {
                val map = ApixhncloudApi.getAppIdParams()
                map["type_id"] = typeId
                // org_id is left out entirely when no department was chosen.
                if (!TextUtils.isEmpty(orgId)) map["org_id"] = orgId
                map["title"] = title
                map["content"] = content
                // Name and phone are read when the upload succeeds, not at tap time, and may be
                // empty.
                map["name"] = viewBinding.editName.text.toString().trim()
                map["phone"] = viewBinding.editTell.text.toString().trim()
                // A checked "yes" radio button sends "1"; anything else sends "0".
                map["anonymous"] = if (viewBinding.radioBtnAnonymousYes.isChecked) "1" else "0"
                // Uploaded urls [u1, u2] are sent as "u1,u2"; no images send an empty string.
                map["imgs"] = uploadedImageUrlList.joinToString(",")
                map["oauth_token"] = SharedPreferencesTools.getUserInfo("oauth_token")
                // Runs on an IO thread in GlobalScope, so it is not tied to this activity's
                // lifecycle; the activity is passed along as a reference.
                GlobalScope.launch(Dispatchers.IO) { submitBaoLiao(map, this@BaoLiaoActivity) }
            }
        })
    }

    companion object {
        /**
         * The two request codes differ so that onActivityResult can tell type results from
         * department results.
         */
        const val REQUEST_TYPE = 1001
        const val REQUEST_DEPT = 1002
    }
}
