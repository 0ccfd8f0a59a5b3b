/*
 * Reads and writes TitleTag as a JSON object with tag_background_color, tag_font_color and
 * tag_name. Every property is nullable, so fromJson has no missing or null checks: an absent key
 * leaves its local at null, and an unknown key is skipped along with its value. One String adapter
 * serves both tag_font_color and tag_name in both directions. toJson always writes all three keys
 * in the same order.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for [TitleTag].
 * @see TitleTag
 */
@Suppress("unused")
class TitleTagJsonAdapter(moshi: Moshi) : JsonAdapter<TitleTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tag_background_color", "tag_font_color", "tag_name")

    private val tagBackgroundColorAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "tagBackgroundColor")

    private val tagFontColorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "tagFontColor")

    /**
     * Capacity 30 equals the length of the appended text: 20 + 1 + 8 + 1.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(TitleTag)") }

    override fun fromJson(reader: JsonReader): TitleTag {
        var tagBackgroundColor: List<String>? = null
        var tagFontColor: String? = null
        var tagName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When a key repeats, the later value overwrites the earlier one.
                0 -> tagBackgroundColor = tagBackgroundColorAdapter.fromJson(reader)
                1 -> tagFontColor = tagFontColorAdapter.fromJson(reader)
                2 -> tagName = tagFontColorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TitleTag(
            tagBackgroundColor = tagBackgroundColor,
            tagFontColor = tagFontColor,
            tagName = tagName
        )
    }

    override fun toJson(writer: JsonWriter, value_: TitleTag?) {
        // Null is refused here; wrapping the adapter with nullSafe deals with null before this
        // method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag_background_color")
        tagBackgroundColorAdapter.toJson(writer, value_.tagBackgroundColor)
        writer.name("tag_font_color")
        tagFontColorAdapter.toJson(writer, value_.tagFontColor)
        writer.name("tag_name")
        tagFontColorAdapter.toJson(writer, value_.tagName)
        writer.endObject()
    }
}
