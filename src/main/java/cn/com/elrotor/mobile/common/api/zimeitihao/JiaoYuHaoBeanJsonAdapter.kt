/*
 * Converts JiaoYuHaoBean to and from a JSON object with Moshi. fromJson reads data as an untyped
 * value, along with five status fields that the class inherits from VocBaseResponse. It then
 * builds the bean from data alone and copies in only the status fields whose keys appeared, so
 * absent keys keep the base class values. Integer fields reject JSON null, while string fields
 * accept it. toJson writes all six keys in a fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JiaoYuHaoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JiaoYuHaoBean>() {
    /**
     * statecode and state_code are separate keys, filled into oldStateCode and stateCode
     * respectively; the list order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
        "statecode", "request_time", "state_code")

    /**
     * data is read with Moshi's adapter for Any, which yields maps, lists, strings, numbers,
     * booleans or null rather than a typed object.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "errorID")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun fromJson(reader: JsonReader): JiaoYuHaoBean {
        var result0: Any? = null

        var result1: Int? = null

        var result2: String? = null
        // Tracks whether message appeared, because a null value alone cannot tell an explicit JSON
        // null from an absent key.
        var result2IsSet = false

        var result3: Int? = null

        var result4: String? = null
        var result4IsSet = false

        var result5: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = anyAdapter.fromJson(reader)

                }
                1 -> {
                    result1 = intAdapter.fromJson(reader)
                    // error_id maps to a non-null Int, so a JSON null fails at once, with both the
                    // Kotlin and the JSON name in the error message.
                    if (result1 == null) {
                        throw Util.unexpectedNull("errorID", "error_id", reader)
                    }
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                    result2IsSet = true
                }
                3 -> {
                    result3 = intAdapter.fromJson(reader)
                    if (result3 == null) {
                        throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                    }
                }
                4 -> {
                    result4 = stringAdapter.fromJson(reader)
                    result4IsSet = true
                }
                5 -> {
                    result5 = intAdapter.fromJson(reader)
                    if (result5 == null) {
                        throw Util.unexpectedNull("stateCode", "state_code", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"statecode":0,"message":null} sets oldStateCode to 0 and message to null,
        // while errorID, requestTime and stateCode keep whatever VocBaseResponse assigns.
        return JiaoYuHaoBean(
            data = result0
        ).apply {
            this.errorID = result1 ?: this.errorID
            if (result2IsSet) {
                this.message = result2
            }
            this.oldStateCode = result3 ?: this.oldStateCode
            if (result4IsSet) {
                this.requestTime = result4
            }
            this.stateCode = result5 ?: this.stateCode
        }
    }

    override fun toJson(writer: JsonWriter, value_: JiaoYuHaoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        anyAdapter.toJson(writer, value_.data)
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

    /**
     * The capacity 35 matches the length of GeneratedJsonAdapter(JiaoYuHaoBean): 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("JiaoYuHaoBean").append(')')
        }
}
