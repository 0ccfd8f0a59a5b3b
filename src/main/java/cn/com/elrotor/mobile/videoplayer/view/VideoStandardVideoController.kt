package cn.com.elrotor.mobile.videoplayer.view

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videocontroller.StandardVideoController

/**
 * The controller the app's players hold their control components in (lock button, loading,
 * mobile-data warning): DKPlayer's standard controller.
 */
class VideoStandardVideoController(context: Context, attrs: AttributeSet?) :
    StandardVideoController(context, attrs)
