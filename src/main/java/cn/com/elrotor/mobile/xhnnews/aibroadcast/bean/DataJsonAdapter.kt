/*
 * Converts Data to and from JSON for Moshi. fromJson walks the object's keys, reads each known key
 * with a child adapter taken from the Moshi instance, and records which keys it saw in a bit mask.
 * That mask decides whether Data is built directly or through the constructor that fills in
 * defaults. toJson writes both fields back in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * Order matters here: selectName returns 0 for "data" and 1 for "date", which are the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "date")

    private val nullableListOfDataXAdapter: JsonAdapter<List<DataX>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataX::class.java), emptySet(),
            "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "date")

    /**
     * Caches the reflective constructor; if two threads race, both look it up and either result
     * works.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        var `data`: List<DataX>? = null
        var date: String? = null
        // Starts with all bits set; reading a key clears its own bit, bit 0 for data and bit 1 for
        // date.
        var _mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `data` = nullableListOfDataXAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffe.toInt()
                }
                1 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing both keys leaves 0xfffffffc, so the plain constructor is used. An explicit JSON
        // null still clears its bit, which gives a null field rather than the default.
        return if (_mask == 0xfffffffc.toInt()) {
            Data(
                `data` = `data`,
                date = date
            )
        } else {
            // Otherwise the bits still set tell Kotlin's default-argument constructor which
            // parameters to default. For example, if only date is present the mask is 0xfffffffd;
            // bit 0 is still set, so data becomes an empty list.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Data::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the constructor's marker parameter.
            localConstructor.newInstance(
                `data`,
                date,
                _mask,
                null
            )
        }
    }

    /**
     * A null Data throws. Otherwise both names are always written, and null field values are
     * passed to the child adapters.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfDataXAdapter.toJson(writer, value_.`data`)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
