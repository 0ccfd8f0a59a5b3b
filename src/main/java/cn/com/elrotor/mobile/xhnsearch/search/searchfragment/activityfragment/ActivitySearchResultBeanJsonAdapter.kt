/*
 * Converts ActivitySearchResultBean to and from JSON using Moshi. The constructor fetches the
 * adapters for the nested values once, and both directions reuse them. fromJson matches each key
 * by its position in options and reads the value into a local variable. It then builds the bean
 * from the required data and overwrites the optional properties only when their keys appeared.
 * toJson writes all six keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.activityfragment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivitySearchResultBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ActivitySearchResultBean>() {

    /**
     * selectName returns the position of a name in this list, so reordering it means renumbering
     * the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", 
        "error_id", 
        "message", 
        "statecode", 
        "request_time", 
        "state_code")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")
    /**
     * This Int adapter is shared by error_id, statecode and state_code, and stringAdapter is
     * shared by message and request_time.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ActivitySearchResultBean {
        var data__: Data? = null
        var errorID_: Int? = null
        var message_: String? = null
        var oldStateCode_: Int? = null
        var requestTime_: String? = null
        var stateCode_: Int? = null
        // message and request_time may legally be JSON null, so these flags tell "null was sent"
        // apart from "key absent". For example, "message": null stores null, while a missing key
        // keeps the bean's default.
        var message__set = false
        var requestTime__set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data, error_id, statecode or state_code throws instead of being
                // stored.
                0 -> data__ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> errorID_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID", "error_id", reader)
                2 -> {
                    message_ = stringAdapter.fromJson(reader)
                    message__set = true
                }
                3 -> oldStateCode_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                4 -> {
                    requestTime_ = stringAdapter.fromJson(reader)
                    requestTime__set = true
                }
                5 -> stateCode_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // data is the only required key, and its absence is reported only after the whole object
        // has been consumed.
        val data_ = data__ ?: throw Util.missingProperty("data_", "data", reader)

        return ActivitySearchResultBean(data = data_).apply {
            // The Int properties fall back through ?: to the value the constructor already set, so
            // an absent key leaves the default in place.
            this.errorID = errorID_ ?: this.errorID
            this.message = if (message__set) message_ else this.message
            this.oldStateCode = oldStateCode_ ?: this.oldStateCode
            this.requestTime = if (requestTime__set) requestTime_ else this.requestTime
            this.stateCode = stateCode_ ?: this.stateCode
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActivitySearchResultBean?) {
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
    
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ActivitySearchResultBean")
        append(')')
    }
}
