/*
 * Reads and writes MediaAudioDataBean as a JSON object using Moshi. fromJson matches each key
 * against a fixed option table and passes each value to a nested adapter. It then copies only the
 * keys that appeared onto a fresh default instance, so missing keys keep the bean's own defaults.
 * toJson writes all six keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaAudioDataBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaAudioDataBean>() {

    /**
     * The position of each name here sets the index matched in fromJson, with data at 0 and
     * state_code at 5, so reordering these names requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
            "statecode", "request_time", "state_code")

    private val dataAdapter: JsonAdapter<MediaAudioDataBean.MediaAudioData> =
            moshi.adapter(MediaAudioDataBean.MediaAudioData::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "errorID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun fromJson(reader: JsonReader): MediaAudioDataBean {
        var data: MediaAudioDataBean.MediaAudioData? = null
        var errorID: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null

        // These flags tell a key that was present with a null value apart from a key that was
        // absent, so the nullable fields are assigned only when their flag is set, even if the
        // value is null.
        var dataSet = false
        var messageSet = false
        var requestTimeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    dataSet = true
                }
                // An explicit null for error_id makes the whole parse fail through unexpectedNull
                // instead of leaving the default in place.
                1 -> errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID", "error_id", reader)
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                // statecode and state_code fill two separate fields, so a payload that carries
                // both keys sets both fields.
                3 -> oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = MediaAudioDataBean().apply {
        if (dataSet) {
           this.data = data
        }
             // If error_id was absent, errorID keeps whatever value MediaAudioDataBean() gives it.
             this.errorID = errorID ?:  this.errorID
        if (messageSet) {
             this.message = message
        }
             this.oldStateCode = oldStateCode ?:  this.oldStateCode
        if (requestTimeSet) {
            this.requestTime = requestTime
        }
        this.stateCode = stateCode ?:  this.stateCode
        }
        return result
    }

    /**
     * Every field is written, nulls included, so the output always contains both statecode and
     * state_code.
     */
    override fun toJson(writer: JsonWriter, value_: MediaAudioDataBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error_id")
        intAdapter.toJson(writer, value_.errorID)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("statecode")
        intAdapter.toJson(writer, value_.oldStateCode)
        writer.name("request_time")
        stringAdapter.toJson(writer, value_.requestTime)
        writer.name("state_code")
        intAdapter.toJson(writer, value_.stateCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("MediaAudioDataBean").append(')')
	}
}
