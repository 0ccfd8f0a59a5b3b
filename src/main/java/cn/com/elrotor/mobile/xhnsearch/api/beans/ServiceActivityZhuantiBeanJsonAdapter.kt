/*
 * Reads and writes a ServiceActivityZhuantiBean, whose data goes through the constructor while the
 * other five values are set afterwards on inherited VocBaseResponse properties. fromJson gathers
 * each key into a local and builds the object with data alone. It then copies over only what the
 * JSON supplied, so absent keys keep whatever the new object already holds.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ServiceActivityZhuantiBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceActivityZhuantiBean>() {

    /**
     * Both "statecode" and "state_code" are read, into oldStateCode and stateCode respectively;
     * the two are never merged.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "error_id",
        "message",
        "statecode",
        "request_time",
        "state_code")

    private val dataAdapter: JsonAdapter<Data?> =
        moshi.adapter(Data::class.java,
            emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "errorID")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ServiceActivityZhuantiBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ServiceActivityZhuantiBean {
        var data: Data? = null
        var errorID: Int? = null
        var message: String? = null
        // Strings carry separate Set flags because a JSON null must overwrite the default, and a
        // plain null check could not tell that apart from an absent key.
        var messageSet = false
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var requestTimeSet = false
        var stateCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                // An integer key given as JSON null is rejected with an exception naming both the
                // property and the JSON key.
                1 -> errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID",
                    "error_id", reader)
                2 -> {
                     message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode",
                    "statecode", reader)
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
                    "state_code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceActivityZhuantiBean(data).apply {
            // For the Int fields a missing key leaves null in the local, so the elvis falls back
            // to the value the object already had.
            this.errorID = errorID ?: this.errorID
            if (messageSet) {
                this.message = message
            }
            this.oldStateCode = oldStateCode ?: this.oldStateCode
            if (requestTimeSet) {
                this.requestTime = requestTime
            }
            this.stateCode = stateCode ?: this.stateCode
        }
    }

    /**
     * Throws on a null value instead of writing JSON null. Otherwise all six keys are written in
     * table order, with statecode and state_code taken from their own properties.
     */
    override fun toJson(writer: JsonWriter, value: ServiceActivityZhuantiBean?) {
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
}
