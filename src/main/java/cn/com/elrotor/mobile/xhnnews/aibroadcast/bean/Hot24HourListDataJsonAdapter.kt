/*
 * Reads and writes Hot24HourListData as JSON through Moshi. fromJson matches each key against
 * options and reads it with the shared String, Long or Int adapter. It also clears that key's bit
 * in a mask. If all nine keys appeared, it calls the primary constructor. Otherwise it calls
 * Kotlin's defaults constructor, found by reflection and cached in constructorRef. toJson writes
 * all nine keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Hot24HourListDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Hot24HourListData>() {
    /**
     * The key order here fixes the indices that selectName returns, so each when branch in
     * fromJson and its mask bit must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "pic",
        "picture_url",
        "publish_time",
        "tid",
        "title",
        "audioUrl",
        "type",
        "url",
    )

    /**
     * One nullable String adapter serves all seven string keys.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * javaObjectType asks for the boxed java.lang.Long, so a null publish_time can be read; type
     * below uses a boxed Integer the same way.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "publishTime")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Hot24HourListData>? = null

    /**
     * Capacity 39 is the exact length: 21 characters of prefix, 17 of the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Hot24HourListData").append(')')
    }

    override fun fromJson(reader: JsonReader): Hot24HourListData {
        var content: String? = null
        var pic: String? = null
        var pictureUrl: String? = null
        var publishTime: Long? = null
        var tid: String? = null
        var title: String? = null
        var audioUrl: String? = null
        var type: Int? = null
        var url: String? = null
        // Starts as all ones. Each key read clears its bit, from content at bit 0 to url at bit 8,
        // and any bit still set later means that parameter takes its default.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    content = stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so it counts as seen.
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    pic = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    pictureUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    publishTime = longAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    tid = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    audioUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    type = integerAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is the start mask with its low nine bits cleared, which happens only once all
        // nine keys were read. For example, a body with only title and url leaves 0xfffffedf and
        // falls through.
        if (mask == 0xfffffe00.toInt()) {
            // All parameters with default values are seen, we can call the constructor directly.
            return Hot24HourListData(
                content = content,
                pic = pic,
                pictureUrl = pictureUrl,
                publishTime = publishTime,
                tid = tid,
                title = title,
                audioUrl = audioUrl,
                type = type,
                url = url,
            )
        }
        // The signature is the nine properties, then an Int mask, then the marker that Kotlin adds
        // to the synthetic constructor for parameters with defaults.
        val localConstructor: Constructor<Hot24HourListData> = this.constructorRef ?:
                Hot24HourListData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each still-set bit takes its declared default, which is null for every property here;
        // the trailing null fills the marker slot.
        return localConstructor.newInstance(
            content,
            pic,
            pictureUrl,
            publishTime,
            tid,
            title,
            audioUrl,
            type,
            url,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Hot24HourListData?) {
        // Null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("pic")
        stringAdapter.toJson(writer, value_.pic)
        writer.name("picture_url")
        stringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("publish_time")
        longAdapter.toJson(writer, value_.publishTime)
        writer.name("tid")
        stringAdapter.toJson(writer, value_.tid)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("audioUrl")
        stringAdapter.toJson(writer, value_.audioUrl)
        writer.name("type")
        integerAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
