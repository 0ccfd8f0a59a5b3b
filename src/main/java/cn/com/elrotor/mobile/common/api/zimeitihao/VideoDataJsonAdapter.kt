/*
 * Converts VideoData to and from JSON with Moshi's streaming reader and writer. fromJson walks the
 * object once, matching each key against the options table and handing its value to one of three
 * shared adapters. It then builds VideoData from locals that stay null for any key that was
 * absent. toJson writes all seven keys in a fixed order, whatever order they arrived in.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class VideoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoData>() {
    /**
     * Indices here must line up with the branches in fromJson, from 0 for definition to 6 for
     * width, so adding or reordering a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "definition",
        "definition_text",
        "duration",
        "height",
        "size",
        "url",
        "width"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "definition")
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "duration")
    /**
     * One Int adapter serves height, size and width, since all three share the boxed Int type.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun fromJson(reader: JsonReader): VideoData {
        reader.beginObject()
        var definition: String? = null
        var definitionText: String? = null
        var duration: Float? = null
        var height: Int? = null
        var size: Int? = null
        var url: String? = null
        var width: Int? = null
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for a name not in options; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> definition = stringAdapter.fromJson(reader)
                1 -> definitionText = stringAdapter.fromJson(reader)
                2 -> duration = floatAdapter.fromJson(reader)
                3 -> height = integerAdapter.fromJson(reader)
                4 -> size = integerAdapter.fromJson(reader)
                5 -> url = stringAdapter.fromJson(reader)
                6 -> width = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoData(
            definition = definition,
            definitionText = definitionText,
            duration = duration,
            height = height,
            size = size,
            url = url,
            width = width
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoData?) {
        if (value_ == null) {
            // A null VideoData cannot be written as an object here, so callers that need null
            // output must use the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("definition")
        stringAdapter.toJson(writer, value_.definition)
        writer.name("definition_text")
        stringAdapter.toJson(writer, value_.definitionText)
        writer.name("duration")
        floatAdapter.toJson(writer, value_.duration)
        writer.name("height")
        integerAdapter.toJson(writer, value_.height)
        writer.name("size")
        integerAdapter.toJson(writer, value_.size)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        integerAdapter.toJson(writer, value_.width)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(VideoData)") }
}
