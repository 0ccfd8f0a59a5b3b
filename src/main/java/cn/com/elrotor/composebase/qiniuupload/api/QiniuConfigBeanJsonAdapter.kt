/*
 * Converts QiniuConfigBean to and from a JSON object with the keys data, statecode, state_code,
 * error_id, message and request_time, delegating nested and scalar values to adapters obtained
 * from the supplied Moshi instance. fromJson reads keys in any order, matching them by index
 * against a fixed option list, and skips unknown keys. It requires data, keeps the bean's own
 * defaults for absent integer keys, and assigns message and requestTime only when their keys
 * appeared. toJson always writes all six keys in that fixed order.
 */
package cn.com.elrotor.composebase.qiniuupload.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class QiniuConfigBeanJsonAdapter(moshi: Moshi): JsonAdapter<QiniuConfigBean>()
{
    /**
     * The position of each name here is the index that fromJson's branches switch on, so
     * reordering this list remaps every field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "statecode", "state_code", "error_id", "message", "request_time")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

    /**
     * This single Int adapter serves statecode, state_code and error_id alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "oldStateCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): QiniuConfigBean
    {
        var data_: Data? = null
        var oldStateCode: Int? = null
        var stateCode: Int? = null
        var errorID: Int? = null
        var message: String? = null
        // The isSet flags tell an absent key apart from an explicit null: {"message": null}
        // assigns null, while omitting message keeps the bean's default.
        var message_isSet = false
        var requestTime: String? = null
        var requestTime_isSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data, or for any of the three integer keys, throws
                    // JsonDataException instead of being stored.
                    val rn: Data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    data_ = rn
                }
                1 -> {
                    val rn: Int = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                    oldStateCode = rn
                }
                2 -> {
                    val rn: Int = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
                    stateCode = rn
                }
                3 -> {
                    val rn: Int = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID", "error_id", reader)
                    errorID = rn
                }
                4 -> {
                    val rn: String? = stringAdapter.fromJson(reader)
                    message = rn
                    message_isSet = true
                }
                5 -> {
                    val rn: String? = stringAdapter.fromJson(reader)
                    requestTime = rn
                    requestTime_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent data key throws only after the whole object has been consumed.
        data_ = data_ ?: throw Util.missingProperty("data_", "data", reader)

        return QiniuConfigBean(
            `data` = data_,
        ).let {
            // For example, an object with only data and "state_code": 5 sets stateCode to 5, while
            // oldStateCode and errorID keep their constructor values.
            it.oldStateCode = oldStateCode ?: it.oldStateCode
            it.stateCode = stateCode ?: it.stateCode
            it.errorID = errorID ?: it.errorID
            if (message_isSet)
            {
                it.message = message
            }
            if (requestTime_isSet)
            {
                it.requestTime = requestTime
            }
            it
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value_: QiniuConfigBean?) {
        // Null beans are rejected here rather than written as JSON null; callers must use
        // nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("data")
        dataAdapter.toJson(writer, value_.`data`)
        writer.name("statecode")
        intAdapter.toJson(writer, value_.oldStateCode)
        writer.name("state_code")
        intAdapter.toJson(writer, value_.stateCode)
        writer.name("error_id")
        intAdapter.toJson(writer, value_.errorID)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("request_time")
        stringAdapter.toJson(writer, value_.requestTime)

        writer.endObject()
    }

    /**
     * The capacity of 37 matches the exact length of "GeneratedJsonAdapter(QiniuConfigBean)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("QiniuConfigBean").append(')')
    }
}
