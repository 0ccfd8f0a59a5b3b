/*
 * Converts XhnRmtLeaderListBean to and from JSON. fromJson reads the data list through the leader
 * adapter and also fills five response fields that belong to VocBaseResponse rather than the
 * constructor: it collects them in locals, builds the bean from data alone, then assigns only the
 * fields that were seen. toJson writes all six keys back, including both statecode and state_code.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class XhnRmtLeaderListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XhnRmtLeaderListBean>() {
    /**
     * Both statecode and state_code are listed because they feed separate properties, oldStateCode
     * and stateCode.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data", "error_id", "message",
            "statecode", "request_time", "state_code"
        )

    /**
     * Delegates to the adapter Moshi resolves for XhnRmtLeader, applied to each list element.
     */
    private val dataAdapter: JsonAdapter<List<XhnRmtLeader>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, XhnRmtLeader::class.java), emptySet(), "data")

    /**
     * Non-null Int delegate shared by error_id, statecode and state_code; a decoded null is
     * rejected in fromJson.
     */
    private val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet<Annotation>(), "errorID")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "message")

    override fun fromJson(reader: JsonReader): XhnRmtLeaderListBean {
        var dataValue: List<XhnRmtLeader>? = null
        var errorID: Int? = null
        var message: String? = null
        // The Set flags separate a key sent as null from an absent key, since a null local alone
        // cannot tell the two apart for these nullable strings.
        var messageSet: Boolean = false
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var requestTimeSet: Boolean = false
        var stateCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dataValue = dataAdapter.fromJson(reader)
                // Util.unexpectedNull builds an exception naming both the property and the JSON
                // key, so an explicit null error_id fails the whole parse.
                1 -> {
                    errorID = integerAdapter.fromJson(reader)
                    if (errorID == null) {
                        throw Util.unexpectedNull(
                            "errorID", "error_id", reader
                        )
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    oldStateCode = integerAdapter.fromJson(reader)
                    if (oldStateCode == null) {
                        throw Util.unexpectedNull(
                            "oldStateCode",
                            "statecode", reader
                        )
                    }
                }
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> {
                    stateCode = integerAdapter.fromJson(reader)
                    if (stateCode == null) {
                        throw Util.unexpectedNull(
                            "stateCode", "state_code", reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Only data goes through the constructor; the inherited fields are set afterwards, so
        // absent ones keep whatever default VocBaseResponse gives them. For example,
        // {"state_code":200,"message":null} sets stateCode to 200 and message to null, and leaves
        // errorID untouched.
        val result = XhnRmtLeaderListBean(
        data = dataValue
    )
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

    override fun toJson(
        writer: JsonWriter,
        value_: XhnRmtLeaderListBean?
    ) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error_id")
        integerAdapter.toJson(writer, value_.errorID)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("statecode")
        integerAdapter.toJson(writer, value_.oldStateCode)
        writer.name("request_time")
        stringAdapter.toJson(writer, value_.requestTime)
        writer.name("state_code")
        integerAdapter.toJson(writer, value_.stateCode)
        writer.endObject()
    }

    /**
     * 42 matches the output length: a 21-character prefix, the 20-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("XhnRmtLeaderListBean").append(')') }
}
