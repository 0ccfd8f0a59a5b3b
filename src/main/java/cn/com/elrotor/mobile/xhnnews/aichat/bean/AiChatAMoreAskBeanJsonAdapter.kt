/*
 * Reads and writes AiChatAMoreAskBean as a JSON object with Moshi: a string list under "data" plus
 * five status fields. fromJson gathers the keys it recognises into locals, then fills a freshly
 * constructed bean, so keys absent from the JSON keep the bean's own defaults. toJson always
 * writes all six keys in one fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AiChatAMoreAskBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AiChatAMoreAskBean>() {
    /**
     * Order matters because selectName returns the index of the matched key in this list, and
     * fromJson's branches 0 to 5 rely on it. "statecode" and "state_code" are separate keys that
     * fill oldStateCode and stateCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "data", "error_id", "message", "statecode", "request_time", "state_code"
    )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "data")
    /**
     * This is a non-null Int adapter, so a JSON null read through it yields null, which fromJson
     * turns into an exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "errorID")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "message")

    /**
     * Capacity 40 equals the length of the result: 21 characters for the prefix, 18 for the bean
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AiChatAMoreAskBean").append(')')
    }

    override fun fromJson(reader: JsonReader): AiChatAMoreAskBean {
        var data: List<String>? = null
        var hasData = false
        var errorID: Int? = null
        var message: String? = null
        var hasMessage = false
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var hasRequestTime = false
        var stateCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"error_id":5,"x":[1]} skips "x" with its whole value, sets errorID to
            // 5 and leaves every other field at its default. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hasData = true
                    data = nullableListOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit null for an int key is rejected along with the JSON path,
                    // whereas a missing key is simply left at the default.
                    val _tmp = intAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("errorID", "error_id", reader)
                    errorID = _tmp
                }
                2 -> {
                    hasMessage = true
                    message = stringAdapter.fromJson(reader)
                }
                3 -> {
                    val _tmp = intAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                    oldStateCode = _tmp
                }
                4 -> {
                    hasRequestTime = true
                    requestTime = stringAdapter.fromJson(reader)
                }
                5 -> {
                    val _tmp = intAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
                    stateCode = _tmp
                }
            }
        }
        reader.endObject()
        // Only values present in the JSON replace the bean's defaults.
        val result = AiChatAMoreAskBean().also {value_ ->
            if (hasData) {
                // A "data" key that is present but null still clears the default, because hasData
                // is set before reading.
                value_.data = data
            }
            value_.errorID = errorID ?: value_.errorID
            if (hasMessage) {
                value_.message = message
            }
            value_.oldStateCode = oldStateCode ?: value_.oldStateCode
            if (hasRequestTime) {
                value_.requestTime = requestTime
            }
            value_.stateCode = stateCode ?: value_.stateCode
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: AiChatAMoreAskBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfStringAdapter.toJson(writer, value.data)
        writer.name("error_id")
        intAdapter.toJson(writer, value.errorID)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("statecode")
        intAdapter.toJson(writer, value.oldStateCode)
        writer.name("request_time")
        stringAdapter.toJson(writer, value.requestTime)
        writer.name("state_code")
        intAdapter.toJson(writer, value.stateCode)
        writer.endObject()
    }
}
