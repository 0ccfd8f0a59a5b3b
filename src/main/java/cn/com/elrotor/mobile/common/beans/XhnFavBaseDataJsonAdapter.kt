/*
 * Reads and writes XhnFavBaseData through Moshi, using a nullable Int adapter for status. fromJson
 * records in a bitmask which constructor parameters the JSON supplied. It then calls the
 * constructor directly, or, when status was missing, calls the defaults constructor found by
 * reflection so that the Kotlin default of 0 applies. That reflected constructor is looked up once
 * and cached in constructorRef.
 */
package cn.com.elrotor.mobile.common.beans

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class XhnFavBaseDataJsonAdapter(moshi: Moshi) : JsonAdapter<XhnFavBaseData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "status"
        )

    /**
     * Volatile so that a constructor cached by one thread is seen by the others. Two racing
     * threads may each look it up, which only repeats the same result.
     */
    @Volatile
    private var constructorRef:
            Constructor<XhnFavBaseData>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): XhnFavBaseData {
        var status: Int? = null
        // Starts with every bit set, and bit 0 is cleared once status is read. So {} leaves -1,
        // while {"status":null} gives 0xfffffffe with status null.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = statusAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (_mask0 == 0xfffffffe.toInt()) {
            // Arguments match the constructor's signature, invoke it directly
            return XhnFavBaseData(status = status)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION") val localConstructor = constructorRef ?: run {
                val constructor = XhnFavBaseData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
                constructor
            }
            // The mask tells the constructor which parameters to replace with their defaults; with
            // bit 0 still set, the null status passed here becomes 0.
            return localConstructor.newInstance(status, _mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: XhnFavBaseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("XhnFavBaseData")
            append(')')
        }
    }
}
