/*
 * Maps JSON objects with media_count and media_data onto XhnHaoData and back, resolving the Int
 * and list adapters once from Moshi. fromJson accepts the keys in any order, lets a repeated key
 * overwrite the earlier value, skips other keys and leaves missing ones null. toJson writes both
 * keys every time and throws on a null value.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class XhnHaoDataJsonAdapter(moshi:Moshi):JsonAdapter<XhnHaoData>() {

    /**
     * selectName returns 0 for media_count and 1 for media_data, which matches the when branches
     * in fromJson.
     */
    private val options = JsonReader.Options.of("media_count",
    "media_data")

    private val countAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "count"
    )

    /**
     * The third argument is the property name data, while the JSON key is media_data.
     */
    private val mediaDataAdapter: JsonAdapter<List<XhnHaoSubData>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, XhnHaoSubData::class.java),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): XhnHaoData {
        var count: Int? = null
        var mediaData: List<XhnHaoSubData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = countAdapter.fromJson(reader)
                }
                1 -> {
                    mediaData = mediaDataAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext reports no more keys, so the reader finishes
        // positioned past this object.
        reader.endObject()
        return XhnHaoData(
            count = count,
            data = mediaData
        )

    }

    override fun toJson(writer: JsonWriter, value: XhnHaoData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media_count")
        countAdapter.toJson(writer, value.count)
        writer.name("media_data")
        mediaDataAdapter.toJson(writer,value.data)
        writer.endObject()
    }
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(XhnHaoData)")
    }
}
