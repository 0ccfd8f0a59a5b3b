/*
 * Converts XhnRmtVideoChannelsBean to and from JSON with Moshi, mapping the data key plus five
 * inherited response keys. fromJson reads keys in any order into locals, then builds the bean from
 * data alone and copies the other values onto its mutable inherited properties. The int keys
 * reject null, while the two string keys track whether they appeared, so an absent key keeps the
 * bean's existing value but an explicit null overwrites it. toJson writes all six keys in one
 * fixed order.
 */
package cn.com.elrotor.mobile.xhnmedia.video.xhnrmt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class XhnRmtVideoChannelsBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XhnRmtVideoChannelsBean>() {
    /**
     * Order matters: selectName returns the index into this list, which the when branches in
     * fromJson match, from 0 for data through 5 for state_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message", "statecode", "request_time", "state_code")

    private val dataAdapter: JsonAdapter<List<XhnRmtVideoChannel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, XhnRmtVideoChannel::class.java),
            emptySet(), "data")

    /**
     * One int adapter serves error_id, statecode and state_code; the string adapter likewise
     * serves both message and request_time.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    public override fun fromJson(reader: JsonReader): XhnRmtVideoChannelsBean {
        var data: List<XhnRmtVideoChannel>? = null
        var errorID: Int? = null
        var message: String? = null
        var messageSet: Boolean = false
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var requestTimeSet: Boolean = false
        var stateCode: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                }
                1 -> {
                    errorID = intAdapter.fromJson(reader)
                    // A null here is reported through Util.unexpectedNull with both the property
                    // name and the JSON key.
                    if (errorID == null) {
                        throw Util.unexpectedNull("errorID", "error_id", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    // The flag records that the key appeared, even if its value was null.
                    messageSet = true
                }
                3 -> {
                    oldStateCode = intAdapter.fromJson(reader)
                    if (oldStateCode == null) {
                        throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                    }
                }
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> {
                    stateCode = intAdapter.fromJson(reader)
                    if (stateCode == null) {
                        throw Util.unexpectedNull("stateCode", "state_code", reader)
                    }
                }
            }
        }
        reader.endObject()
        return XhnRmtVideoChannelsBean(data).apply {
            // When the key was absent the local stays null and the bean keeps whatever errorID it
            // already holds.
            this.errorID = errorID ?: this.errorID
            // Example: {"message":null} sets message to null, whereas a body without message
            // leaves the inherited value untouched.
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

    public override fun toJson(writer: JsonWriter, value_: XhnRmtVideoChannelsBean?) {
        // A null bean cannot be written directly; callers need the nullSafe wrapper named in the
        // message.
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

    public override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("XhnRmtVideoChannelsBean").append(')') }
}
