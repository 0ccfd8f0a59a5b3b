/*
 * Declares an audio recording lifecycle: begin with file name, format, rate and maximum duration,
 * then pause, resume, stop with or without saving, and destroy.
 */
package cn.com.elrotor.mobile.common.services.audiorecord

import androidx.appcompat.app.AppCompatActivity

interface IAudioRecorderService {
    /**
     * webViewCallback has a default but activity follows it. A caller that leaves out the callback
     * must therefore pass activity as a named argument.
     */
    fun begin(
        fileName: String,
        type: String,
        rate: Int,
        maxDuration: Int,
        webViewCallback: ((json: String) -> Unit)? = null,
        activity: AppCompatActivity
    )


    fun stop(needSaveFile: Boolean)

    fun resume()

    fun pause()

    fun destroy()
}
