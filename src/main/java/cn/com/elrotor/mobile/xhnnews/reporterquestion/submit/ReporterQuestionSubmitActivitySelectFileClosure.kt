/*
 * Once the permission is granted, opens the picture selector for either videos or images, with
 * Glide loading thumbnails, and hands the picked files to the activity's matching result listener.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager
import cn.com.elrotor.mobile.common.utils.GlideEngine

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class ReporterQuestionSubmitActivitySelectFileClosure(val isVideo: Boolean, val activity: ReporterQuestionSubmitActivity) : DeclarationPermissionManager.PermissionClickCallBack() {
    override fun onGranted() {
        // Only the slots that are still free may be picked
        if (isVideo) {
            // Videos are capped by viewModel.page minus the videos already picked, so a page of 1
            // with none picked allows exactly one.
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(activity.viewModel.page - activity.selectedVideos.count())
                .forResult(activity.videoResultListener)
        } else {
            // Images are capped by viewModel.pageSize instead; for example, 9 with 3 already
            // picked allows 6 more.
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(activity.viewModel.pageSize - activity.selectedImages.count())
                .forResult(activity.imageResultListener)
        }
    }
}
