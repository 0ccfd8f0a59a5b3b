/*
 * Converts SmartCardDialogBean to and from JSON with Moshi, holding a single SmartCardDialogData
 * object under data. fromJson matches keys by index and holds the values in locals. It then
 * constructs the bean from data alone and afterwards assigns errorID, message, oldStateCode,
 * requestTime and stateCode, which the class inherits rather than declares. toJson emits all six
 * keys in a fixed order, and constructorRef caches the reflected constructor across calls.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SmartCardDialogBeanJsonAdapter(
    moshi: Moshi
): JsonAdapter<SmartCardDialogBean>() {
    /**
     * This order must match the when branches in fromJson: index 0 is data, 3 is the statecode key
     * and 5 is state_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "error_id", "message", "statecode", "request_time", "state_code")

    private val itemAdapter: JsonAdapter<SmartCardDialogData> = moshi.adapter(SmartCardDialogData::
        class.java, emptySet(),  "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "errorID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<SmartCardDialogBean>? = null

    override fun fromJson(reader: JsonReader): SmartCardDialogBean {
        var result: SmartCardDialogBean? = null
        // A set bit 0 means data still needs its constructor default; -1 sets every bit.
        var mask = -1

        var data: SmartCardDialogData? = null
        var errorID: Int? = null
        var message: String? = null
        // Presence is tracked separately from the value, so an explicit JSON null for message
        // still overwrites the bean, unlike an absent key.
        var messageSet = false
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var requestTimeSet = false
        var stateCode: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // data
                0 -> {
                    data = itemAdapter.fromJson(reader)
                    // Bit 0 is cleared for a JSON null as well, so that null is kept.
                    mask = mask and 1.inv()
                }
                // error_id
                1 -> {
                    errorID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorID", "error_id", reader)
                }
                // message
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                // statecode
                3 -> {
                    // This key must not be null: a null result throws, naming the oldStateCode
                    // property and the statecode key.
                    oldStateCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                }
                // request_time
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                // state_code
                5 -> {
                    stateCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
                }
            }
        }
        reader.endObject()
        // A payload with data clears bit 0, giving -2, and uses the plain constructor. Without
        // data the mask stays -1, which tells the synthetic constructor to supply data's default
        // of null.
        if (mask == -2) {
            result = SmartCardDialogBean(
                data = data
            )
        } else {
            // Kotlin's default-argument constructor takes the declared parameters, then the mask,
            // then a marker argument that is passed as null.
            val localConstructor: Constructor<SmartCardDialogBean> = constructorRef
                ?: SmartCardDialogBean::class.java.getDeclaredConstructor(
                    SmartCardDialogData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            result = localConstructor.newInstance(
                data,
                mask,
                null
            )
        }
        result!!.errorID = errorID ?: result.errorID
        if (messageSet) {
            result.message = message
        }
        // A missing Int key falls back to the value the bean already holds.
        result.oldStateCode = oldStateCode ?: result.oldStateCode
        if (requestTimeSet) {
            result.requestTime = requestTime
        }
        result.stateCode = stateCode ?: result.stateCode
        return result
    }

    override fun toJson(writer: JsonWriter, value: SmartCardDialogBean?) {
        if (value == null) {
            // Null beans are refused; wrap this adapter with nullSafe() to write a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        itemAdapter.toJson(writer, value.data)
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

    /**
     * The capacity of 41 is the 21-character prefix, 19 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("SmartCardDialogBean")
        append(')')
    }
}
