/*
 * Converts between JSON objects and MediaAudioData with Moshi, covering four nullable keys: data
 * and hour24 hold lists, while newspaper and top hold single objects. The init block builds one
 * delegate adapter per key, and fromJson hands each matched key to its delegate while clearing
 * that key's bit in a mask. When every key was seen, the plain constructor is used. Otherwise a
 * reflective defaults constructor, cached in constructorRef, receives the mask. toJson writes the
 * four keys back through the same delegates.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean

import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.MediaAudioDataBean.Hour24
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.MediaAudioDataBean.MediaAudioChanelData
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.MediaAudioDataBean.MediaAudioData
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.MediaAudioDataBean.Newspaper
import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.MediaAudioDataBean.Top
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import app.text.TextBuilder

/**
 * Moshi adapter for [MediaAudioDataBean.MediaAudioData].
 */
class MediaAudioDataBean_MediaAudioDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MediaAudioData>() {
    /**
     * Index i is both the selectName result handled in fromJson and bit i of the mask.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("data", "hour24", "newspaper", "top")

    @JvmField
    val dataAdapter: JsonAdapter<List<MediaAudioChanelData>?>

    @JvmField
    val hour24Adapter: JsonAdapter<List<Hour24>?>

    @JvmField
    val newspaperAdapter: JsonAdapter<Newspaper?>

    @JvmField
    val topAdapter: JsonAdapter<Top?>

    @Volatile
    @JvmField
    var constructorRef: Constructor<MediaAudioData>? = null

    init {
        // The list types are built as parameterized types so Moshi resolves an adapter for the
        // element type rather than a raw List.
        val dataType = Types.newParameterizedType(
            List::class.java,
            MediaAudioChanelData::class.java
        )
        dataAdapter = moshi.adapter(dataType, emptySet(), "data")
        val hour24Type = Types.newParameterizedType(List::class.java, Hour24::class.java)
        hour24Adapter = moshi.adapter(hour24Type, emptySet(), "hour24")
        newspaperAdapter = moshi.adapter(Newspaper::class.java, emptySet(), "newspaper")
        topAdapter = moshi.adapter(Top::class.java, emptySet(), "top")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MediaAudioData {
        reader.beginObject()
        // All four properties are nullable, so null locals serve as placeholders for absent keys,
        // and no branch below rejects a JSON null.
        var data: List<MediaAudioChanelData>? = null
        var hour24: List<Hour24>? = null
        var newspaper: Newspaper? = null
        var top: Top? = null
        // One bit per property, cleared once the property has been read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still clears the bit, so it overrides the property's
                    // default. A repeated key keeps its last value.
                    data = dataAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    hour24 = hour24Adapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    newspaper = newspaperAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    top = topAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // All 4 properties were read: the primary constructor can be used
        if (mask == -16) {
            // Clearing bits 0 to 3 of -1 gives -16, so this runs only when all four keys appeared,
            // in any order.
            return MediaAudioData(data, hour24, newspaper, top)
        }
        // Some properties are missing: let the defaults constructor fill them in
        val localConstructor: Constructor<MediaAudioData> = this.constructorRef
            ?: MediaAudioData::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Newspaper::class.java,
                Top::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: JSON holding only data and top leaves bits 1 and 2 set, giving mask -16 + 2 + 4
        // = -10. hour24 and newspaper then take the class's defaults in place of the null
        // placeholders, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(data, hour24, newspaper, top, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MediaAudioData?) {
        // A null object is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Nested lists and objects are written by the same delegates that fromJson reads with.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("hour24")
        hour24Adapter.toJson(writer, value_.hour24)
        writer.name("newspaper")
        newspaperAdapter.toJson(writer, value_.newspaper)
        writer.name("top")
        topAdapter.toJson(writer, value_.top)
        writer.endObject()
    }

    override fun toString(): String {
        // 55 is the length of the label that follows.
        return TextBuilder.buildString(
            55,
            "GeneratedJsonAdapter(MediaAudioDataBean.MediaAudioData)",
            "toString(...)"
        )
    }
}
