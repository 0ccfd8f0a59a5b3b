/*
 * Converts AudioChannelDataBean to and from a six-key JSON object using Moshi. fromJson reads the
 * keys in any order into local variables. It then builds the bean with its no-argument constructor
 * and overwrites only the properties the JSON supplied, so absent keys keep the bean's own
 * defaults. Three delegate adapters are obtained once from Moshi and used for both reading and
 * writing: one for the nested data object, one Int adapter shared by the three code fields and one
 * String adapter shared by message and request_time.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class AudioChannelDataBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudioChannelDataBean>() {
    /**
     * The position of each name is the index selectName returns, and each when branch in fromJson
     * is keyed to that index. Reordering or inserting a name without renumbering the branches
     * sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "error_id", "message", "statecode", "request_time", "state_code"
    )

    private val dataAdapter: JsonAdapter<AudioChannelDataBean.AudioChannelData> =
        moshi.adapter<AudioChannelDataBean.AudioChannelData>(
            AudioChannelDataBean.AudioChannelData::class.java, emptySet(), "data"
        )

    /**
     * Serves error_id, statecode and state_code in both directions, just as messageAdapter serves
     * both message and request_time.
     */
    private val errorIDAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "errorID")

    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): AudioChannelDataBean {
        var data: AudioChannelDataBean.AudioChannelData? = null
        var errorID: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null
        var dataSet = false // assume all properties with default value are absent, until present in JSON
        var messageSet = false
        var requestTimeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    dataSet = true
                }

                1 -> {
                    // A JSON null for any of the three Int keys is rejected here with an error
                    // naming both the property and the key, so null never reaches the bean. A
                    // repeated key simply overwrites the earlier value.
                    errorID =
                        errorIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "errorID", "error_id", reader
                        )
                }

                2 -> {
                    message = messageAdapter.fromJson(reader)
                    messageSet = true
                }

                3 -> {
                    oldStateCode =
                        errorIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "oldStateCode",
                            "statecode",
                            reader
                        )
                }

                4 -> {
                    requestTime = messageAdapter.fromJson(reader)
                    requestTimeSet = true
                }

                5 -> {
                    stateCode =
                        errorIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "stateCode",
                            "state_code",
                            reader
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For data, message and requestTime, the flags decide rather than null checks: an explicit
        // JSON null replaces the default with null, while a missing key keeps it. The Int fields
        // can use the elvis fallback instead, because the loop never stores null in them.
        return AudioChannelDataBean().apply {
            if (dataSet) {
                this.data = data
            }
            this.errorID = errorID ?: this.errorID
            if (messageSet) {
                this.message = message
            }
            this.oldStateCode = oldStateCode ?: this.oldStateCode
            if (requestTimeSet) {
                this.requestTime = requestTime
            }
            this.stateCode = stateCode ?: this.stateCode
        }
    }

    override fun toJson(writer: JsonWriter, value: AudioChannelDataBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written on every call under the same names fromJson accepts. Output
        // read back through fromJson therefore sets every flag and every code field.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("error_id")
        errorIDAdapter.toJson(writer, value.errorID)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("statecode")
        errorIDAdapter.toJson(writer, value.oldStateCode)
        writer.name("request_time")
        messageAdapter.toJson(writer, value.requestTime)
        writer.name("state_code")
        errorIDAdapter.toJson(writer, value.stateCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AudioChannelDataBean").append(')')
    }
}
