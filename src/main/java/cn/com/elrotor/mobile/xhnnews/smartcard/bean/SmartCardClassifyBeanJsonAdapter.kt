/*
 * Converts SmartCardClassifyBean to and from JSON objects with Moshi. fromJson reads each key
 * once, matches it by index against the options table and keeps decoded values in locals. It then
 * builds the bean, passing only data to a constructor, and assigns the five status fields
 * afterwards. toJson writes all six keys in one fixed order. The reflected constructor cached in
 * constructorRef is the only state kept between calls.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SmartCardClassifyBeanJsonAdapter(
    moshi: Moshi
): JsonAdapter<SmartCardClassifyBean>() {
    /**
     * selectName returns the position in this list, so the when branches in fromJson (0 for data
     * through 5 for state_code) must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "error_id", "message", "statecode", "request_time", "state_code")

    private val listOfSmartCardClassifyListDataAdapter:
            JsonAdapter<List<SmartCardClassifyListData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SmartCardClassifyListData::class.java), emptySet(),
            "data")

    /**
     * One Int adapter is shared by error_id, statecode and state_code; Moshi uses the name
     * argument only in its error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "errorID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * Holds the synthetic default-argument constructor, looked up by reflection on first need; if
     * two threads race, each merely repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SmartCardClassifyBean>? = null

    override fun fromJson(reader: JsonReader): SmartCardClassifyBean {
        var result: SmartCardClassifyBean? = null
        // Marks the parameters still to be defaulted: every bit starts set (-1), and bit 0 stands
        // for data.
        var mask = -1

        var data: List<SmartCardClassifyListData>? = null
        var errorID: Int? = null
        var message: String? = null
        // The Set flags let an explicit JSON null for message or request_time overwrite the bean's
        // value, while an absent key leaves that value as constructed.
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
                    data = listOfSmartCardClassifyListDataAdapter.fromJson(reader)
                    // Bit 0 is cleared even for a JSON null, so a null replaces data's default.
                    mask = mask and 1.inv()
                }
                // error_id
                1 -> {
                    // A null here aborts parsing with an exception naming both the property and
                    // the JSON key.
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
        // When data is present, -1 with bit 0 cleared gives -2 and the plain constructor runs;
        // without it the mask stays -1, and the synthetic constructor applies data's default.
        if (mask == -2) {
            result = SmartCardClassifyBean(
                data = data
            )
        } else {
            val localConstructor: Constructor<SmartCardClassifyBean> = constructorRef
                    ?: SmartCardClassifyBean::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            result = localConstructor.newInstance(
                data,
                mask,
                null
            )
        }
        // An absent Int key leaves the value the new bean already holds.
        result!!.errorID = errorID ?: result.errorID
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

    override fun toJson(writer: JsonWriter, value: SmartCardClassifyBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfSmartCardClassifyListDataAdapter.toJson(writer, value.data)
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
     * The capacity of 43 is 21 prefix characters, 21 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("SmartCardClassifyBean")
        append(')')
    }
}
