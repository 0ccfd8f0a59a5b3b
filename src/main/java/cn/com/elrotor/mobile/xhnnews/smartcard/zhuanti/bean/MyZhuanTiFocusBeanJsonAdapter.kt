/*
 * Moshi adapter that turns a JSON object into MyZhuanTiFocusBean and back. fromJson reads keys in
 * any order into local holders, then builds the bean from the required data value, then copies the
 * optional base-response fields onto it. toJson writes all six keys in the fixed order of options.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 将JSON类数据映射为Bean类
 */
class MyZhuanTiFocusBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyZhuanTiFocusBean>() {

    /**
     * The index of each name in this list is what selectName returns, so the when branches below
     * depend on this order; any key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "error_id",
        "message",
        "statecode",
        "request_time",
        "state_code"
    )

    private val dataAdapter: JsonAdapter<MyZhuanTiFocusData> =
        moshi.adapter<MyZhuanTiFocusData>(MyZhuanTiFocusData::class.java, emptySet(), "data")

    /**
     * Shared by error_id, statecode and state_code.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "errorID"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message"
        )

    /**
     * Keys are read in any order, and a repeated key overwrites the earlier value. Example:
     * {"data":{"data":[]},"message":null} gives a bean with message null, while errorID,
     * oldStateCode, requestTime and stateCode keep their base-class values.
     */
    override fun fromJson(reader: JsonReader): MyZhuanTiFocusBean {
        var dataBean: MyZhuanTiFocusData? = null
        var errorID: Int? = null
        var errorId: Int? = null
        var stateCode: Int? = null
        // The flags for request_time and message separate an absent key from an explicit null: an
        // absent key keeps the default, while null overwrites it.
        var setting = false
        var requestTime: String? = null

        var message: String? = null
        var message_is_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dataBean =
                    this.dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                // An explicit null for error_id, statecode or state_code throws, unlike message
                // and request_time.
                1 -> errorID =
                    this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorID", "error_id", reader)
                2 -> {
                    message = this.stringAdapter.fromJson(reader)
                    message_is_set = true
                }
                // statecode fills the errorId holder, which is later copied to oldStateCode.
                3 -> errorId =
                    this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                4 -> {
                    requestTime = this.stringAdapter.fromJson(reader)
                    setting = true
                }
                5 -> stateCode =
                    this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
            }
        }
        reader.endObject()

        // data is the only constructor argument; a missing key throws here, after the whole object
        // has been consumed.
        val r = MyZhuanTiFocusBean(
            dataBean ?: throw Util.missingProperty("data_", "data", reader)
        )

        r.errorID = errorID ?: r.errorID
        if (message_is_set) {
            r.message = message
        }

        r.oldStateCode = errorId ?: r.oldStateCode
        if (setting) {
            r.requestTime = requestTime
        }

        r.stateCode = stateCode ?: r.stateCode

        return r
    }

    /**
     * Null input throws rather than writing JSON null; all six keys are always written.
     */
    override fun toJson(writer: JsonWriter, value_: MyZhuanTiFocusBean?) {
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
        // writes the last value and closes the object
        intAdapter.toJson(writer, value_.stateCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(MyZhuanTiFocusBean)") }
}
