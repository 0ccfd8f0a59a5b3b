package cn.com.elrotor.mobile.videoplayer.view

import android.content.Context
import android.util.AttributeSet

/**
 * Shown when playback fails, with a retry button: DKPlayer's error component.
 */
class ErrorView(context: Context, attrs: AttributeSet?) :
    xyz.doikki.videocontroller.component.ErrorView(context, attrs)
