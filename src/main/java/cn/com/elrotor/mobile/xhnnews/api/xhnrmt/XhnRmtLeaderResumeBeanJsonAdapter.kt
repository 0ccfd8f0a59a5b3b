/*
 * Converts XhnRmtLeaderResumeBean to and from JSON with Moshi. fromJson matches each key against
 * the options table, reads its value into a local, then builds the bean from data and copies over
 * only the fields the JSON supplied, so absent keys keep the bean's defaults. toJson writes all
 * six keys back in a fixed order through the same three delegate adapters.
 */
package cn.com.elrotor.mobile.xhnnews.api.xhnrmt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class XhnRmtLeaderResumeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<XhnRmtLeaderResumeBean>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the indices 0 to 5
     * handled in fromJson; statecode and state_code are separate keys read into separate fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message", "statecode", "request_time", "state_code")

    val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

    /**
     * This one primitive Int adapter serves error_id, statecode and state_code alike.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "errorID")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): XhnRmtLeaderResumeBean {
        reader.beginObject()
        var data: Data? = null
        var errorID: kotlin.Int? = null
        var message: kotlin.String? = null
        // The Set flags tell an explicit JSON null, which is copied onto the bean, apart from an
        // absent key, which leaves the bean's default; the Int fields need no flag because a null
        // there is rejected while reading.
        var messageSet = false
        var oldStateCode: kotlin.Int? = null
        var request_time: kotlin.String? = null
        var requestTimeSet = false
        var state_code: kotlin.Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = dataAdapter.fromJson(reader)
                1 -> {
                    errorID = intAdapter.fromJson(reader)
                    // A present but null error_id fails at once, naming both the field and the
                    // JSON key, instead of falling back to the default.
                    if (errorID == null) {
                        throw Util.unexpectedNull("errorID", "error_id", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    oldStateCode = intAdapter.fromJson(reader)
                    if (oldStateCode == null) {
                        throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                    }
                }
                4 -> {
                    request_time = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> {
                    state_code = intAdapter.fromJson(reader)
                    if (state_code == null) {
                        throw Util.unexpectedNull("stateCode", "state_code", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only data goes through the constructor and the rest is assigned afterwards, so JSON
        // holding just a null message yields a bean whose message is null while the three codes
        // keep their default values.
        val result = XhnRmtLeaderResumeBean(data)
        result.errorID = errorID ?: result.errorID
        if (messageSet) {
            result.message = message
        }
        result.oldStateCode = oldStateCode ?: result.oldStateCode
        if (requestTimeSet) {
            result.requestTime = request_time
        }
        result.stateCode = state_code ?: result.stateCode
        return result
    }

    /**
     * A null bean is refused; otherwise every key is written, even when its value is null, in the
     * same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: XhnRmtLeaderResumeBean?) {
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

    override fun toString(): String {
        // The capacity of 44 equals the label's length, so the builder never has to grow.
        return buildString(44) {
            append("GeneratedJsonAdapter(XhnRmtLeaderResumeBean)")
        }
    }
}
