/*
 * Converts MediaAudioDataBean.MediaAudioNewsPaper to and from a JSON object with eight keys, using
 * Moshi's reader and writer. fromJson matches each key to an index in the options table and reads
 * its value with one of three delegate adapters. It also clears one bit of a local mask for each
 * key it sees. If all eight keys arrived it calls the normal constructor; otherwise it calls
 * Kotlin's default-argument constructor through reflection, which is looked up once and kept in
 * constructorCache. toJson writes every property back under the same keys and in the same order.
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
class MediaAudioDataBean_MediaAudioNewsPaperJsonAdapter(moshi: Moshi) :
    JsonAdapter<MediaAudioDataBean.MediaAudioNewsPaper>() {
    /**
     * The order of these names fixes the index selectName returns, and both the when branches and
     * the mask bit positions depend on it, so adding or reordering a key means updating all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classidname", "classname", "content", "id",
            "publishdate", "title", "type", "url")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "classidname")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "classname")
    
    /**
     * Used only for publishdate, so a JSON null there is accepted instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "publishdate")
    
    @Volatile
    private var constructorCache: Constructor<MediaAudioDataBean.MediaAudioNewsPaper>? = null
    
    override fun fromJson(reader: JsonReader): MediaAudioDataBean.MediaAudioNewsPaper {
        var classidname: Int = 0
        var classname: String? = null
        var content: String? = null
        var id: Int = 0
        var publishDate: String? = null
        var title: String? = null
        var type: Int = 0
        var url: String? = null
        reader.beginObject()
        // Each cleared bit marks a field read from JSON; the defaults constructor fills in the rest.
        var mask = -1
        while (reader.hasNext()) {
            // An unknown key (-1) has its name and value skipped, so extra fields are ignored. A
            // repeated key overwrites the earlier value and leaves its bit cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property throws here through
                    // Util.unexpectedNull, which names the property and the reader's path.
                    classidname = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classidname",
                        "classidname", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    classname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classname",
                        "classname", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
                        reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    publishDate = nullableStringAdapter.fromJson(reader)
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
        // Equality means bits 0 to 7 are all cleared, so every key was present and the casts below
        // hold. For example, an object without "publishdate" leaves bit 4 set, which gives
        // 0xffffff10 and takes the reflective branch.
        if (mask == 0xffffff00.toInt()) {
            return MediaAudioDataBean.MediaAudioNewsPaper(
                classidname = classidname,
                classname = classname as String, 
                content = content as String, 
                id = id, 
                publishdate = publishDate, 
                title = title as String,
                type = type,
                url = url as String)
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorCache
            if (constructor == null) {
                // The parameter list must match the class's default-argument constructor exactly:
                // the eight properties in declared order, then the Int mask and the marker.
                // Changing the class's properties means changing this list.
                constructor =
                        MediaAudioDataBean.MediaAudioNewsPaper::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = constructor
            }
            // Set bits in mask tell that constructor to use the declared default for the matching
            // property; the trailing null fills the marker slot.
            return constructor!!.newInstance(classidname, classname, content, id, publishDate,
                    title, type, url, mask, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: MediaAudioDataBean.MediaAudioNewsPaper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classidname")
        intAdapter.toJson(writer, value_.classidname)
        writer.name("classname")
        stringAdapter.toJson(writer, value_.classname)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("publishdate")
        // publishdate is the only property written through the nullable adapter, so a null value
        // here does not throw.
        nullableStringAdapter.toJson(writer, value_.publishdate)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("MediaAudioDataBean.MediaAudioNewsPaper").append(')')
    }
}
