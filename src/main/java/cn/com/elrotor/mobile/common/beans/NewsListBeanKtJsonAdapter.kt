/*
 * Maps NewsListBeanKt to and from a JSON object with eight keys, using one cached adapter per
 * value type from the supplied Moshi. fromJson reads the keys into local variables, then copies
 * them onto a new default instance, so absent keys keep the instance's own defaults. toJson writes
 * all eight keys in a fixed order. Two helpers write an int value followed by the next key, so the
 * key that follows each helper call is not written again.
 */
package cn.com.elrotor.mobile.common.beans

import androidx.compose.runtime.internal.StabilityInferred
import app.text.JsonWriteHelper
import cn.com.elrotor.loginutil.bean.IntJsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class NewsListBeanKtJsonAdapter(moshi: Moshi) : JsonAdapter<NewsListBeanKt>() {
    /**
     * The position of each key here is the index that selectName returns in fromJson, so
     * reordering this list breaks the mapping in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "desc", "rtime", "error_id", "message", "statecode", "request_time", "state_code")

    private val dataAdapter: JsonAdapter<NewsListBeanKt.Data?> = moshi.adapter(NewsListBeanKt.Data::class.java, emptySet(), "data")
    private val descAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "desc")
    private val rtimeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rtime")
    /**
     * This primitive Int adapter serves errorID, oldStateCode and stateCode; descAdapter likewise
     * serves every String field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "errorID")

    /**
     * Names the adapter when it is printed, for example in debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NewsListBeanKt)"
    }

    /**
     * Given {"error_id":5,"foo":1}, "error_id" selects branch 3 and sets errorID to 5, "foo"
     * returns -1 and is skipped, and the result has errorID 5 with every other field at its
     * default. If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): NewsListBeanKt {
        reader.beginObject()

        var data: NewsListBeanKt.Data? = null
        // The Set flags tell an absent key apart from an explicit JSON null, which would otherwise
        // both leave the variable null.
        var dataSet = false
        var desc: String? = null
        var descSet = false
        var rtime: Int? = null
        var rtimeSet = false
        var errorID: Int? = null
        var message: String? = null
        var messageSet = false
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var requestTimeSet = false
        var stateCode: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    dataSet = true
                }
                1 -> {
                    desc = descAdapter.fromJson(reader)
                    descSet = true
                }
                2 -> {
                    rtime = rtimeAdapter.fromJson(reader)
                    rtimeSet = true
                }
                3 -> {
                    errorID = intAdapter.fromJson(reader)
                    if (errorID == null) {
                        // A null for a non-nullable int field fails here, naming both the property
                        // and the JSON key.
                        throw Util.unexpectedNull("errorID", "error_id", reader)
                    }
                }
                4 -> {
                    message = descAdapter.fromJson(reader)
                    messageSet = true
                }
                5 -> {
                    oldStateCode = intAdapter.fromJson(reader)
                    if (oldStateCode == null) {
                        throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                    }
                }
                6 -> {
                    requestTime = descAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                7 -> {
                    stateCode = intAdapter.fromJson(reader)
                    if (stateCode == null) {
                        throw Util.unexpectedNull("stateCode", "state_code", reader)
                    }
                }
            }
        }
        reader.endObject()
        val instance = NewsListBeanKt()
        // The field is assigned only when its key appeared, so an explicit null overwrites the
        // default while a missing key keeps it.
        if (dataSet) {
            instance.data = data
        }
        if (descSet) {
            instance.desc = desc
        }
        if (rtimeSet) {
            instance.rtime = rtime
        }
        // A null here can only mean the key was absent, because nulls were rejected while reading.
        instance.errorID = errorID ?: instance.errorID
        if (messageSet) {
            instance.message = message
        }
        instance.oldStateCode = oldStateCode ?: instance.oldStateCode
        if (requestTimeSet) {
            instance.requestTime = requestTime
        }
        instance.stateCode = stateCode ?: instance.stateCode
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: NewsListBeanKt?) {
        // A null bean is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)

        writer.name("desc")
        descAdapter.toJson(writer, value_.desc)

        writer.name("rtime")
        rtimeAdapter.toJson(writer, value_.rtime)

        writer.name("error_id")
        // writes the int value, then the next property name
        JsonWriteHelper.writeIntThenName(value_.errorID, intAdapter, writer, "message")

        // The "message" key was already written by the helper call above, so only its value goes
        // here.
        descAdapter.toJson(writer, value_.message)

        writer.name("statecode")
        JsonWriteHelper.writeIntThenName(value_.oldStateCode, intAdapter, writer, "request_time")

        // The "request_time" key came from the preceding helper call.
        descAdapter.toJson(writer, value_.requestTime)

        writer.name("state_code")
        IntJsonWriter.write(value_.stateCode, intAdapter, writer)
    }
}
