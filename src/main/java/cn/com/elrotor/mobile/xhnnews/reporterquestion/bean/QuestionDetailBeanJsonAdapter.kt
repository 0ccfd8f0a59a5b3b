/*
 * Converts between JSON objects and QuestionDetailBean in both directions, using adapters taken
 * once from the Moshi instance at construction. fromJson matches each key against options by
 * position and holds the decoded values in locals. Only after endObject does it create a
 * QuestionDetailBean() and assign the values that appeared, so a failure midway yields no partly
 * filled bean. toJson writes all six keys in the options order.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class QuestionDetailBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionDetailBean>() {

    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order; "statecode" and "state_code" are distinct keys that feed oldStateCode and
     * stateCode.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("data", "error_id", "message", "statecode", "request_time", "state_code")

    val dataAdapter: JsonAdapter<QuestionDetailBean.QuestionDetailData?> =
        moshi.adapter(
            QuestionDetailBean.QuestionDetailData::class.java,
            emptySet(),
            "data"
        )

    /**
     * One int adapter serves errorID, oldStateCode and stateCode; "errorID" only labels it in
     * error messages.
     */
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "errorID"
        )

    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message"
        )

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(QuestionDetailBean)") }

    override fun fromJson(reader: JsonReader): QuestionDetailBean {
        reader.beginObject()
        // The *Set flags let an explicit JSON null replace a default, while an absent key leaves
        // the default alone. The Int locals need no flag because a null int is rejected, so null
        // there means only that the key was absent.
        var dataSet = false
        var data: QuestionDetailBean.QuestionDetailData? = null
        var errorId: Int? = null
        var messageSet = false
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTimeSet = false
        var requestTime: String? = null
        var stateCode: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included; a repeated known key simply overwrites its local, so the last one
                    // wins.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    dataSet = true
                }
                1 -> {
                    errorId = intAdapter.fromJson(reader)
                    // Util.unexpectedNull builds the exception naming both the property and the
                    // JSON key, and reading stops here.
                    if (errorId == null) {
                        throw Util.unexpectedNull(
                            "errorID",
                            "error_id",
                            reader
                        )
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    oldStateCode = intAdapter.fromJson(reader)
                    if (oldStateCode == null) {
                        throw Util.unexpectedNull(
                            "oldStateCode",
                            "statecode",
                            reader
                        )
                    }
                }
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> {
                    stateCode = intAdapter.fromJson(reader)
                    if (stateCode == null) {
                        throw Util.unexpectedNull(
                            "stateCode", "state_code",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        val result = QuestionDetailBean()
        if (dataSet) {
            result.data = data
        }
        // With no error_id in the JSON, errorId stays null and the elvis keeps whatever
        // QuestionDetailBean() set.
        result.errorID = errorId ?: result.errorID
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

    override fun toJson(writer: JsonWriter, value_: QuestionDetailBean?) {
        // Nullable values must go through nullSafe(), as the message says; this adapter writes
        // only real beans.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error_id")
        // Writes the int value, then the next field name
        intAdapter.toJson(writer, value_.errorID); writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("statecode")
        intAdapter.toJson(writer, value_.oldStateCode); writer.name("request_time")
        stringAdapter.toJson(writer, value_.requestTime)
        writer.name("state_code")
        intAdapter.toJson(
            writer,
            value_.stateCode
        )
        writer.endObject()
    }
}
