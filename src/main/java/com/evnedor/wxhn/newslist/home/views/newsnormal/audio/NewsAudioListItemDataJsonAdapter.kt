/*
 * Converts NewsAudioListItemData to and from JSON for Moshi. fromJson reads each known key into a
 * local through a string, long or int adapter built at construction, and clears one mask bit per
 * key seen. When the object ends, the mask picks the plain constructor if all nine keys appeared,
 * and otherwise the cached reflective default-argument constructor. toJson writes the keys in the
 * same fixed order.
 */
package com.evnedor.wxhn.newslist.home.views.newsnormal.audio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class NewsAudioListItemDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsAudioListItemData>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson and the bit positions in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content", "pic", "picture_url", "publish_time", "tid", "title", "audioUrl", "type", "url"
    )

    /**
     * One nullable string adapter serves all seven string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "content"
    )

    /**
     * Boxed Long and Int types let JSON null be read into the nullable properties.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "publishTime"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "type"
    )

    /**
     * The default-argument constructor is found by reflection on first need and then reused;
     * volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<NewsAudioListItemData>? = null

    override fun fromJson(reader: JsonReader): NewsAudioListItemData {
        var content: String? = null
        var pic: String? = null
        var pictureUrl: String? = null
        var publishTime: Long? = null
        var tid: String? = null
        var title: String? = null
        var audioUrl: String? = null
        var type: Int? = null
        var url: String? = null
        // Bit i stays set while the key at index i of options is unread; -1 marks all nine as
        // missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that content was present, even when its value was
                    // JSON null.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    pic = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    pictureUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    publishTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    tid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    audioUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // Bit 8 is the last bit used, for nine keys in total.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                -1 -> {
                    // Keys not in options are skipped together with their values, so extra payload
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with bits 0 to 8 cleared, meaning every key was read. Example: if only url is
        // missing, bits 0 to 7 are cleared, giving -256, so the reflective path runs and url takes
        // its default.
        return if (mask0 == -512) {
            NewsAudioListItemData(
                content = content,
                pic = pic,
                pictureUrl = pictureUrl,
                publishTime = publishTime,
                tid = tid,
                title = title,
                audioUrl = audioUrl,
                type = type,
                url = url
            )
        } else {
            val localConstructorRef = constructorRef
            // Parameters mirror the property types in declaration order, followed by the int mask
            // and the marker type Kotlin appends to default-argument constructors.
            val constructor = localConstructorRef
                ?: NewsAudioListItemData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            constructor.newInstance(content, pic, pictureUrl, publishTime, tid, title, audioUrl, type, url, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewsAudioListItemData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in options order; whether null values are emitted depends on the writer's
        // own serializeNulls setting.
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("pic")
        nullableStringAdapter.toJson(writer, value_.pic)
        writer.name("picture_url")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("publish_time")
        nullableLongAdapter.toJson(writer, value_.publishTime)
        writer.name("tid")
        nullableStringAdapter.toJson(writer, value_.tid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("audioUrl")
        nullableStringAdapter.toJson(writer, value_.audioUrl)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NewsAudioListItemData").append(')')
    }
}
