/*
 * Moshi adapter that turns an XhnRmtSearchBean to and from JSON by hand. fromJson walks the
 * object's keys and matches each one to an index in the options table. It gathers the values into
 * locals, then builds the bean from data and lays the status fields over the bean's own defaults.
 * Int keys reject an explicit JSON null. The string keys are set only when the key is present, so
 * an absent key keeps the default and an explicit null clears it. toJson writes all six keys in
 * the same fixed order.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 此类可以直接根据注解生成
 */
@Suppress("DEPRECATION")
class XhnRmtSearchBeanJsonAdapter(moshi: Moshi) : JsonAdapter<XhnRmtSearchBean>() {

    /**
     * The order here fixes the indexes that selectName returns: 0 data, 1 error_id, 2 message, 3
     * statecode, 4 request_time, 5 state_code. "statecode" and "state_code" feed two separate
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message", "statecode", "request_time", "state_code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "message")
    /**
     * A single Int adapter serves error_id, statecode and state_code. The name string only labels
     * errors.
     */
    private val oldStatecodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "errorID")
    private val dataAdapter: JsonAdapter<FirstData> = moshi.adapter(FirstData::class.java, kotlin.collections.emptySet(), "data")

    override fun fromJson(reader: JsonReader): XhnRmtSearchBean {
        // These flags tell an absent key apart from a key whose value is null. For example,
        // {"message":null} sets message to null, while a body with no "message" key keeps the
        // bean's default.
        var messageInJson = false
        var requestTimeInJson = false

        var errorID: Int? = null
        var message: String? = null
        var stateCode: Int? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null

        var data: FirstData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for a name that is not in the
            // table.
            when (reader.selectName(this.options)) {
                // Moshi.adapter returns a null-safe adapter, so a JSON null here leaves data null.
                0 -> data = dataAdapter.fromJson(reader)
                1 -> {
                    errorID = oldStatecodeAdapter.fromJson(reader)
                    // An explicit null for an Int key throws a JsonDataException that names both
                    // the property and the JSON key.
                    if (errorID == null) {
                        throw Util.unexpectedNull("errorID", "error_id", reader)
                    }
                }
                2 -> {
                    message = this.stringAdapter.fromJson(reader)
                    messageInJson = true
                }
                3 -> {
                    oldStateCode = oldStatecodeAdapter.fromJson(reader)
                    if (oldStateCode == null) {
                        throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                    }
                }
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeInJson = true
                }
                5 -> {
                    stateCode = oldStatecodeAdapter.fromJson(reader)
                    if (stateCode == null) {
                        throw Util.unexpectedNull("stateCode", "state_code", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra response fields
                    // don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Example: {"statecode":1} gives oldStateCode = 1, while errorID, stateCode, message and
        // requestTime keep the values the constructor set.
        return XhnRmtSearchBean(data).apply {
            this.errorID = errorID ?: this.errorID
            if (messageInJson) {
                this.message = message
            }
            this.oldStateCode = oldStateCode ?: this.oldStateCode
            if (requestTimeInJson){
                this.requestTime = requestTime
            }
            this.stateCode = stateCode ?: this.stateCode
        }
    }

    override fun toJson(writer: JsonWriter, value_: XhnRmtSearchBean?) {
        // A null root value is refused. Callers that need null support wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)

        writer.name("error_id")
        oldStatecodeAdapter.toJson(writer, value_.errorID)

        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)

        writer.name("statecode")
        oldStatecodeAdapter.toJson(writer, value_.oldStateCode)

        writer.name("request_time")
        this.stringAdapter.toJson(writer, value_.requestTime)

        writer.name("state_code")
        oldStatecodeAdapter.toJson(writer, value_.stateCode)
        writer.endObject()
    }

    /**
     * The capacity of 38 matches the length of "GeneratedJsonAdapter(XhnRmtSearchBean)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("XhnRmtSearchBean").append(')')
    }
}
