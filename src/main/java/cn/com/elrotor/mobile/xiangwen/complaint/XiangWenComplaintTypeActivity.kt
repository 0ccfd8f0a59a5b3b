/*
 * Two-step complaint screen. onCreate shows four type buttons, and each one replaces the whole
 * content view with the form and records category "1" to "4". The form's pickers fill realmId and
 * regionId and the grid gathers local image paths. submit validates, uploads the images and then
 * posts. form and fileAdapter exist only after a type is chosen.
 */
package cn.com.elrotor.mobile.xiangwen.complaint

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.qiniuupload.MultiFileUploadWithPopupView
import cn.com.elrotor.composebase.qiniuupload.UploadCallback
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.utils.GlideEngine
import cn.com.elrotor.mobile.network.xhn.TsApi
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface
import cn.com.elrotor.mobile.xiangwen.common.selectview.realm.RealmPickerDialogFragment
import cn.com.elrotor.mobile.xiangwen.common.selectview.region.RegionPickerDialogFragment
import cn.com.elrotor.mobile.xiangwen.complaint.adapter.ComplaintsFileRvAdapter
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXiangWenComplaintBinding
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityXwComplaintTypeBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 我要投诉：先选投诉类型（举报、维权、咨询、建言），再填写标题、内容、图片、姓名、电话、所属领域、所属地区，
 * 提交到 xw/question/addPost。extra complaint_type = 投诉来源（ts_from，缺省 "xhn"）
 */
