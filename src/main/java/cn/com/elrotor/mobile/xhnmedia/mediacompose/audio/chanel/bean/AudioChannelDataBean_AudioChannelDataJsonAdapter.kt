/*
 * Converts AudioChannelDataBean.AudioChannelData to and from a JSON object with a list under
 * "data" and a Detail under "detail". fromJson records which of the two keys appeared by clearing
 * a bit in mask0. When both appear it calls the primary constructor directly. Otherwise it calls
 * the Kotlin default-arguments constructor through reflection, so missing parameters take their
 * declared defaults; that constructor is looked up once and kept in constructorRef.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class AudioChannelDataBean_AudioChannelDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudioChannelDataBean.AudioChannelData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "detail"
    )

    private val dataAdapter: JsonAdapter<List<AudioChannelDataBean.AudioChannelListData>> =
        moshi.adapter<List<AudioChannelDataBean.AudioChannelListData>>(
            Types.newParameterizedType(
                MutableList::class.java,
                AudioChannelDataBean.AudioChannelListData::class.java
            ), emptySet(), "data"
        )

    private val detailAdapter: JsonAdapter<AudioChannelDataBean.Detail> =
        moshi.adapter<AudioChannelDataBean.Detail>(
            AudioChannelDataBean.Detail::class.java, emptySet(), "detail"
        )

    /**
     * Volatile so a constructor stored by one thread is seen by others. Two threads reaching the
     * lookup together may both perform it, but both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AudioChannelDataBean.AudioChannelData>? = null

    override fun fromJson(reader: JsonReader): AudioChannelDataBean.AudioChannelData {
        var data: List<AudioChannelDataBean.AudioChannelListData>? = null
        var detail: AudioChannelDataBean.Detail? = null
        // All bits start set; bit 0 stands for data and bit 1 for detail. Each branch clears its
        // bit even when the value read is null, so an explicit null is passed on rather than
        // replaced by a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    detail = detailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value is -1 with bits 0 and 1 cleared, meaning both keys were present. Example:
        // JSON with only "detail" leaves mask0 at 0xfffffffe and 0xfffffffd combined, i.e.
        // 0xfffffffd, so bit 0 stays set and the reflective path gives data its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return AudioChannelDataBean.AudioChannelData(
                data = data,
                detail = detail
            )
        } else {
            // The parameter types must mirror the primary constructor, followed by the int mask
            // and the marker type. If they do not, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<AudioChannelDataBean.AudioChannelData> =
                this.constructorRef ?: AudioChannelDataBean.AudioChannelData::class.java.getDeclaredConstructor(
                    List::class.java, AudioChannelDataBean.Detail::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                data,
                detail,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AudioChannelDataBean.AudioChannelData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("detail")
        detailAdapter.toJson(writer, value.detail)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("AudioChannelDataBean.AudioChannelData").append(
            ')'
        )
    }
}
