/*
 * Reads and writes SectionBean using the same six-key layout as the personal-page response; only
 * the type of "data" differs. fromJson gathers values into locals and constructs the bean from the
 * list. It then overlays the inherited VocBaseResponse fields, keeping their current values when
 * keys are missing. toJson emits all six keys in options order.
 */
package cn.com.elrotor.loginutil.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SectionBean>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "error_id", "message", "statecode", "request_time", "state_code")

    /**
     * Requesting the parameterized type List<SectionData> makes Moshi read "data" as a JSON array,
     * with each element read as SectionData. An absent key leaves data null.
     */
    private val dataAdapter: JsonAdapter<List<SectionData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SectionData::class.java), emptySet(), "data")

    private val errorIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "errorID")

    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): SectionBean {
        var data: List<SectionData>? = null
        var errorID: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null
        // Nullable fields are only copied over when their key was present in the JSON
        var message_set = false
        var requestTime_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index or -1. Unknown keys and their values are
            // skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = dataAdapter.fromJson(reader)
                1 -> errorID = errorIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "errorID", "error_id", reader
                    )
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    message_set = true
                }
                // The two spellings of the state code go into distinct properties, so a payload
                // carrying only one leaves the other at its base-class value.
                3 -> oldStateCode = errorIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                4 -> {
                    requestTime = messageAdapter.fromJson(reader)
                    requestTime_set = true
                }
                5 -> stateCode = errorIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
            }
        }
        reader.endObject()
        val result = SectionBean(data = data)
        // The Elvis falls back to the property's current value, so a missing int key does not
        // overwrite the base-class default.
        result.errorID = errorID ?: result.errorID
        if (message_set) {
            result.message = message
        }
        result.oldStateCode = oldStateCode ?: result.oldStateCode
        // requestTime_set is true whenever the key appeared. So {"request_time":null} clears the
        // value, whereas a missing key leaves it untouched.
        if (requestTime_set) {
            result.requestTime = requestTime
        }
        result.stateCode = stateCode ?: result.stateCode
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SectionBean?) {
        // Null beans are not written here; wrapping with nullSafe() is required for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error_id")
        errorIdAdapter.toJson(writer, value_.errorID)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("statecode")
        errorIdAdapter.toJson(writer, value_.oldStateCode)
        writer.name("request_time")
        messageAdapter.toJson(writer, value_.requestTime)
        writer.name("state_code")
        errorIdAdapter.toJson(writer, value_.stateCode)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact result length: 21 + 11 for "SectionBean" + 1.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("SectionBean")
            append(')')
        }
    }
}
