/*
 * Converts NewsDetailVideoData to and from JSON with Moshi. fromJson scans the object key by key
 * and routes each of the six known keys, by its index in the options table, into a local. It skips
 * everything else and constructs the data class after endObject. Every field is nullable, so an
 * absent key and a JSON null both end up as null, and nothing throws for a missing value. toJson
 * writes all six keys in the same fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
internal class NewsDetailVideoDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsDetailVideoData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "definition",
            "definition_text",
            "duration",
            "height",
            "url",
            "width"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "definition")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which accepts a JSON null for
     * height and width, unlike the Int::class.java lookup in the NewsDetailBeanForRmt adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun fromJson(reader: JsonReader): NewsDetailVideoData {
        reader.beginObject()
        var definition: String? = null
        var definitionText: String? = null
        var duration: String? = null
        var height: Int? = null
        var url: String? = null
        var width: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> definition = nullableStringAdapter.fromJson(reader)
                1 -> definitionText = nullableStringAdapter.fromJson(reader)
                2 -> duration = nullableStringAdapter.fromJson(reader)
                // Example: {"height":720,"width":null} gives height 720 and width null, while a
                // height sent as a non-integer number makes the Int adapter fail the whole parse.
                3 -> height = nullableIntAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> width = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NewsDetailVideoData(
            definition,
            definitionText,
            duration,
            height,
            url,
            width
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewsDetailVideoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("definition")
        nullableStringAdapter.toJson(writer, value_.definition)
        writer.name("definition_text")
        nullableStringAdapter.toJson(writer, value_.definitionText)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("NewsDetailVideoData").append(')')
        }
    }
}
