/*
 * Reads and writes Square objects with the JSON keys data and more. It tracks which keys appeared
 * so that Square's own default values fill in any absent key. A bitmask starts with all bits set,
 * and each parsed key clears its bit. If both bits were cleared, the primary constructor is called
 * directly. Otherwise Kotlin's defaults constructor is looked up by reflection, cached and called
 * with the mask. Writing always emits both keys.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SquareJsonAdapter(moshi: Moshi) : JsonAdapter<Square>(){

    /**
     * Caches the defaults constructor after the first lookup; volatile lets other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Square>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "more"
    )

    private val dataAdapter: JsonAdapter<MutableList<Datum>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Datum::class.java
        ),
        emptySet(),
        "data"
    )

    private val moreAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "more"
    )

    override fun fromJson(reader: JsonReader): Square {
        var data: MutableList<Datum>? = null
        var more: String? = null
        // Bit 0 stands for data and bit 1 for more; a bit that is still set tells the defaults
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    more = moreAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys seen, -1 and ~1 gives -2, then -2 and ~2 gives -4. If only data was seen
        // the mask stays -2, so more takes its default.
        if (mask0 == -4) {
            return Square(
                data = data,
                more = more
            )
        }
        // Some fields were absent: call the synthetic defaults constructor with the mask
        val localConstructor: Constructor<Square> = this.constructorRef
            ?: Square::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that the defaults constructor's signature
        // requires.
        return localConstructor.newInstance(data, more, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Square?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("more")
        moreAdapter.toJson(writer, value.more)
        writer.endObject()
    }
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Square")
        append(')')
    }
}
