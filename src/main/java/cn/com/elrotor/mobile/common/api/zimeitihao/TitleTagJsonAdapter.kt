/*
 * Maps TitleTag to and from a JSON object with three keys. A list adapter built from a
 * parameterized List<String> type handles tag_background_color, and one string adapter handles
 * both tag_font_color and tag_name. fromJson fills nullable locals key by key and constructs
 * TitleTag at the end; toJson writes all three keys in table order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TitleTagJsonAdapter (
        moshi: Moshi
) : JsonAdapter<TitleTag>() {
    /**
     * Indices here drive the when branches: tag_background_color is 0, tag_font_color is 1 and
     * tag_name is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag_background_color",
            "tag_font_color", "tag_name")
    /**
     * The parameterized type asks Moshi for an adapter of List<String> rather than a raw List.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tagBackgroundColor")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tagFontColor")

    override fun toString(): String = "GeneratedJsonAdapter(TitleTag)"

    override fun fromJson(reader: JsonReader): TitleTag {
        var tagBackgroundColor: List<String>? = null
        var tagFontColor: String? = null
        var tagName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A -1 from selectName means an unknown key, whose value is skipped; missing keys
            // leave their locals null.
            when (reader.selectName(this.options)) {
                0 -> tagBackgroundColor = this.nullableListOfNullableStringAdapter.fromJson(reader)
                1 -> tagFontColor = this.nullableStringAdapter.fromJson(reader)
                2 -> tagName = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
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
        // Null input throws; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag_background_color")
        this.nullableListOfNullableStringAdapter.toJson(writer, value_.tagBackgroundColor)
        writer.name("tag_font_color")
        this.nullableStringAdapter.toJson(writer, value_.tagFontColor)
        writer.name("tag_name")
        this.nullableStringAdapter.toJson(writer, value_.tagName)
        writer.endObject()
    }
}
