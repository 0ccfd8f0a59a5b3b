/*
 * Converts SmartCardTitleTag to and from JSON, mapping the key topic to tag_name. Both properties
 * have defaults, so fromJson clears one mask bit per key read. It then picks the plain or
 * synthetic constructor from the result.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmartCardTitleTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartCardTitleTag>() {

    private val options: JsonReader.Options = JsonReader.Options.of("topic",
            "tag_font_color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "tag_name")

    // Cached synthetic constructor, used when a field with a default value is absent
    @Volatile
    private var constructorRef: Constructor<SmartCardTitleTag>? = null

    override fun fromJson(reader: JsonReader): SmartCardTitleTag {
        reader.beginObject()
        // Bit 0 marks topic and bit 1 marks tag_font_color; clearing both turns -1 into -4.
        var mask0 = -1
        var tagName: String? = null
        var tagFontColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped by name and value, since selectName leaves an
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws rather than falling back to the default, which applies
                    // only to an absent key.
                    tagName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag_name",
                            "topic", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    tagFontColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag_font_color",
                            "tag_font_color", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // A mask of -4 means both keys were read, so the non-null casts hold and the ordinary
        // constructor runs.
        return if (mask0 == -4) {
            SmartCardTitleTag(
                    tag_name = tagName as String,
                    tag_font_color = tagFontColor as String
            )
        } else {
            val defaultConstructorMarker: Any? = null
            // The constructor is looked up once and cached; the extra Int carries the mask and the
            // last parameter is the marker type.
            val localConstructor: Constructor<SmartCardTitleTag> = this.constructorRef
                    ?: SmartCardTitleTag::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, with only topic present mask0 is -2, so bit 1 remains set and
            // tag_font_color, still null here, becomes an empty string.
            localConstructor.newInstance(
                    tagName,
                    tagFontColor,
                    mask0,
                    defaultConstructorMarker)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SmartCardTitleTag?) {
        // Throws on null; both keys are always written, even when a value is the empty default.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topic")
        stringAdapter.toJson(writer, value_.tag_name)
        writer.name("tag_font_color")
        stringAdapter.toJson(writer, value_.tag_font_color)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(SmartCardTitleTag)") }
}
