/*
 * Reads and writes NewsData as a JSON object with five keys, each handed to an adapter taken from
 * Moshi at construction. fromJson makes one pass over the names, matches each against options,
 * skips unknown keys, then builds NewsData from what it found. toJson writes all five keys in
 * fixed order, passing null fields to the adapters too. One Int adapter serves all three Int
 * fields in both directions.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NewsDataJsonAdapter(moshi: Moshi) : JsonAdapter<NewsData>() {
    /**
     * Order sets the selectName indexes 0 to 4 that fromJson's when branches rely on.
     */
    private val options =
        JsonReader.Options.of("data", "list_version", "rtime", "total", "totalpages")
    private val dataAdapter: JsonAdapter<List<XhnRmtNewsItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, XhnRmtNewsItem::class.java), emptySet(), "data"
    )
    /**
     * javaObjectType requests the boxed Long type, matching the nullable listVersion field.
     */
    private val listVersionAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "listVersion"
    )
    // Shared by rtime, total and totalpages
    private val rtimeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rtime")

    override fun fromJson(reader: JsonReader): NewsData {
        reader.beginObject()

        var data: List<XhnRmtNewsItem>? = null
        var listVersion: Long? = null
        var rtime: Int? = null
        var total: Int? = null
        var totalpages: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader positioned on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> data = dataAdapter.fromJson(reader)
                1 -> listVersion = listVersionAdapter.fromJson(reader)
                2 -> rtime = rtimeAdapter.fromJson(reader)
                // A number outside Int range, e.g. 3000000000, makes this read fail rather than
                // widen to Long.
                3 -> total = rtimeAdapter.fromJson(reader)
                4 -> totalpages = rtimeAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // Keys missing from the input stay null; a repeated key keeps its last value.
        return NewsData(
            data, listVersion, rtime, total, totalpages
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewsData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("list_version")
        listVersionAdapter.toJson(writer, value_.listVersion)
        writer.name("rtime")
        rtimeAdapter.toJson(writer, value_.rtime)
        writer.name("total")
        rtimeAdapter.toJson(writer, value_.total)
        writer.name("totalpages")
        rtimeAdapter.toJson(writer, value_.totalpages)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length of GeneratedJsonAdapter(NewsData).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("NewsData")
        append(')')
    }
}
