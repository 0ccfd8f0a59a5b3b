/*
 * Reads and writes DataX JSON for Moshi. fromJson matches the keys data, id and name, decodes each
 * with a child adapter, and records the keys it saw in a bit mask. The mask picks either the
 * direct constructor or the one that fills in defaults. toJson always emits all three keys in that
 * order.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataX>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "name")

    private val nullableListOfDataXXAdapter: JsonAdapter<List<DataXX>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataXX::class.java), emptySet(),
            "data")

    /**
     * One String adapter is shared by id and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<DataX>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("DataX").append(')')
    }

    override fun fromJson(reader: JsonReader): DataX {
        var `data`: List<DataXX>? = null
        var id: String? = null
        var name: String? = null
        // Bits 0, 1 and 2 stand for data, id and name. Each bit is cleared once its key is read,
        // even when the value is null.
        var _mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `data` = nullableListOfDataXXAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all three keys leaves 0xfffffff8, with the low three bits cleared, so the
        // constructor takes the parsed values as they are.
        return if (_mask == 0xfffffff8.toInt()) {
            DataX(
                `data` = `data`,
                id = id,
                name = name
            )
        } else {
            // A missing key keeps its bit set and sends construction through the cached reflective
            // constructor with the mask. For example, if only name is present the mask is
            // 0xfffffffb, so data defaults to an empty list and id to an empty string.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            DataX::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the declared field order, then the mask, then null for the marker
            // parameter.
            localConstructor.newInstance(
                `data`,
                id,
                name,
                _mask,
                null
            )
        }
    }

    /**
     * Writes data, id and name in that order. A null DataX throws rather than being written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DataX?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfDataXXAdapter.toJson(writer, value_.`data`)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
