/*
 * Converts EntranceItemData to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed option list, reads its value with one shared nullable String adapter and records
 * in a bit mask which keys appeared. When all eight keys appeared it calls the primary constructor
 * directly; otherwise it calls the Kotlin defaults constructor through reflection and caches it,
 * so missing keys get the class defaults. toJson writes all eight keys in a fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntranceItemDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntranceItemData>() {
    /**
     * The index that selectName returns is the position in this list, so the order must match the
     * when branches and the bit each branch clears in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "title",
        "img_url", "news_type", "service_id", "scheme", "picture_url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * Holds the defaults constructor, looked up when the first object with a missing key arrives;
     * it is volatile so other threads see it, and two threads looking it up at once only repeat
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EntranceItemData>? = null

    override fun fromJson(reader: JsonReader): EntranceItemData {
        var result0: String? = null

        var result1: String? = null

        var result2: String? = null

        var result3: String? = null

        var result4: String? = null

        var result5: String? = null

        var result6: String? = null

        var result7: String? = null

        reader.beginObject()
        // Starts with all 32 bits set; a bit still set in the low eight means that property's key
        // was not seen, so its default applies.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                    // Clearing the bit records the key as present even when its value is JSON
                    // null, so an explicit null stays null instead of becoming the empty-string
                    // default.
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    result3 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    result4 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    result5 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                6 -> {
                    result6 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040).inv()
                }
                7 -> {
                    result7 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000080).inv()
                }
            }
        }
        reader.endObject()
        // -256 is 0xFFFFFF00, the mask with only the low eight bits cleared. For example, JSON
        // with only url and title clears bits 0x1 and 0x4 of -1, giving 0xFFFFFFFA or -6, so the
        // reflective branch runs.
        if (mask0 == -256) {
            // All properties were present in the JSON.
            return EntranceItemData(
                url = result0,
                type = result1,
                title = result2,
                imgUrl = result3,
                newsType = result4,
                serviceId = result5,
                scheme = result6,
                pictureUrl = result7
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<EntranceItemData> = this.constructorRef ?:
            EntranceItemData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The defaults constructor takes the eight values, then the mask and a null marker;
            // for each bit still set it ignores the null passed in and uses the declared empty
            // string.
            return localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntranceItemData?) {
        if (value_ == null) {
            // A null root value is rejected here; wrapping this adapter with nullSafe() writes
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("img_url")
        stringAdapter.toJson(writer, value_.imgUrl)
        writer.name("news_type")
        stringAdapter.toJson(writer, value_.newsType)
        writer.name("service_id")
        stringAdapter.toJson(writer, value_.serviceId)
        writer.name("scheme")
        stringAdapter.toJson(writer, value_.scheme)
        writer.name("picture_url")
        stringAdapter.toJson(writer, value_.pictureUrl)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of GeneratedJsonAdapter(EntranceItemData): 21 + 16 + 1
     * characters.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("EntranceItemData").append(')')
        }
}
