/*
 * Reads and writes GoodMorningBroadcastBean as a JSON object with the keys data, message,
 * statecode and time. fromJson reads each known key into a local, clears one mask bit per key and
 * skips other keys. If all four keys appeared, it calls the primary constructor; otherwise it
 * calls the default-argument constructor, which is found once by reflection and cached. The data
 * key is decoded by a GoodMorningData adapter obtained from Moshi, so nested parsing is handed to
 * that adapter.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodMorningBroadcastBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GoodMorningBroadcastBean>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "message", "statecode", "time")

    private val goodMorningDataAdapter: JsonAdapter<GoodMorningData?> =
        moshi.adapter(GoodMorningData::class.java, emptySet(), "data")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statecode")

    override fun toString(): String {
        // 46 is the length of GeneratedJsonAdapter(GoodMorningBroadcastBean): 21 + 24 + 1.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("GoodMorningBroadcastBean")
            append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<GoodMorningBroadcastBean>? = null

    override fun fromJson(reader: JsonReader): GoodMorningBroadcastBean {
        // Bits 0 to 3 track data, message, statecode and time in options order; the higher bits
        // stay set throughout.
        var itemNo = -1
        var data: GoodMorningData? = null
        var message: String? = null
        var statecode: Int? = null
        var time: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = goodMorningDataAdapter.fromJson(reader)
                    itemNo = itemNo and 0xfffffffe.toInt()
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    itemNo = itemNo and 0xfffffffd.toInt()
                }

                2 -> {
                    statecode = intAdapter.fromJson(reader)
                    itemNo = itemNo and 0xfffffffb.toInt()
                }

                3 -> {
                    time = intAdapter.fromJson(reader)
                    itemNo = itemNo and 0xfffffff7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All fields present: use the primary constructor, otherwise the synthetic one with defaults
        return if (itemNo == 0xfffffff0.toInt()) {
            GoodMorningBroadcastBean(
                data, message, statecode, time
            )
        } else {
            // Every default in GoodMorningBroadcastBean is null, so a missing key ends up null
            // just as an explicit null would; for example {"message":"ok"} leaves itemNo at
            // 0xfffffffd, and data, statecode and time default to null.
            val localConstructor = constructorRef ?: GoodMorningBroadcastBean::class.java.getDeclaredConstructor(
                GoodMorningData::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Arguments follow the declared parameter order, then the mask, then null for the
            // DefaultConstructorMarker.
            localConstructor.newInstance(
                data, message, statecode, time, itemNo, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GoodMorningBroadcastBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are written in constructor order, and null values are handed to the field
        // adapters as they are.
        writer.beginObject()
        writer.name("data")
        goodMorningDataAdapter.toJson(writer, value.data)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("statecode")
        intAdapter.toJson(writer, value.statecode)

        writer.name("time")
        intAdapter.toJson(writer, value.time)

        writer.endObject()
    }

}