class XiangWenComplaintTypeActivity : BaseSlideBackActivity() {
    /**
     * Sent as the last field of the post; onCreate replaces it with the complaint_type extra when
     * present.
     */
    var complaintType = "xhn"
    var categoryId = ""
    var realmId = ""
    var regionId = ""
    /**
     * Handed to the adapter; a tapped null entry acts as the add-picture slot rather than a
     * picture.
     */
    val files = ArrayList<String?>()
    lateinit var form: ActivityXiangWenComplaintBinding
    lateinit var fileAdapter: ComplaintsFileRvAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        complaintType = intent.getStringExtra("complaint_type") ?: "xhn"
        val types = ActivityXwComplaintTypeBinding.inflate(layoutInflater)
        setContentView(types.root)
        types.juBaoButton.setOnClickListener { showForm("1", "举报") }
        types.weiQuanButton.setOnClickListener { showForm("2", "维权") }
        types.ziXunButton.setOnClickListener { showForm("3", "咨询") }
        types.jianYanButton.setOnClickListener { showForm("4", "建言") }
    }

    /**
     * 投诉表单。生成的绑定类的字段名与视图 id 次序不同，这里按 id 取用：
     * tvTitle = addressEditText，tvContent = nameEditText，tvName = phoneEditText，tvPhoneNumber = emailEditText，
     * tvUnit = contentEditText，btnSelectRealm = contentLayout，tvRealm = addressLabel，
     * btnSelectLocation = rootLayout，tvLocation = phoneLabel，pictureRecyclerView = recyclerView，
     * sbContact = switchButton，cbAgreement = agreeCheckBox，btnSubmit = submitButton
     */
    private fun showForm(cid: String, typeName: String) {
        // Sent with the post and also scopes the realm picker opened below.
        categoryId = cid
        form = ActivityXiangWenComplaintBinding.inflate(layoutInflater)
        setContentView(form.root)
        // The title reads e.g. "我要举报" for the first button; back finishes the activity rather than
        // returning to the type buttons.
        initCommonTitleBar("我要$typeName") { finish() }
        fileAdapter = ComplaintsFileRvAdapter(R.layout.item_xw_complaint_file, files)
        form.recyclerView.layoutManager = GridLayoutManager(this, 4)
        form.recyclerView.adapter = fileAdapter
        // The delete icon removes that entry. A tap on a null entry opens the image-only gallery,
        // whose picks arrive in pictureListener; taps on real pictures do nothing.
        fileAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_del) {
                fileAdapter.remove(position)
            } else if (files[position] == null) {
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine()).forResult(pictureListener)
            }
        }
        form.contentLayout.setOnClickListener {
            // Clearing the choice leaves realmId empty, which submit then rejects with the
            // select-realm prompt.
            RealmPickerDialogFragment.newInstance(categoryId, false).setOptionsListener { _, realm, _, _, _, _ ->
                realmId = realm?.id ?: ""
                form.addressLabel.text = realm?.name ?: ""
            }.show(supportFragmentManager, "realm")
        }
        form.rootLayout.setOnClickListener {
            RegionPickerDialogFragment.newInstance(false).setSelectedListener { _, city, _, county, _, town ->
                val region = town ?: county ?: city
                // Takes the most specific level picked: with a city and county chosen and town
                // null, regionId becomes the county's id.
                regionId = region?.id ?: ""
                // Only non-null names are joined, so that same pick shows "city county" with no
                // trailing space.
                form.phoneLabel.text = listOfNotNull(city?.name, county?.name, town?.name).joinToString(" ")
            }.show(supportFragmentManager, "region")
        }
        form.submitButton.setOnClickListener { submit() }
    }

    private val pictureListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Items with no real path are skipped; each remaining path is appended to the grid.
            result?.mapNotNull { it.realPath }?.forEach { fileAdapter.addData(it) }
        }

        override fun onCancel() {}
    }

    private fun submit() {
        val title = form.addressEditText.text.toString().trim()
        val content = form.nameEditText.text.toString().trim()
        val name = form.phoneEditText.text.toString().trim()
        val mobile = form.emailEditText.text.toString().trim()
        // Checks stop at the first failure in this order: with a title but no content, only the
        // content prompt appears. Realm and region are judged by their stored ids, not by their
        // labels.
        val message = when {
            TextUtils.isEmpty(title) -> "请输入投诉标题"
            TextUtils.isEmpty(content) -> "请输入投诉内容"
            TextUtils.isEmpty(name) -> "请输入您的姓名"
            TextUtils.isEmpty(mobile) -> "请输入联系电话"
            TextUtils.isEmpty(realmId) -> "请选择所属领域"
            TextUtils.isEmpty(regionId) -> "请选择所属地区"
            !form.agreeCheckBox.isChecked -> "请阅读并同意用户协议"
            else -> null
        }
        if (message != null) {
            MyToast.show(mContext, message)
            return
        }
        val images = fileAdapter.getFileItems().toMutableList()
        // The images are uploaded first, and the complaint is posted only from onUploadSuccess,
        // using the returned URLs.
        MultiFileUploadWithPopupView.startFilesUpload(this, images, null, null, "xiangwen", object : UploadCallback {
            override fun onUploadError(message: String?) {}

            override fun onUploadSuccess(uploadedImageUrlList: List<String>, uploadedVideoUrlList: List<String>, uploadedAudioUrlList: List<String>) {
                // URLs are joined with commas, so a and b become "a,b", and the switch maps to "1"
                // or "0". The token is read at send time, and replies are observed on the main
                // thread for the toast and finish.
                TsApi.getService(XiangWenApiInterface::class.java).addQuestionPost(
                    categoryId, title, content, name, mobile, realmId, regionId,
                    if (form.switchButton.isChecked) "1" else "0", form.contentEditText.text.toString().trim(),
                    uploadedImageUrlList.joinToString(","), "", SharedPreferencesTools.getUserInfo("oauth_token"), complaintType
                ).observeOn(AndroidSchedulers.mainThread()).subscribe(postObserver)
            }
        })
    }

    private val postObserver = object : Observer<VocBaseResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(response: VocBaseResponse) {
            MyToast.show(mContext, response.message)
            // A state code of 1 in either field counts as success and closes the screen; any other
            // code keeps the form open, showing the server's message.
            if (response.stateCode == 1 || response.oldStateCode == 1) finish()
        }

        // The error's message is shown and the form stays open for another try.
        override fun onError(e: Throwable) {
            MyToast.show(mContext, e.message)
        }

        override fun onComplete() {}
    }
}
