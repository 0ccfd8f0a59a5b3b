/*
 * Moshi adapter for BenNormalNewsBean that matches JSON keys by index in a fixed options table.
 * fromJson keeps each key's value with a flag saying whether it appeared, builds the bean from
 * data alone, and then copies over only the flagged fields. toJson writes all six keys in a fixed
 * order whatever the bean holds.
 */
package cn.com.elrotor.mobile.xhnmedia.live.bean.benshipin

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// 解析时JSON中未出现的字段保留VocBaseResponse中的默认值
internal class BenNormalNewsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BenNormalNewsBean>() {

    /**
     * selectName returns the index into this list, so the order here must match the when branches
     * in fromJson; "statecode" and "state_code" are separate keys filling oldStateCode and
     * stateCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "error_id",
        "message",
        "statecode",
        "request_time",
        "state_code"
    )

    private val dataAdapter: JsonAdapter<XhnRmtNewsItem?> = moshi.adapter(
        XhnRmtNewsItem::class.java,
        emptySet(),
        "data"
    )

    /**
     * One Int adapter serves error_id, statecode and state_code.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "errorID"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun fromJson(reader: JsonReader): BenNormalNewsBean {
        reader.beginObject()
        var data: XhnRmtNewsItem? = null
        var errorID: Int? = null
        var message: String? = null
        // Each nullable holder has a matching flag, because a null holder cannot tell a missing
        // key from one never read; a repeated key overwrites the value, so the last one wins.
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var newStateCode: Int? = null

        var errorIDSet = false
        var messageSet = false
        var oldStateCodeSet = false
        var requestTimeSet = false
        var newStateCodeSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here leaves data null, since the constructor parameter accepts it.
                0 -> {
                    data = dataAdapter.fromJson(reader)
                }

                // A JSON null for an Int field is rejected with an error naming both the Kotlin
                // property and the JSON key.
                1 -> {
                    errorID = this.intAdapter.fromJson(reader)
                    if (errorID == null) {
                        throw Util.unexpectedNull("errorID", "error_id", reader)
                    }
                    errorIDSet = true
                }

                // There is no null check for message or request_time, so whatever the adapter
                // returns, null included, is stored.
                2 -> {
                    message = this.stringAdapter.fromJson(reader)
                    messageSet = true
                }

                3 -> {
                    oldStateCode = this.intAdapter.fromJson(reader)
                    if (oldStateCode == null) {
                        throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                    }
                    oldStateCodeSet = true
                }

                4 -> {
                    requestTime = this.stringAdapter.fromJson(reader)
                    requestTimeSet = true
                }

                5 -> {
                    newStateCode = this.intAdapter.fromJson(reader)
                    if (newStateCode == null) {
                        throw Util.unexpectedNull("stateCode", "state_code", reader)
                    }
                    newStateCodeSet = true
                }
            }
        }
        reader.endObject()

        // The flags make a field absent from the JSON keep its base class value, while a key
        // present with JSON null still overwrites message or requestTime; the !! cannot fail,
        // because each Int flag is set only after the null check passes.
        return BenNormalNewsBean(data).apply {
            if (errorIDSet) {
                this.errorID = errorID!!
            }
            if (messageSet) {
                this.message = message
            }
            if (oldStateCodeSet) {
                this.oldStateCode = oldStateCode!!
            }
            if (requestTimeSet) {
                this.requestTime = requestTime
            }
            if (newStateCodeSet) {
                this.stateCode = newStateCode!!
            }
        }
    }

    /**
     * Writes every key, including fields that were never set during parsing, so a bean read from
     * JSON with some keys missing is written back with its default values for them.
     */
    override fun toJson(writer: JsonWriter, value: BenNormalNewsBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.name("error_id")
        this.intAdapter.toJson(writer, value.errorID)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("statecode")
        this.intAdapter.toJson(writer, value.oldStateCode)
        writer.name("request_time")
        this.stringAdapter.toJson(writer, value.requestTime)
        writer.name("state_code")
        this.intAdapter.toJson(writer, value.stateCode)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(39).apply {
            append("GeneratedJsonAdapter(").append("BenNormalNewsBean")
            append(')')
        }.toString()
    }
}
