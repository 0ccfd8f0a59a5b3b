/*
 * Image-submission screen for the activity whose id arrives as columnId. onCreate binds the views
 * and starts loadCategories, which fills categoryGroup with one radio button per category, and
 * each button's tag is its index in categories. Picked images become local file paths in images,
 * each with a thumbnail. submit checks the form in a fixed order and only then calls beginUpload,
 * which uploads a copy of images and, once the upload succeeds, builds the form fields and
 * launches the submit closure.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.qiniuupload.MultiFileUploadWithPopupView
import cn.com.elrotor.composebase.qiniuupload.UploadCallback
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import android.widget.Toast
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.xiangying.api.XiangYingRmtApiInterface
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingType
import kotlinx.coroutines.launch
import java.io.File

/**
 * 湘影投稿：选分类（活动 columnId 的分类）、填写标题与说明、选图片、留投稿人姓名和电话；
 * 图片先上传，成功后提交 v5/tougao/appContributions（XiangYingSubmitActivityBeginUploadOnSuccessClosure5x2）。
 * extras：title（活动名）、columnId（活动 id）
 */
class XiangYingSubmitActivity : BaseSlideBackActivity() {
    var nameEditText: EditText? = null
    var phoneEditText: EditText? = null
    private lateinit var titleEditText: EditText
    private lateinit var contentEditText: EditText
    private lateinit var categoryGroup: RadioGroup
    private lateinit var imagesLayout: LinearLayout
    private var columnId = ""
    private val categories = mutableListOf<XiangYingType>()
    private val images = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xiangying_submit)
        // An absent extra leaves this empty, and the same value is sent both to the category
        // lookup and as active_id.
        columnId = intent.getStringExtra("columnId") ?: ""
        findViewById<TextView>(R.id.common_center)!!.text = intent.getStringExtra("title") ?: "湘影投稿"
        findViewById<View>(R.id.common_left)!!.setOnClickListener { finish() }
        titleEditText = findViewById<EditText>(R.id.xiangying_submit_title)!!
        contentEditText = findViewById<EditText>(R.id.xiangying_submit_content)!!
        categoryGroup = findViewById<RadioGroup>(R.id.xiangying_submit_category)!!
        imagesLayout = findViewById<LinearLayout>(R.id.xiangying_submit_images)!!
        // The name and phone fields are prefilled from saved user input under the keys "name" and
        // "tell".
        nameEditText = findViewById<EditText>(R.id.xiangying_submit_name)!!.apply { setText(SharedPreferencesTools.getUserInput("name")) }
        phoneEditText = findViewById<EditText>(R.id.xiangying_submit_phone)!!.apply { setText(SharedPreferencesTools.getUserInput("tell")) }
        findViewById<View>(R.id.xiangying_submit_add_image)!!.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_IMAGES)
        }
        findViewById<View>(R.id.xiangying_submit_button)!!.setOnClickListener { submit() }
        // This runs after categoryGroup is bound, because the loaded results are written into that
        // group.
        loadCategories()
    }

    private fun loadCategories() {
        lifecycleScope.launch {
            val response = XhnRmtApi.instance.createService(XiangYingRmtApiInterface::class.java).getActiveCategory(columnId)
            if (response is NetworkResponse.Success) {
                // On success the list and the buttons are replaced together, so the button tags
                // stay valid indexes into categories. On failure both stay as they were, and
                // submit then asks the user to pick a category.
                categories.clear()
                categories.addAll(response.body.data)
                categoryGroup.removeAllViews()
                categories.forEachIndexed { i, type ->
                    categoryGroup.addView(RadioButton(this@XiangYingSubmitActivity).apply {
                        id = View.generateViewId()
                        // submit reads this index back to pick the category id.
                        tag = i
                        text = type.name
                    })
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_IMAGES || resultCode != RESULT_OK || data == null) return
        val uris = mutableListOf<Uri>()
        data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        // The single URI is used only when clipData gave none, so a result that sets both is not
        // added twice.
        data.data?.let { if (uris.isEmpty()) uris.add(it) }
        uris.forEach { uri ->
            // A file manager answers with the file's path; a gallery's content URI is copied to a file
            images.add((if (uri.scheme == null || uri.scheme == "file") uri.path else copyToCache(uri)) ?: return@forEach)
            // The thumbnail is reached only after a path was added, because a null path returns
            // early, so every thumbnail matches one entry in images.
            imagesLayout.addView(ImageView(this).apply {
                // 72dp is converted to pixels, for example 216 px at density 3.
                val size = (72 * resources.displayMetrics.density).toInt()
                layoutParams = LinearLayout.LayoutParams(size, size)
                setImageURI(uri)
            }, imagesLayout.childCount - 1)
        }
    }

    private fun submit() {
        // With nothing checked, the id is -1, the lookup returns null, and category becomes null.
        val category = categoryGroup.findViewById<RadioButton>(categoryGroup.checkedRadioButtonId)?.tag as Int?
        val name = nameEditText?.text?.toString()?.trim() ?: ""
        val phone = phoneEditText?.text?.toString()?.trim() ?: ""
        // Checks run top-down and only the first failing one shows its toast. The phone must be
        // exactly 11 digits starting with 1: for example "12345678901" passes, while a leading
        // "+86" or a space fails the whole match.
        when {
            category == null -> toast("请选择作品分类")
            titleEditText.text.isBlank() -> toast("请输入作品标题")
            images.isEmpty() -> toast("请至少选择一张图片")
            name.isEmpty() -> toast("请输入投稿人姓名")
            !phone.matches(Regex("1\\d{10}")) -> toast("请输入正确的手机号码")
            else -> beginUpload(categories[category].id, name, phone)
        }
    }

    private fun beginUpload(categoryId: String, name: String, phone: String) {
        // toMutableList hands the uploader a new list, so images picked later do not change the
        // running upload.
        MultiFileUploadWithPopupView.startFilesUpload(this, images.toMutableList(), null, null, "xiangying", object : UploadCallback {
            override fun onUploadSuccess(uploadedImageUrlList: List<String>, uploadedVideoUrlList: List<String>, uploadedAudioUrlList: List<String>) {
                // Title and content are read now, when the upload finishes, not when submit was
                // pressed. Each uploaded URL is wrapped in an image item with a null first field.
                val fields = mapOf(
                    "active_id" to columnId,
                    "category_id" to categoryId,
                    "title" to titleEditText.text.toString().trim(),
                    "content" to contentEditText.text.toString().trim(),
                    "images" to GsonUtils.toJson(uploadedImageUrlList.map { XiangYingSubmitImageItem(null, it) }),
                    "register" to GsonUtils.toJson(XiangYingSubmitRegister(name, phone)),
                )
                // Running in lifecycleScope ties the submit request to this activity's lifecycle.
                lifecycleScope.launch(block = XiangYingSubmitActivityBeginUploadOnSuccessClosure5x2(fields, this@XiangYingSubmitActivity))
            }

            override fun onUploadError(message: String?) {
                // A null message from the uploader falls back to a generic upload-failure text.
                toast(message ?: "图片上传失败，请稍后重试")
            }
        })
    }

    private fun toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /**
     * runCatching turns any failure, including a null input stream, into null, and
     * onActivityResult then skips that image. The suffix comes from the MIME type, for example
     * image/png gives .png, and "jpg" is used when the type is unknown.
     */
    private fun copyToCache(uri: Uri): String? = runCatching {
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri)) ?: "jpg"
        val file = File.createTempFile("xiangying_", ".$ext", cacheDir)
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.absolutePath
    }.getOrNull()

    private companion object {
        // onActivityResult handles only results with this request code.
        const val REQUEST_IMAGES = 1002
    }
}
