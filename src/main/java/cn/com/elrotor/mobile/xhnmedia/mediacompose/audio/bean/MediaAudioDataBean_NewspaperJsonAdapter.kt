/*
 * Converts MediaAudioDataBean.Newspaper to and from a JSON object that holds a "data" array of
 * MediaAudioNewsPaper items and a "date" string. The list adapter comes from Moshi for
 * List<MediaAudioNewsPaper>, so each element is read and written by that item type's adapter.
 * fromJson records which of the two keys appeared in a bit mask. It then picks the plain
 * constructor or the cached reflective default-argument constructor. toJson writes both keys back.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MediaAudioDataBean_NewspaperJsonAdapter(moshi: Moshi) : JsonAdapter<MediaAudioDataBean.Newspaper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "date")
    
    private val listAdapter: JsonAdapter<List<MediaAudioDataBean.MediaAudioNewsPaper>> =
            moshi.adapter<List<MediaAudioDataBean.MediaAudioNewsPaper>>(Types.newParameterizedType(List::class.java,
            MediaAudioDataBean.MediaAudioNewsPaper::class.java), emptySet(), "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "date")
    
    @Volatile
    private var constructorCache: Constructor<MediaAudioDataBean.Newspaper>? = null
    
    override fun fromJson(reader: JsonReader): MediaAudioDataBean.Newspaper {
        var list: List<MediaAudioDataBean.MediaAudioNewsPaper>? = null
        var date: String? = null
        reader.beginObject()
        // Each cleared bit marks a field read from JSON; the defaults constructor fills in the rest.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null "data" or "date" value throws instead of being stored; an empty array
                    // is accepted as an empty list.
                    list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // Both low bits cleared means both keys were present. If only "data" arrived, mask is
        // 0xfffffffe and the default-argument constructor is used for date.
        if (mask == 0xfffffffc.toInt()) {
            return MediaAudioDataBean.Newspaper(
                list as List<MediaAudioDataBean.MediaAudioNewsPaper>,
                date as String)
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorCache
            if (constructor == null) {
                // The signature is List, String, Int mask, marker, and it has to follow the order
                // of Newspaper's constructor parameters.
                constructor =
                        MediaAudioDataBean.Newspaper::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = constructor
            }
            // Bit 0 set asks for the default list and bit 1 set for the default date; the trailing
            // null fills the marker slot.
            return constructor!!.newInstance(list, date, mask, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: MediaAudioDataBean.Newspaper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The JSON key "data" is filled from the data property, the same key fromJson reads into
        // list.
        listAdapter.toJson(writer, value_.data)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MediaAudioDataBean.Newspaper").append(')')
    }
}
