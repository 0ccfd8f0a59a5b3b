/*
 * Parses and writes ReporterAreaBean, covering its area list plus the status fields it inherits.
 * fromJson gathers each recognised key into a local, then builds the bean with its no-argument
 * constructor. It copies over only what the JSON supplied, so absent keys keep whatever the
 * constructor set. Nullable fields track presence with separate flags, while the Int fields use
 * null locals to mean absent. toJson writes all six keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ReporterAreaBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReporterAreaBean>() {
    /**
     * "statecode" and "state_code" are separate keys, feeding oldStateCode and stateCode
     * respectively.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message", "statecode", "request_time", "state_code")

    private val dataAdapter: JsonAdapter<List<ReporterAreaBean.ReporterAreaItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ReporterAreaBean.ReporterAreaItem::class.java), emptySet(), "data")

    /**
     * One Int adapter serves errorID, oldStateCode and stateCode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "errorID")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ReporterAreaBean {
        var data: List<ReporterAreaBean.ReporterAreaItem>? = null
        var errorID: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null
        // These flags let an explicit JSON null overwrite a default. {"message": null} sets
        // messageSet and stores null, whereas a missing "message" leaves the constructor's value.
        var dataSet = false
        var messageSet = false
        var requestTimeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = this.dataAdapter.fromJson(reader)
                    dataSet = true
                }
                1 -> {
                    // Int properties cannot hold null, so a JSON null here ends parsing with an
                    // exception instead of being stored.
                    errorID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID", "error_id", reader)
                }
                2 -> {
                    message = this.stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    oldStateCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                }
                4 -> {
                    requestTime = this.stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> {
                    stateCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
                }
            }
        }
        reader.endObject()
        // Only overwrite the bean's defaults for fields present in the JSON
        val result = ReporterAreaBean()
        if (dataSet) {
            result.data = data
        }
        // A null local means the key never appeared, so the value already on the fresh bean is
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

    override fun toJson(writer: JsonWriter, value: ReporterAreaBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The Int fields are always written; data, message and requestTime may be null and are
        // passed to their adapters as they are.
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.name("error_id")
        this.intAdapter.toJson(writer, value.errorID)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("statecode")
        this.intAdapter.toJson(writer, value.oldStateCode)
        writer.name("request_time")
        this.stringAdapter.toJson(writer, value.requestTime)
        writer.name("state_code")
        this.intAdapter.toJson(writer, value.stateCode)
        writer.endObject()
    }

    /**
     * 38 is only the starting capacity of the builder, which grows if needed.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReporterAreaBean").append(')')
    }
}
