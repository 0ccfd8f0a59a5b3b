package cn.com.elrotor.mobile.videorecord.view

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/** The record screen's camera preview (the recorder draws into it). */
class SquareGLSurfaceView(context: Context, attrs: AttributeSet?) : GLSurfaceView(context, attrs)
