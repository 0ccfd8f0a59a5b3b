/*
 * Reads and writes SmartCardListBean as a JSON object with six keys, of which only "data" is a
 * constructor parameter. The other five are assigned as properties after the object is built.
 * fromJson tracks whether "data" appeared in bit 0 of a mask and builds through either the plain
 * constructor or the cached reflective defaults constructor. Both paths then apply the other
 * fields in the same way. Int fields are assigned only when their key was read, and string fields
 * whenever their key appeared, even with a null value. toJson writes all six keys every time.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SmartCardListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SmartCardListBean>() {
    /**
     * The position of each name is the index selectName returns, so entries 0 to 5 must stay in
     * step with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "data",
            "error_id",
            "message",
            "statecode",
            "request_time",
            "state_code")

    private val dataAdapter: JsonAdapter<SmartCardListData?> =
            moshi.adapter<SmartCardListData?>(SmartCardListData::class.java, emptySet(), "data")

    /**
     * One primitive int adapter serves error_id, statecode and state_code; a JSON null for any of
     * them makes fromJson throw rather than store null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!, emptySet(), "errorID")

    /**
     * One nullable string adapter serves both message and request_time.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<SmartCardListBean>? = null

    override fun fromJson(reader: JsonReader): SmartCardListBean {
        var data: SmartCardListData? = null
        var errorID: Int? = null
        var message: String? = null
        // A separate flag is kept because null is a legal value for message, so the local alone
        // cannot tell an absent key from an explicit null.
        var messageSet = false
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var requestTimeSet = false
        var stateCode: Int? = null
        // Only bit 0 is used, for data; the other fields are not constructor parameters, so they
        // need no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An absent key leaves errorID null here, which later means keeping the value
                    // the object already has.
                    errorID = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("errorID", "error_id", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    oldStateCode = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                }
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> {
                    stateCode = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<SmartCardListBean>
        // A mask of 0xfffffffe means "data" was read, so the declared default is not needed.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SmartCardListBean(
                    data = data
            ).apply {
                // The same assignments follow both constructions: an int overrides the property
                // only when its key was read, and a string does so whenever its key appeared.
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
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            localConstructor = this.constructorRef ?:
                    SmartCardListBean::class.java.getDeclaredConstructor(SmartCardListData::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // With bit 0 still set, the constructor ignores the passed null and applies data's
            // declared default; the final null fills the marker parameter.
            return localConstructor.newInstance(
                    data,
                    mask0,
                    null
            ).apply {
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
    }

    /**
     * Null values are rejected, so callers wanting null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SmartCardListBean?) {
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

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SmartCardListBean").append(')')
    }
}
