package cn.com.elrotor.mobile.videoplayer.view

import android.content.Context

/**
 * The player's CompleteView: DKPlayer's component of the same name.
 */
class CompleteView(context: Context) : xyz.doikki.videocontroller.component.CompleteView(context)
