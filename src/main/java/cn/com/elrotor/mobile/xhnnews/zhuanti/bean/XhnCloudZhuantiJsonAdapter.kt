/*
 * Converts the XhnCloudZhuanti envelope to and from JSON with six keys: data, error_id, message,
 * statecode, request_time and state_code. The data object is passed to the constructor and the
 * other fields are assigned afterwards. The three integer fields reject an explicit JSON null, and
 * when their key is missing they keep the value the constructor gave them. The two string fields
 * use presence flags, so a null value does overwrite them. toJson always writes all six keys in
 * option order.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class XhnCloudZhuantiJsonAdapter(moshi: Moshi) : JsonAdapter<XhnCloudZhuanti>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "error_id",
        "message",
        "statecode",
        "request_time",
        "state_code",
    )

    /**
     * Nullable, so a missing or null "data" passes null to the constructor.
     */
    private val dataAdapter: JsonAdapter<Data?> = moshi.adapter(
        Data::class.java,
        kotlin.collections.emptySet(),
        "data")

    /**
     * One primitive-int adapter is shared by error_id, statecode and state_code.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        kotlin.collections.emptySet(),
        "errorID")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(XhnCloudZhuanti)"

    override fun fromJson(reader: JsonReader): XhnCloudZhuanti {
        var data: Data? = null
        var errorID: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null
        var messageSet: Boolean = false
        var requestTimeSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                // A JSON null cannot become a primitive int: {"error_id":null} throws with the
                // property name errorID, the key error_id and the reader's current path.
                1 -> errorID =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID", "error_id", reader)

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }

                3 -> {
                    oldStateCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oldStateCode",
                            "statecode",
                            reader)
                }

                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }

                5 -> stateCode =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
                        "state_code",
                        reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return XhnCloudZhuanti(data).apply {
            // A null here can only mean the key was missing, because a null value has already
            // thrown, so the constructor's value is kept.
            this.errorID = errorID ?: this.errorID
            if (messageSet) {
                this.message = message
            }
            // Same rule for statecode: {"statecode":5} sets 5, and a body without statecode leaves
            // the existing value.
            this.oldStateCode = oldStateCode ?: this.oldStateCode
            if (requestTimeSet) {
                // Only when the key was present, even if its value was null.
                this.requestTime = requestTime
            }
            this.stateCode = stateCode ?: this.stateCode
        }
    }

    /**
     * Writes the three integer fields as numbers, and each of the other values through its own
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: XhnCloudZhuanti?) {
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
