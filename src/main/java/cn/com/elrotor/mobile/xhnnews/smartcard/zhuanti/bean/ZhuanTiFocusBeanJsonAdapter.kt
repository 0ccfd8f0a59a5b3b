/*
 * Maps ZhuanTiFocusBean to and from a JSON object whose data key holds the payload and whose other
 * five keys fill properties inherited from VocBaseResponse. fromJson builds the bean from data
 * alone, then in apply copies each inherited value only when the JSON supplied it, so absent keys
 * leave what the base class set at construction. The Int keys fall back through null coalescing
 * and throw on an explicit null. The two strings use _set flags instead, so an explicit null still
 * overwrites. toJson writes all six keys in the order of options.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [ZhuanTiFocusBean].
 * @see ZhuanTiFocusBean
 */
@Suppress("unused")
class ZhuanTiFocusBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ZhuanTiFocusBean>() {
    /**
     * statecode and state_code are separate keys that feed oldStateCode and stateCode; indexes 0
     * to 5 match fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message", "statecode",
            "request_time", "state_code")

    private val dataAdapter: JsonAdapter<ZhuanTiFocusData> =
            moshi.adapter(ZhuanTiFocusData::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "errorID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * 38 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ZhuanTiFocusBean)") }

    override fun fromJson(reader: JsonReader): ZhuanTiFocusBean {
        var data: ZhuanTiFocusData? = null
        var errorID: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null
        // These flags tell an explicit JSON null apart from an absent key, which a null local
        // alone cannot do.
        var message_set = false
        var requestTime_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> {
                    errorID = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("errorID", "error_id", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    message_set = true
                }
                3 -> {
                    oldStateCode = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                }
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTime_set = true
                }
                5 -> {
                    stateCode = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("stateCode", "state_code", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only data goes through the constructor, and the inherited properties are assigned
        // afterwards, which requires them to be mutable.
        return ZhuanTiFocusBean(
            data = data
        ).apply {
            // For example, with no error_id key, errorID is null here, so the property keeps its
            // constructed value.
            this.errorID = errorID ?: this.errorID
            if (message_set) {
                this.message = message
            }
            this.oldStateCode = oldStateCode ?: this.oldStateCode
            if (requestTime_set) {
                this.requestTime = requestTime
            }
            this.stateCode = stateCode ?: this.stateCode
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZhuanTiFocusBean?) {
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
}
