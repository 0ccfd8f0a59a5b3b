package cn.com.elrotor.mobile.videorecord.view

import android.app.ProgressDialog
import android.content.Context

/** The progress shown while the recorded sections are joined into one file (percent). */
class CustomProgressDialog(context: Context) : ProgressDialog(context) {
    init {
        setProgressStyle(STYLE_HORIZONTAL)
        max = 100
    }
}
