/*
 * Converts the JSON object of a reporter home response to and from ReporterHomeDetailBean.
 * fromJson reads each known key into a local and skips unknown keys. It then builds a bean with
 * the no-arg constructor and overwrites only the properties whose keys were present, so absent
 * keys keep the bean's defaults. The nested "data" object goes through the adapter Moshi supplies
 * for ReporterHomeDetailData. toJson writes all six keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReporterHomeDetailBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReporterHomeDetailBean>() {
    /**
     * The order of these keys fixes the indexes that selectName returns below. "statecode" and
     * "state_code" are separate keys, read into oldStateCode and stateCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message", "statecode",
        "request_time", "state_code")

    private val dataAdapter: JsonAdapter<ReporterHomeDetailBean.ReporterHomeDetailData?> =
        moshi.adapter(ReporterHomeDetailBean.ReporterHomeDetailData::class.java, emptySet(), "data")

    /**
     * One Int adapter serves error_id, statecode and state_code.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

    /**
     * Shared by message and request_time.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ReporterHomeDetailBean {
        var data_: ReporterHomeDetailBean.ReporterHomeDetailData? = null
        var message: String? = null
        // The Int locals need no set flags: a JSON null throws, so a non-null value means the key
        // was present.
        var errorID: Int? = null
        var requestTime: String? = null
        var oldStateCode: Int? = null
        var stateCode: Int? = null

        // These flags tell an absent key from an explicit JSON null. A null in the JSON overwrites
        // the default, while a missing key leaves it.
        var data__set = false
        var message_set = false
        var requestTime_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_ = dataAdapter.fromJson(reader)
                    data__set = true
                }
                // A JSON null for error_id throws a JsonDataException instead of being stored;
                // statecode and state_code behave the same.
                1 -> errorID =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorID", "error_id", reader)
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    message_set = true
                }
                3 -> oldStateCode =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTime_set = true
                }
                5 -> stateCode =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
            }
        }
        reader.endObject()
        // Every property keeps whatever default the base class gives it unless its key was read.
        var result = ReporterHomeDetailBean()
        if(data__set){
            result.data = data_
        }
        // Elvis keeps the existing value when the key was absent. For example, JSON without
        // error_id leaves result.errorID unchanged.
        result.errorID = errorID ?: result.errorID
        if(message_set){
            result.message = message
        }
        result.oldStateCode = oldStateCode ?: result.oldStateCode
        if (requestTime_set) {
            result.requestTime = requestTime
        }
        result.stateCode = stateCode ?: result.stateCode

        return result
    }

    override fun toJson(writer: JsonWriter, value_: ReporterHomeDetailBean?) {
        // Null values are refused; callers that must write null wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written whatever their values, in the same order as options.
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
        return "GeneratedJsonAdapter(" + "ReporterHomeDetailBean" + ")"
    }
}
