/*
 * Converts DataX to and from JSON with Moshi's streaming API. One String adapter handles all four
 * text fields and one Int adapter handles both numeric fields. fromJson fills nullable locals as
 * keys arrive, ignores keys outside the seven listed, and constructs DataX after endObject, so
 * each field must be present and non-null. toJson writes the seven keys in a fixed order, and it
 * needs a non-null value.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.activityfragment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataX>() {

    /**
     * The position of each name here is the branch number in fromJson's when, so reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "end_time",
        "id",
        "name",
        "pic",
        "start_time",
        "state",
        "url"
    )

    /**
     * The times are read as plain strings, and no date parsing is done here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "endTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): DataX {
        var endTime: String? = null
        var id: Int? = null
        var name: String? = null
        var pic: String? = null
        var startTime: String? = null
        var state: Int? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; for example, {"id":5,"url":"u",...} sets id in branch
            // 1 and then url in branch 6.
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a null value throws immediately; for example,
                    // {"end_time":null} fails here before the remaining keys are read.
                    endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "end_time", reader)
                }
                1 -> {
                    // A numeric value that the Int adapter cannot read as an Int makes that
                    // adapter's call fail before this null check runs.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    pic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pic", "pic", reader)
                }
                4 -> {
                    startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "start_time", reader)
                }
                5 -> {
                    state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
                6 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue, which then discards the whole value,
                    // nested or not.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the check for missing fields, so any error there is
        // reported after the object has been read.
        reader.endObject()
        // A field whose key was absent is still null here, and the throw names that JSON key as
        // missing.
        return DataX(
            endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            pic = pic ?: throw Util.missingProperty("pic", "pic", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * Writing null is refused with a NullPointerException; wrapping the adapter with nullSafe
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: DataX?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including empty strings, in declaration order rather than input
        // order.
        writer.beginObject()
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("pic")
        stringAdapter.toJson(writer, value_.pic)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("state")
        intAdapter.toJson(writer, value_.state)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity of 27 matches the length of the text appended.
     */
    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(DataX)") }
}
