/*
 * Reads and writes Data with Moshi, field by field, through one delegate adapter per property.
 * fromJson matches names by index against options, skips unknown names, and clears one mask bit
 * per property seen. The mask then picks either the primary constructor or the defaults
 * constructor. toJson writes the four names in a fixed order.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * The index of each name here is the case number in fromJson, so reordering this list breaks
     * the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommend", "entrance", "square", "media")

    private val recommendAdapter: JsonAdapter<List<Recommend>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Recommend::class.java),
        emptySet(),
        "recommend"
    )

    private val entranceAdapter: JsonAdapter<List<Entrance>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Entrance::class.java),
        emptySet(),
        "entrance"
    )

    private val squareAdapter: JsonAdapter<Square> = moshi.adapter(
        Square::class.java,
        emptySet(),
        "square"
    )

    private val mediaAdapter: JsonAdapter<XhnHaoData> = moshi.adapter(
        XhnHaoData::class.java,
        emptySet(),
        "media"
    )

    /**
     * Volatile for thread-safe lazy init.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun fromJson(reader: JsonReader): Data {
        var recommend: List<Recommend>? = null
        var entrance: List<Entrance>? = null
        var square: Square? = null
        var media: XhnHaoData? = null

        // All bits start set, and bits 0 to 3 are cleared as recommend, entrance, square and media
        // are read; for example, if only square appears, -1 and not 4 gives 0xFFFFFFFB.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value; its bit is already cleared.
                0 -> {
                    recommend = recommendAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    entrance = entranceAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    square = squareAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    media = mediaAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFF0 only when all four low bits were cleared, meaning every
        // property appeared, even as an explicit null, so no default is needed.
        if (mask0 == 0xfffffff0.toInt()) {
            return Data(
                recommend = recommend,
                entrance = entrance,
                square = square,
                media = media,
            )
        } else {
            // Otherwise the constructor that takes the four properties plus an int mask and a
            // marker is looked up by reflection once and cached; each set bit tells it to use that
            // parameter's declared default.
            val localConstructor: Constructor<Data> = this.constructorRef ?:
            Data::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Square::class.java,
                XhnHaoData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                recommend,
                entrance,
                square,
                media,
                mask0,
                null
            )
        }
    }

    /**
     * Names are written even for null properties; whether a null value is emitted depends on the
     * writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommend")
        recommendAdapter.toJson(writer, value_.recommend)
        writer.name("entrance")
        entranceAdapter.toJson(writer, value_.entrance)
        writer.name("square")
        squareAdapter.toJson(writer, value_.square)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
