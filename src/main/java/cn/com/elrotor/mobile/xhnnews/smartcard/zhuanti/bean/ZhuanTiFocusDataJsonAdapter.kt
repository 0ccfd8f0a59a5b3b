/*
 * Converts ZhuanTiFocusData to and from a JSON object whose only known key is "is_favorite", using
 * Moshi's Int? adapter for the value. fromJson records in a bit mask whether the key appeared,
 * then builds the object either through the plain constructor or, when the key was missing,
 * through a reflective constructor that lets the class supply its default. toJson always writes
 * the key.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ZhuanTiFocusDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZhuanTiFocusData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_favorite")

    private val isFavoriteAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "is_favorite")

    @Volatile
    private var constructorCache: Constructor<ZhuanTiFocusData>? = null


    override fun fromJson(reader: JsonReader): ZhuanTiFocusData {
        var isFavorite: Int? = null
        // Bit 0 is cleared once is_favorite has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other name, whose name
            // and value are skipped; a repeated is_favorite overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isFavorite = this.isFavoriteAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Key present: -1 and 0xfffffffe gives -2, so the plain constructor gets the read value.
        // Key absent: mask stays -1, and the reflective path passes it so parameter 0 takes its
        // default.
        if (mask0 == 0xfffffffe.toInt()) {
            return ZhuanTiFocusData(
                isFavorite
            )
        } else {
            val localConstructor: Constructor<ZhuanTiFocusData>? = this.constructorCache
            // The lookup runs once and is kept in the volatile cache; concurrent first calls may
            // each look it up.
            val constructor = localConstructor ?: ZhuanTiFocusData::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorCache = it }
            return constructor.newInstance(
                isFavorite,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws here, so callers writing nullable values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ZhuanTiFocusData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_favorite")
        this.isFavoriteAdapter.toJson(writer, value_.isFavorite)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ZhuanTiFocusData").append(')')
        }
}
