/*
 * Reads and writes XhnRmtZhuanti as a JSON object with six keys: data, error_id, message,
 * statecode, request_time and state_code. fromJson gathers the values into locals and builds the
 * object from data alone. It then overwrites the other properties only for keys it actually saw.
 * toJson writes the same keys, handing several of them to JsonWriteHelper and IntJsonWriter.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt

import cn.com.elrotor.loginutil.bean.IntJsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.text.JsonWriteHelper
import app.text.TextBuilder

/**
 * error_id / statecode / state_code 缺失时保留默认值
 */
class XhnRmtZhuantiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XhnRmtZhuanti>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "error_id",
        "message",
        "statecode",
        "request_time",
        "state_code"
    )

    private val dataAdapter: JsonAdapter<Data?> = moshi.adapter(
        Data::class.java,
        emptySet(),
        "data")

    /**
     * One int adapter serves error_id, statecode and state_code.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "errorID")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message")

    override fun fromJson(reader: JsonReader): XhnRmtZhuanti {
        var data: Data? = null
        // The Int locals stay null only when their key is absent, because a present JSON null
        // throws below. A null here therefore always means the key was missing.
        var errorID: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null
        // The String fields use flags instead, because a present JSON null is accepted and must
        // still overwrite the starting value.
        var messageSet = false
        var requestTimeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> data = dataAdapter.fromJson(reader)
                1 -> errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "errorID", "error_id", reader
                )

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }

                3 -> oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "oldStateCode", "statecode", reader
                )

                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stateCode", "state_code", reader
                )
            }
        }

        reader.endObject()
        // For example, {"error_id":5,"message":null} gives errorID 5 and message null.
        // oldStateCode, requestTime and stateCode keep the values the object was constructed with.
        return XhnRmtZhuanti(data).apply {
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

    override fun toJson(writer: JsonWriter, value_: XhnRmtZhuanti?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(
            writer,
            value_.data
        )
        writer.name("error_id")
        // Each helper call also receives the following key (message, then request_time), which
        // this method never writes with writer.name.
        JsonWriteHelper.writeIntThenName(value_.errorID, intAdapter, writer, "message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("statecode")
        JsonWriteHelper.writeIntThenName(value_.oldStateCode, intAdapter, writer, "request_time")
        stringAdapter.toJson(writer, value_.requestTime)
        writer.name("state_code")
        IntJsonWriter.writeInt(value_.stateCode, intAdapter, writer)
    }

    override fun toString(): String {
        // 35 is the length of the label GeneratedJsonAdapter(XhnRmtZhuanti).
        return TextBuilder.buildString(35, "GeneratedJsonAdapter(XhnRmtZhuanti)", "toString(...)")
    }
}
