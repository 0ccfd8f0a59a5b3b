/*
 * Payload that Gson serialises into the argument of setRecordAudioCallback; the property names
 * become the JSON keys.
 */
package cn.com.elrotor.mobile.audiorecord

import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class RecordParams {
    var file_name: String = ""
    var action: String = ""
    var progress: Int = -1
    var upload_status: String = ""
    var audio_id: String = ""
    var audio_url: String = ""
}
