/*
 * Moshi adapter that reads and writes SmartCardCheckRoleBean. fromJson scans the object once and
 * keeps each known key in a local. It then builds the bean through the primary constructor when
 * "data" was present, and otherwise through a cached reflective defaults constructor. Inherited
 * fields are assigned after construction, and only for keys that appeared, so absent keys keep the
 * base class's initial values.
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
class SmartCardCheckRoleBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartCardCheckRoleBean>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches below
     * depend on it: 0 data, 1 error_id, 2 message, 3 statecode, 4 request_time, 5 state_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message", "statecode", "request_time",
        "state_code")

    private val nullableSmartCardCheckRoleDataAdapter: JsonAdapter<SmartCardCheckRoleData?> =
        moshi.adapter(SmartCardCheckRoleData::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "errorID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * Looked up on first need and then reused; volatile so other threads see the stored reference,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SmartCardCheckRoleBean>? = null

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(SmartCardCheckRoleBean)") }

    override fun fromJson(reader: JsonReader): SmartCardCheckRoleBean {
        var data: SmartCardCheckRoleData? = null
        var errorID: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null
        // All bits set means every constructor parameter takes its default, and bit 0 is cleared
        // once "data" is read.
        var mask0 = -1
        var messageSet = false
        var requestTimeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableSmartCardCheckRoleDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A null result throws through Util.unexpectedNull naming both errorID and
                    // error_id, while an absent key just leaves errorID null and unassigned.
                    errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID", "error_id",
                        reader)

                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // The flag keeps an explicit JSON null, which is still assigned below, apart
                    // from an absent key, which leaves the inherited value alone.
                    messageSet = true
                }
                3 -> {
                    oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode",
                        "statecode", reader)

                }
                4 -> {
                    requestTime = nullableStringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> {
                    stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode", "state_code",
                        reader)

                }
                else -> {}
            }
        }

        reader.endObject()

        // Example: reading "data" turns -1 and ~1 into -2, so the plain constructor runs; without
        // it mask0 stays -1 and the defaults constructor fills data with its declared null.
        val result = if (mask0 == -2) {
            SmartCardCheckRoleBean(
                data = data
            )
        } else {
            val localConstructor = constructorRef ?:
            SmartCardCheckRoleBean::class.java.getDeclaredConstructor(
                SmartCardCheckRoleData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0, null)

        }
        errorID?.let {
            result.errorID = it
        }
        if (messageSet) {
            result.message = message
        }
        oldStateCode?.let {
            result.oldStateCode = it
        }
        if (requestTimeSet) {
            result.requestTime = requestTime
        }
        stateCode?.let {
            result.stateCode = it
        }
        return result
    }

    /**
     * Hands every key to the writer in the same order as options, even when the value is null; a
     * null bean throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value: SmartCardCheckRoleBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSmartCardCheckRoleDataAdapter.toJson(writer, value.data)
        writer.name("error_id")
        intAdapter.toJson(writer, value.errorID)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("statecode")
        intAdapter.toJson(writer, value.oldStateCode)
        writer.name("request_time")
        nullableStringAdapter.toJson(writer, value.requestTime)
        writer.name("state_code")
        // writes the last value and closes the object
        intAdapter.toJson(writer, value.stateCode)
        writer.endObject()
    }
}
