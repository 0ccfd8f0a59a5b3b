/*
 * Converts between SmartCardZhuanTiData values and JSON objects with the keys totalpages, total
 * and data, where the data array fills the topic property. fromJson collects each known key into a
 * local and throws when either count is null or absent. It then calls the primary constructor if
 * data was present; otherwise it calls the Kotlin synthetic defaults constructor, which is found
 * by reflection once and kept in constructorCache. toJson writes the three keys back in a fixed
 * order, using nested adapters that are built once from the Moshi instance given to the
 * constructor.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [SmartCardZhuanTiData].
 * @see SmartCardZhuanTiData
 */
@Suppress("unused")
class SmartCardZhuanTiDataJsonAdapter(moshi: Moshi) : JsonAdapter<SmartCardZhuanTiData>() {
    /**
     * The index order here is what fromJson's when branches rely on: 0 is totalpages, 1 is total
     * and 2 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalpages", "total", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "totalpages")

    private val topicListAdapter: JsonAdapter<List<SmartCardTopic>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SmartCardTopic::class.java),
            emptySet(), "topic")

    /**
     * Filled on the first decode that lacks data. Volatile makes the stored constructor visible to
     * other threads; if two threads race, each looks up and stores the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<SmartCardZhuanTiData>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(SmartCardZhuanTiData)") }

    override fun fromJson(reader: JsonReader): SmartCardZhuanTiData {
        var totalPages: Int? = null
        var total: Int? = null
        var topic: List<SmartCardTopic>? = null
        // Each set bit tells the defaults constructor to use the declared default for that
        // parameter, and starting at -1 sets all 32 bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalPages = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalpages", "totalpages", reader)
                }
                1 -> {
                    total = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("total", "total", reader)
                }
                2 -> {
                    topic = topicListAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), the third parameter. For example, -1 and 0xfffffffb
                    // gives 0xfffffffb. This also happens when data is an explicit null, so null
                    // is passed on instead of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SmartCardZhuanTiData(
                totalpages = totalPages ?: throw Util.missingProperty("totalpages", "totalpages",
                        reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                topic = topic
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<SmartCardZhuanTiData> = this.constructorCache ?:
            SmartCardZhuanTiData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // Here mask0 still has bit 2 set, so topic takes its default, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                totalPages ?: throw Util.missingProperty("totalpages", "totalpages", reader),
                total ?: throw Util.missingProperty("total", "total", reader),
                topic,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SmartCardZhuanTiData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalpages")
        intAdapter.toJson(writer, value_.totalpages)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("data")
        topicListAdapter.toJson(writer, value_.topic)
        writer.endObject()
    }
}
