/*
 * Publishes a comment made of text and up to nine pictures. A grid shows the picked images
 * followed by an empty add cell. Tapping that cell requests camera permission, and tapping an
 * image offers deletion. bottomMenuListener opens the gallery or the camera, and resultListener
 * merges the picks under the nine-picture cap. The OK button checks the text, uploads the images
 * and posts the comment from an IO coroutine. The closure class at the end shows the server's
 * reply message as a toast.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity

import android.Manifest
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.AdapterView
import android.widget.Toast
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.qiniuupload.MultiFileUploadWithPopupView
import cn.com.elrotor.composebase.qiniuupload.UploadCallback
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.commonview.comment.adapter.GridAdapter
import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.zhengwu.databinding.PublishLayoutActivityBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.interfaces.OnSelectListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 问政评论发布（/zhengwu/comment_publish）：extras wz_id、url、title；文字加最多 9 张图片
 */
class WZCommentPublishActivity : BaseSlideBackActivity() {
    lateinit var viewBinding: PublishLayoutActivityBinding
    /**
     * Sent as wz_id; empty when the intent lacks the extra.
     */
    var wzId = ""
    // 图片路径，末尾的空串是“添加图片”格子
    val imagePaths = arrayListOf("")
    /**
     * Holds the same imagePaths list, and setImagePaths is called after each change to it.
     */
    lateinit var adapter: GridAdapter

    /**
     * Position 0 opens the image gallery and any other position opens the camera; both report back
     * to resultListener.
     */
    val bottomMenuListener = OnSelectListener { position, _ ->
        val selector = PictureSelector.create(this)
        if (position == 0) selector.openGallery(SelectMimeType.ofImage()).forResult(resultListener)
        else selector.openCamera(SelectMimeType.ofImage()).forResult(resultListener)
    }

    private val resultListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Keeps only non-empty real paths; a null result does nothing.
            val picked = result?.mapNotNull { it.realPath }?.filter { it.isNotEmpty() } ?: return
            // size - 1 counts the images without the add cell. For example, 7 images plus the cell
            // (size 8) with 3 new picks gives 3 + 8 - 1 = 10 > 9, so the whole pick is refused.
            if (picked.size + imagePaths.size - 1 > MAX_PICTURES) {
                MyToast.show(mContext, "最多选${MAX_PICTURES}张照片，请重新选择")
                return
            }
            // The add cell is removed first so that the new paths follow the existing images.
            imagePaths.removeAt(imagePaths.size - 1)
            imagePaths.addAll(picked)
            // The add cell comes back only while there are fewer than 9 entries; 5 images plus 4
            // picks gives 9 entries and no cell.
            if (imagePaths.size < MAX_PICTURES) imagePaths.add("")
            adapter.setImagePaths(imagePaths)
        }

        override fun onCancel() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = PublishLayoutActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        wzId = intent.getStringExtra("wz_id") ?: ""
        viewBinding.publishType.text = intent.getStringExtra("title") ?: ""
        viewBinding.publishCancel.setOnClickListener { finish() }
        adapter = GridAdapter(mContext, imagePaths)
        viewBinding.publishGridView.adapter = adapter
        viewBinding.publishGridView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            if (TextUtils.isEmpty(imagePaths[position])) {
                // Requests CAMERA under the comment_publish_btn key, with a callback object that
                // holds this activity.
                DeclarationPermissionManager.requestPermissions(
                    this, "comment_publish_btn",
                    DeclarationPermissionManager.toArrayList(Manifest.permission.CAMERA),
                    WZCommentPublishActivityGridViewOnItemClickListenerClosure1x1(this)
                )
            } else {
                AlertDialog.Builder(mContext).setItems(arrayOf("删除")) { _, _ ->
                    imagePaths.removeAt(position)
                    if (imagePaths.last().isNotEmpty()) imagePaths.add("")
                    adapter.setImagePaths(imagePaths)
                }.show()
            }
        }
        viewBinding.publishOk.setOnClickListener { beginUpload() }
    }

    private fun beginUpload() {
        val content = viewBinding.publishContent.text.toString().trim()
        // Only the text is required; pictures are optional.
        if (TextUtils.isEmpty(content)) {
            MyToast.show(mContext, "请填写评论内容！")
            return
        }
        // The whole list, add cell included, is handed to the uploader.
        MultiFileUploadWithPopupView.startFilesUpload(this, imagePaths, null, null, "wenzheng", object : UploadCallback {
            override fun onUploadError(message: String?) {}

            override fun onUploadSuccess(imageUrls: List<String>, videoUrls: List<String>, audioUrls: List<String>) {
                val map = ApixhncloudApi.getAppIdParams()
                map["wz_id"] = wzId
                map["content"] = content
                // Uploaded urls are sent comma-joined, e.g. "u1,u2"; no images send an empty
                // string.
                map["imgs"] = imageUrls.joinToString(",")
                // uid and oauth_token are read from stored user info when the upload succeeds.
                map["uid"] = SharedPreferencesTools.getUserInfo("uid")
                map["oauth_token"] = SharedPreferencesTools.getUserInfo("oauth_token")
                // Launched in GlobalScope on IO, so the request outlives this activity if it
                // closes.
                GlobalScope.launch(Dispatchers.IO, block = WZCommentPublishActivityBeginUploadOnSuccessClosure2x1(map, this@WZCommentPublishActivity))
            }
        })
    }

    companion object {
        /**
         * Used both in the pick-size check and in the rule for restoring the add cell.
         */
        const val MAX_PICTURES = 9
    }
}

// Shows the server's answer to a comment
internal class WZCommentPublishActivityBeginUploadOnSuccessClosure2x1x1(
    private val result: VocBaseResponse
) : suspend (CoroutineScope) -> Unit {
    /**
     * Uses the application instance as the context, so the toast does not depend on the activity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(ComposeBaseApplication.instance, result.message, Toast.LENGTH_SHORT).show()
    }
}
