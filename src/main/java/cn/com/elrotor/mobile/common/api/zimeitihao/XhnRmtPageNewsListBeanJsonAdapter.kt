/*
 * Converts XhnRmtPageNewsListBean to and from JSON with Moshi. fromJson walks the object once and
 * matches each key to an index in options. It gathers values into locals, builds the bean from
 * data alone, and then copies the values found onto the inherited VocBaseResponse fields. toJson
 * writes all six keys in a fixed order. The nested adapters are fetched from the Moshi instance
 * once, at construction, and both directions share them.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class XhnRmtPageNewsListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XhnRmtPageNewsListBean>() {
    /**
     * The order of this list fixes the indices that selectName returns: 0 is data and 5 is
     * state_code. Reordering it without changing the when branches would route values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id",
            "message", "statecode", "request_time", "state_code")

    private val nullableBaseBeanDataAdapter: JsonAdapter<BaseBeanData?> =
            moshi.adapter(BaseBeanData::class.java, emptySet(), "data")

    /**
     * One Int adapter is shared by the error_id, statecode and state_code keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "errorID")

    /**
     * Shared by message and request_time.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(XhnRmtPageNewsListBean)"

    override fun fromJson(reader: JsonReader): XhnRmtPageNewsListBean {
        var data2: BaseBeanData? = null
        var errorID: Int? = null
        var message: String? = null
        // The isSet flags tell a key that was present with null apart from a key that was absent.
        // Only keys that actually appeared overwrite the inherited message and requestTime.
        var isMessageSet = false
        var statecode: Int? = null
        var request_time: String? = null
        var isRequest_timeSet = false
        var state_code: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data2 = nullableBaseBeanDataAdapter.fromJson(reader)
                }
                1 -> {
                    errorID = intAdapter.fromJson(reader)
                    // Util.unexpectedNull builds a JsonDataException that names the property, the
                    // JSON key and the reader's path, so a null error_id stops the parse.
                    if (errorID == null) {
                        throw Util.unexpectedNull("errorID", "error_id", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    isMessageSet = true
                }
                3 -> {
                    statecode = intAdapter.fromJson(reader)
                    if (statecode == null) {
                        throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                    }
                }
                4 -> {
                    request_time = stringAdapter.fromJson(reader)
                    isRequest_timeSet = true
                }
                5 -> {
                    state_code = intAdapter.fromJson(reader)
                    if (state_code == null) {
                        throw Util.unexpectedNull("stateCode", "state_code", reader)
                    }
                }
                -1 -> {
                    // Index -1 means the key is not in options. Skipping both the name and its
                    // value keeps the reader lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only data goes through the constructor. The other fields belong to VocBaseResponse and
        // are assigned in apply.
        return XhnRmtPageNewsListBean(
                data = data2
        ).apply {
            // A missing error_id leaves the local null, and the elvis then keeps the bean's
            // existing value. For example, {"data":null} leaves errorID at whatever
            // VocBaseResponse initialised it to.
            this.errorID = errorID ?: this.errorID
            if (isMessageSet) {
                this.message = message
            }
            // The statecode key fills oldStateCode and state_code fills stateCode. A payload may
            // carry both, and they are stored separately.
            oldStateCode = statecode ?: this.oldStateCode
            if (isRequest_timeSet) {
                this.requestTime = request_time
            }
            stateCode = state_code ?: this.stateCode
        }
    }

    override fun toJson(writer: JsonWriter, value_: XhnRmtPageNewsListBean?) {
        // A null value is refused here; wrapping the adapter with nullSafe() is the way to write
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableBaseBeanDataAdapter.toJson(writer, value_.data)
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
