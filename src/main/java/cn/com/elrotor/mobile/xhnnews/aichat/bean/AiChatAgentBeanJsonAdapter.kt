/*
 * Reads and writes AiChatAgentBean as a JSON object with Moshi. The nested "data" object goes to
 * the AgentData adapter, and this adapter handles the five inherited status fields itself.
 * fromJson records each recognised key, then assigns only those to a fresh bean, so keys missing
 * from the JSON keep the defaults. toJson always writes all six keys in the same order.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AiChatAgentBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AiChatAgentBean>() {
    /**
     * selectName reports a match by its index in this list, and fromJson's branches 0 to 5 depend
     * on that index. Reordering the names would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "data", "error_id", "message", "statecode", "request_time", "state_code"
    )
    private val nullableAgentDataAdapter: JsonAdapter<AiChatAgentBean.AgentData?> =
            moshi.adapter(AiChatAgentBean.AgentData::class.java, setOf(), "data")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "errorID")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "message")

    /**
     * Capacity 37 matches the built text: 21 prefix characters, 15 for the bean name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AiChatAgentBean").append(')')
    }

    override fun fromJson(reader: JsonReader): AiChatAgentBean {
        var data: AiChatAgentBean.AgentData? = null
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
            // For example, {"state_code":0,"statecode":1} sets stateCode to 0 and oldStateCode to
            // 1. Unknown keys are skipped together with their whole value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hasData = true
                    data = nullableAgentDataAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null for any of the three int keys throws with both the field name
                    // and the JSON name. Leaving the key out instead keeps the default.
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
        val result = AiChatAgentBean().also {value_ ->
            if (hasData) {
                // hasData is true even when "data" was an explicit null, so that null overwrites
                // whatever value the bean starts with.
                value_.data = data
            }
            // Int fields have no presence flag: a null local means the key was absent, so the
            // bean's current value is kept.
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

    override fun toJson(writer: JsonWriter, value: AiChatAgentBean?) {
        // Null beans are refused here, so callers that need null output must wrap this adapter
        // with nullSafe().
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableAgentDataAdapter.toJson(writer, value.data)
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
