package cn.com.elrotor.mobile.videorecord.record.camera2

import android.util.Log
import co.infinum.goldeneye.Logger

/**
 * Writes the camera library's messages and errors to the log under the recorder's tag.
 */
class SimpleVideoRecordActivityLogger : Logger {
    override fun log(message: String) {
        Log.d(SimpleVideoRecordActivity.TAG, message)
    }

    override fun log(t: Throwable) {
        Log.e(SimpleVideoRecordActivity.TAG, t.message, t)
    }
}
