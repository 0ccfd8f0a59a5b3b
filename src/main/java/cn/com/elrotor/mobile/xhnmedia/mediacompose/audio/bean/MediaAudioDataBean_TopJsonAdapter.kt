/*
 * Converts MediaAudioDataBean.Top to and from a JSON object with eight keys. publish_date is read
 * as a nullable Long, and the other keys are non-null strings or ints. fromJson dispatches on each
 * key's index in the options table and clears one mask bit per key seen. When every bit is cleared
 * it builds Top directly; otherwise it invokes the default-argument constructor, which is found by
 * reflection once and cached. toJson writes the same keys in the same order, so a round trip keeps
 * the key names.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MediaAudioDataBean_TopJsonAdapter(moshi: Moshi) : JsonAdapter<MediaAudioDataBean.Top>() {
    /**
     * publish_date is the only snake_case key; it maps to the publishDate property, and toJson
     * writes it back under the same name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audioUrl", "content", "id", "pic",
            "publish_date", "title", "type", "url")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "audioUrl")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    
    /**
     * Uses the boxed Long type so publish_date may be null or absent; every other key is read with
     * a non-null adapter.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
            "publishDate")
    
    @Volatile
    private var constructorCache: Constructor<MediaAudioDataBean.Top>? = null
    
    override fun fromJson(reader: JsonReader): MediaAudioDataBean.Top {
        var audioUrl: String? = null
        var content: String? = null
        var id: Int = 0
        var pic: String? = null
        var publishDate: Long? = null
        var title: String? = null
        var type: Int = 0
        var url: String? = null
        reader.beginObject()
        // Each cleared bit marks a field read from JSON; the defaults constructor fills in the rest.
        var mask = -1
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any non-null property throws through Util.unexpectedNull,
                    // which reports the property and the reader's path.
                    audioUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioUrl",
                        "audioUrl", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
                        reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    pic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pic", "pic", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    // No null check here: a JSON null leaves publishDate null and still clears bit
                    // 4, unlike every other field.
                    publishDate = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // All eight keys were seen. For example, a response missing "pic" keeps bit 3 set, which
        // gives 0xffffff08 and falls through to the reflective constructor.
        if (mask == 0xffffff00.toInt()) {
            return MediaAudioDataBean.Top(
                audioUrl = audioUrl as String,
                content = content as String, 
                id = id, 
                pic = pic as String, 
                publishDate = publishDate, 
                title = title as String,
                type = type,
                url = url as String)
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorCache
            if (constructor == null) {
                // Long::class.javaObjectType matches the nullable Long? parameter; the primitive
                // long type would not find this constructor.
                constructor =
                        MediaAudioDataBean.Top::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Long::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = constructor
            }
            // Each set bit in mask makes the constructor use the declared default for that
            // property; the trailing null fills the marker slot.
            return constructor!!.newInstance(audioUrl, content, id, pic, publishDate,
                    title, type, url, mask, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: MediaAudioDataBean.Top?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audioUrl")
        stringAdapter.toJson(writer, value_.audioUrl)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("pic")
        stringAdapter.toJson(writer, value_.pic)
        writer.name("publish_date")
        // Written through the nullable Long adapter, so a null publishDate does not throw.
        longAdapter.toJson(writer, value_.publishDate)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MediaAudioDataBean.Top").append(')')
    }
}
