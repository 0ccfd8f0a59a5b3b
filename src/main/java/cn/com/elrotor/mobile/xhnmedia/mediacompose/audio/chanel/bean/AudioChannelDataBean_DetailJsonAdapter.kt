/*
 * Reads and writes one channel detail object as JSON with Moshi, mapping the keys count, id,
 * intro, name and picture_url onto AudioChannelDataBean.Detail. fromJson walks the object once,
 * keeps each recognised value in a local and clears one mask bit per key seen. When every key was
 * present it calls the constructor directly; otherwise it calls a reflective constructor that
 * takes the mask, so absent fields keep their defaults. toJson writes all five keys in a fixed
 * order.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AudioChannelDataBean_DetailJsonAdapter(moshi: Moshi) : JsonAdapter<AudioChannelDataBean.Detail>() {
    /**
     * Key order fixes the indices that selectName returns below: count is 0 and picture_url is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "id", "intro",
            "name", "picture_url")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "intro")

    /**
     * Looked up on the first read that lacks a key, then reused; volatile so a value stored by one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<AudioChannelDataBean.Detail>? = null

    override fun toString(): String = buildString(capacity =  49) {
            append("GeneratedJsonAdapter(").append("AudioChannelDataBean.Detail").append(')')
        }

    override fun fromJson(reader: JsonReader): AudioChannelDataBean.Detail {
        var count: Int? = null
        var id: Int? = null
        var intro: String? = null
        var name: String? = null
        var pictureUrl: String? = null
        // Starts with all 32 bits set, and each key read clears its own bit, from bit 0 for count
        // to bit 4 for picture_url. A key given as JSON null still clears its bit, so that field
        // gets null rather than its default. A repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    id = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111_11111111_11111111_11111101.toInt()
                }
                2 -> {
                    intro = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111_11111111_11111111_11111011.toInt()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111_11111111_11111111_11110111.toInt()
                }
                4 -> {
                    pictureUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111_11111111_11111111_11101111.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only when bits 0 to 4 are all cleared. Example: a body with just id and
        // name leaves mask0 at ...11110101, so the else branch runs and count, intro and
        // picture_url take their defaults.
        if (mask0 == 0b11111111_11111111_11111111_11100000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AudioChannelDataBean.Detail(
                    count = count,
                    id = id,
                    intro = intro,
                    name = name,
                    pictureUrl = pictureUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AudioChannelDataBean.Detail> = this.constructorRef ?:
            AudioChannelDataBean.Detail::class.java.getDeclaredConstructor(java.lang.Integer::class.javaObjectType,
                    java.lang.Integer::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    count,
                    id,
                    intro,
                    name,
                    pictureUrl,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AudioChannelDataBean.Detail?) {
        // A null value throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        integerAdapter.toJson(writer, value_.count)
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("intro")
        nullableStringAdapter.toJson(writer, value_.intro)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("picture_url")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.endObject()
    }
}
