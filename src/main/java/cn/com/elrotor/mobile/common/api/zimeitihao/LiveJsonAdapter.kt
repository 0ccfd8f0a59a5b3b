/*
 * Reads and writes Live objects as JSON with Moshi, mapping the keys cover, live_status,
 * live_stream and live_ui_type onto the Live properties. fromJson walks the object once and
 * matches each key by its index in options. A repeated key keeps its last value, and an absent key
 * leaves its property null. toJson writes all four keys in a fixed order. Two child adapters are
 * shared: one serves both string fields and the other serves both integer fields.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class LiveJsonAdapter(moshi: Moshi) : JsonAdapter<Live>() {
    /**
     * The position of each name here is the number selectName returns, so reordering this list
     * means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cover", "live_status", "live_stream", "live_ui_type"
    )

    private val coverAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cover")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which both live_status and
     * live_ui_type reuse.
     */
    private val liveStatusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "liveStatus")

    override fun fromJson(reader: JsonReader): Live {
        reader.beginObject()

        var cover: String? = null
        var liveStatus: Int? = null
        var liveStream: String? = null
        var liveUiType: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> cover = this.coverAdapter.fromJson(reader)

                1 -> liveStatus = this.liveStatusAdapter.fromJson(reader)

                // live_stream is a string too, so it goes through the cover adapter.
                2 -> liveStream = this.coverAdapter.fromJson(reader)

                3 -> liveUiType = this.liveStatusAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects included, so extra keys from
                    // the server do not stop parsing.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Live(
            cover = cover,
            liveStatus = liveStatus,
            liveStream = liveStream,
            liveUiType = liveUiType
        )
    }

    override fun toJson(writer: JsonWriter, value: Live?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cover")
        this.coverAdapter.toJson(writer, value.cover)

        writer.name("live_status")
        this.liveStatusAdapter.toJson(writer, value.liveStatus)

        writer.name("live_stream")
        this.coverAdapter.toJson(writer, value.liveStream)

        writer.name("live_ui_type")
        this.liveStatusAdapter.toJson(writer, value.liveUiType)

        writer.endObject()
    }

    /**
     * The capacity of 26 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Live)") }
}
