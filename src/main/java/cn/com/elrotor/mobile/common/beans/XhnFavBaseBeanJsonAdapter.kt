/*
 * Converts between JSON objects and XhnFavBaseBean with Moshi, and hands nested values to adapters
 * taken from the Moshi instance passed in. fromJson reads the known keys into locals and skips
 * unknown ones. It then builds the bean from data alone and assigns the other fields afterwards.
 * toJson writes all six keys back in a fixed order, so statecode and state_code stay two separate
 * fields in both directions.
 */
package cn.com.elrotor.mobile.common.beans

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@StabilityInferred(parameters = 0)
class XhnFavBaseBeanJsonAdapter(moshi: Moshi) : JsonAdapter<XhnFavBaseBean>() {

    /**
     * selectName returns the position of a key in this list, so this order must match the branches
     * in fromJson: 0 is data and 5 is state_code.
     */
    private val options = JsonReader.Options.of(
        "data",
        "error_id",
        "message",
        "statecode",
        "request_time",
        "state_code"
    )

    private val dataAdapter: JsonAdapter<XhnFavBaseData?> = moshi.adapter(
        XhnFavBaseData::class.java,
        emptySet(), "data"
    )

    /**
     * Shared by all three integer keys: error_id, statecode and state_code.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "errorID"
    )

    /**
     * Shared by message and request_time.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): XhnFavBaseBean {
        reader.beginObject()

        var data: XhnFavBaseData? = null
        var errorID: Int? = null
        var message: String? = null
        // The IsSet flags tell an explicit JSON null apart from an absent key, since both leave
        // the local null. Only a key that was present, even as null, overwrites the bean's own
        // value.
        var messageIsSet = false
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var requestTimeIsSet = false
        var stateCode: Int? = null


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = dataAdapter.fromJson(reader)
                // An integer key given as JSON null is rejected with an error naming both the
                // property and the JSON key, so a null local later means the key was absent.
                1 -> errorID = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errorID", "error_id", reader)
                2 -> { message = stringAdapter.fromJson(reader)
                    messageIsSet = true
                }
                3 -> oldStateCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                4 -> { requestTime = stringAdapter.fromJson(reader)
                    requestTimeIsSet = true
                }
                5 -> stateCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
            }
        }
        reader.endObject()
        // Only data goes through the constructor, and the rest are assigned to the new bean
        // afterwards. An absent integer keeps the value the bean already holds: JSON without
        // error_id leaves errorID at its initial value.
        return XhnFavBaseBean(
            data = data
        ).apply {
            this.errorID = errorID ?: this.errorID
            if (messageIsSet) {
                this.message = message
            }
            this.oldStateCode = oldStateCode ?: this.oldStateCode
            if (requestTimeIsSet) {
                this.requestTime = requestTime
            }
            this.stateCode = stateCode ?: this.stateCode
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: XhnFavBaseBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the six keys in the same order as the options list.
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

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("XhnFavBaseBean")
            append(')')
        }
    }
}
