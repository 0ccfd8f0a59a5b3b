/*
 * Reads and writes the JSON object for NewsDetailBeanForRmt with Moshi, mapping six wire keys onto
 * its properties. fromJson walks the object once and matches each key against the options table by
 * index. It collects the values into locals, builds the object from the data value, and then
 * copies the rest onto it, so a property whose key is absent keeps the object's own value. toJson
 * always writes all six keys in the fixed options order. The three sub-adapters come from the
 * Moshi instance once, at construction, and are reused on every call.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class NewsDetailBeanForRmtJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsDetailBeanForRmt>() {

    /**
     * The when branches in fromJson match on the index in this list, from 0 for data to 5 for
     * state_code; reordering the names without the branches sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "error_id",
        "message",
        "statecode",
        "request_time",
        "state_code"
    )

    private val nullableNewsDetailZmtDataAdapter: JsonAdapter<NewsDetailBeanForRmtData?> = moshi.adapter(
        NewsDetailBeanForRmtData::class.java,
        emptySet(),
        "data"
    )

    /**
     * Shared by error_id, statecode and state_code; fromJson rejects a JSON null for any of them
     * instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): NewsDetailBeanForRmt {
        reader.beginObject()
        var newsDetailZmtData: NewsDetailBeanForRmtData? = null
        var errorID: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        // The Set flags tell an absent key from an explicit null: for message and request_time, a
        // present null overwrites the object's value, while an absent key leaves that value alone.
        var messageSet = false
        var requestTime: String? = null
        var stateCode: Int? = null
        var requestTimeSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    newsDetailZmtData = nullableNewsDetailZmtDataAdapter.fromJson(reader)
                }
                1 -> errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "errorID",
                    "error_id",
                    reader
                )
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "oldStateCode",
                    "statecode",
                    reader
                )
                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }
                5 -> stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stateCode",
                    "state_code",
                    reader
                )
            }
        }
        reader.endObject()
        return NewsDetailBeanForRmt(
            newsDetailZmtData
        ).apply {
            // Example: for {"error_id":3,"message":null}, errorID becomes 3 and message becomes
            // null, while oldStateCode, stateCode and requestTime keep what the new object already
            // held.
            this.errorID = errorID ?: this.errorID
            run {
                if (messageSet) {
                    this.message = message
                }
            }
            this.oldStateCode = oldStateCode ?: this.oldStateCode
            run {
                if (requestTimeSet) {
                    this.requestTime = requestTime
                }
            }
            this.stateCode = stateCode ?: this.stateCode
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewsDetailBeanForRmt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableNewsDetailZmtDataAdapter.toJson(
            writer,
            value_.data
        )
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
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("NewsDetailBeanForRmt").append(')')
        }
    }
}
