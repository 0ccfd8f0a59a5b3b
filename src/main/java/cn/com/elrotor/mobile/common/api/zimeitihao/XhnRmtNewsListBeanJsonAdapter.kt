/*
 * Converts the XhnRmtNewsListBean response envelope to and from JSON with Moshi's streaming API,
 * handing the nested data object to the adapter Moshi resolves for XhnRmtNewsListBeanData.
 * fromJson reads the six known keys into locals and constructs the bean from data alone. It then
 * copies the remaining values onto the bean's mutable properties only when the JSON supplied them,
 * so absent keys keep the bean's own defaults.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class XhnRmtNewsListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XhnRmtNewsListBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "error_id", "message", "statecode", "request_time", "state_code")

    private val dataAdapter: JsonAdapter<XhnRmtNewsListBeanData?> =
        moshi.adapter(XhnRmtNewsListBeanData::class.java, emptySet(), "data")

    /**
     * This non-null Int adapter reads error_id, statecode and state_code alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun fromJson(reader: JsonReader): XhnRmtNewsListBean {
        var data: XhnRmtNewsListBeanData? = null
        var errorID: Int? = null
        var message: String? = null
        // These Set flags separate an explicit JSON null, which overwrites the default, from an
        // absent key, which leaves it alone. For example, {"message":null} sets message to null,
        // while {} keeps the default.
        var messageSet = false
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var requestTimeSet = false
        var stateCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                // A null result raises Util.unexpectedNull, naming both the property and the JSON
                // key, so the three integer keys cannot carry a null value.
                1 -> errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID",
                    "error_id", reader)
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> oldStateCode = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
                    "state_code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = XhnRmtNewsListBean(
            data = data,
        )
        // A null local here means error_id never appeared, so the value the constructor left is
        // kept.
        result.errorID = errorID ?: result.errorID
        if (messageSet) {
            result.message = message
        }
        result.oldStateCode = oldStateCode ?: result.oldStateCode
        if (requestTimeSet) {
            result.requestTime = requestTime
        }
        result.stateCode = stateCode ?: result.stateCode
        return result
    }

    /**
     * Always emits all six keys, with statecode and state_code written from the two separate
     * properties oldStateCode and stateCode.
     */
    override fun toJson(writer: JsonWriter, value: XhnRmtNewsListBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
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

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("XhnRmtNewsListBean").append(')')
    }
}
