/*
 * Converts AiRefreshBean to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against the options table and hands its value to one of three shared delegate
 * adapters. It keeps the values in locals, builds the bean, and then copies the inherited response
 * fields onto it. toJson writes all six keys in a fixed order. The integer fields reject a JSON
 * null. The two string fields record whether their key appeared, so an absent key leaves the
 * inherited default untouched.
 */
package com.evnedor.wxhn.newslist.home.airefresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class AiRefreshBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AiRefreshBean>() {
    /**
     * selectName returns an index into this list, so cases 0 to 5 in fromJson depend on this exact
     * order; statecode and state_code are separate keys that map to oldStateCode and stateCode.
     */
    val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "data", "error_id", "message", "statecode", "request_time"
        , "state_code"
    )
    val dataAdapter: com.squareup.moshi.JsonAdapter<com.evnedor.wxhn.newslist.home.airefresh.BaseBeanData?> =
        moshi.adapter(com.evnedor.wxhn.newslist.home.airefresh.BaseBeanData::class.java, emptySet(), "data")
    /**
     * Reused for all three integer keys: error_id, statecode and state_code.
     */
    val errorIdAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")
    /**
     * Reused for both string keys, message and request_time.
     */
    val messageAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")
    override fun fromJson(reader: com.squareup.moshi.JsonReader): AiRefreshBean {
        reader.beginObject()
        var data: com.evnedor.wxhn.newslist.home.airefresh.BaseBeanData? = null
        var errorID: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null
        // These flags tell a key that was present with a null value apart from a key that was
        // absent; a JSON null message still overwrites the default, while an absent key does not.
        var message_set: Boolean = false
        var requestTime_set: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> {
                    errorID = errorIdAdapter.fromJson(reader)
                    // A JSON null for error_id aborts the whole parse instead of leaving the
                    // default in place.
                    if (errorID == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "errorID",
                            "error_id",
                            reader
                        )
                    }
                }

                2 -> {
                    message = messageAdapter.fromJson(reader)
                    message_set = true
                }

                3 -> {
                    oldStateCode = errorIdAdapter.fromJson(reader)
                    if (oldStateCode == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "oldStateCode",
                            "statecode",
                            reader
                        )
                    }
                }

                4 -> {
                    requestTime = messageAdapter.fromJson(reader)
                    requestTime_set = true
                }

                5 -> {
                    stateCode = errorIdAdapter.fromJson(reader)
                    if (stateCode == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "stateCode",
                            "state_code",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only data goes through the constructor; the inherited fields are set afterwards, and
        // each one keeps its default when its key was missing.
        val result = AiRefreshBean(
            data = data,
        )
        // For example, input {"error_id":3} sets errorID to 3, while oldStateCode and stateCode
        // keep whatever value VocBaseResponse starts them with.
        if (errorID != null) {
            result.errorID = errorID
        }
        if (message_set) {
            result.message = message
        }
        if (oldStateCode != null) {
            result.oldStateCode = oldStateCode
        }
        if (requestTime_set) {
            result.requestTime = requestTime
        }
        if (stateCode != null) {
            result.stateCode = stateCode
        }
        return result
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: AiRefreshBean?) {
        // A null bean is rejected here rather than written as JSON null.
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, so a bean parsed from JSON that lacked some keys gains them
        // on output, carrying the default values.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("error_id")
        errorIdAdapter.toJson(writer, value.errorID)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("statecode")
        errorIdAdapter.toJson(writer, value.oldStateCode)
        writer.name("request_time")
        messageAdapter.toJson(writer, value.requestTime)
        writer.name("state_code")
        errorIdAdapter.toJson(writer, value.stateCode)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(AiRefreshBean)")
        }
    }
}
