/*
 * Converts JSON objects with keys data, message, statecode and time into ServiceList values and
 * back, using Moshi's streaming reader and writer. The child adapters are resolved once from the
 * given Moshi when the adapter is built, then reused on every call. fromJson accepts the keys in
 * any order, keeps the last value for a repeated key, skips unknown keys and leaves any missing
 * field null. toJson writes all four keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ServiceListJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceList>(){

    /**
     * selectName returns each name's index in this list, so the when branches in fromJson must
     * follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "message",
        "statecode",
        "time"
    )

    private val dataAdapter: JsonAdapter<List<ServiceData?>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ServiceData::class.java
        ),
        emptySet(),
        "data"
    )

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * This one nullable Int adapter is also used for the time field.
     */
    private val statecodeAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "statecode"
    )

    override fun fromJson(reader: JsonReader): ServiceList {
        var data: List<ServiceData?>? = null
        var message: String? = null
        var statecode: Int? = null
        var time: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                }
                2 -> {
                    statecode = statecodeAdapter.fromJson(reader)
                }
                3 -> {
                    time = statecodeAdapter.fromJson(reader)
                }
                -1 -> {
                    // After selectName returns -1 the name is still unread, so both the name and
                    // its value must be consumed before the next selectName.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parsed list is copied into a mutable list, and a missing or null data key stays
        // null.
        return ServiceList(
            data = data?.toMutableList(),
            message = message,
            statecode = statecode,
            time = time
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceList?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("statecode")
        statecodeAdapter.toJson(writer, value.statecode)
        writer.name("time")
        statecodeAdapter.toJson(writer, value.time)
        writer.endObject()
    }
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("ServiceList")
        append(')')
    }
}
