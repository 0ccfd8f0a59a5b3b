/*
 * Interface for the share implementation. Almost every argument is nullable, so handling a missing
 * title, url or image is left to the implementation.
 */
package cn.com.elrotor.mobile.common.services.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * Share service (implemented by social_sdk_library ShareServiceImplementation): the share popup,
 * sharing a picture and sharing straight to one platform.
 */
interface ShareService {
    /**
     * Every argument may be null, including the context.
     */
    fun sharePic(context: Context?, view: View?, bitmap: Bitmap?, url: String?, title: String?)

    /**
     * Only context, url and title are required. By default the copy-link row is on and the poster,
     * report, dislike and font-size rows are off. The favourite-status supplier defaults to a new
     * LiveData holding false.
     */
    fun showKotlin(
        context: Context,
        url: String?,
        title: String?,
        content: String? = null,
        img_url: String? = null,
        poster_url: String? = null,
        isShowPoster: Boolean? = false,
        isShowReport: Boolean? = false,
        isShowDislike: Boolean? = false,
        isShowCopyLink: Boolean? = true,
        isShowFontSize: Boolean? = false,
        contentType: Int = 0,
        newsId: String? = null,
        classId: String? = null,
        onClickShoucang: (() -> Unit)? = null,
        getShoucangStatus: () -> MutableLiveData<Boolean>? = { MutableLiveData(false) }
    )

    /**
     * Takes an activity result's request code, result code and data, together with the context
     * they belong to.
     */
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?)

    /** content_type 0: web, 1: image, 2: poster */
    fun shareWithoutDialog(
        share_type: Int?,
        title: String?,
        content: String?,
        img_url: String?,
        url: String?,
        poster_img: String?,
        content_type: Int,
        onClickShoucang: (() -> Unit)?,
        getShoucangStatus: () -> MutableLiveData<Boolean>
    )
}
