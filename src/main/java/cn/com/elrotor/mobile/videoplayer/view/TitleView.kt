package cn.com.elrotor.mobile.videoplayer.view

import android.content.Context

/**
 * The player's TitleView: DKPlayer's component of the same name.
 */
class TitleView(context: Context) : xyz.doikki.videocontroller.component.TitleView(context)
