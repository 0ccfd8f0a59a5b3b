/*
 * Converts WitnessListBean to and from JSON for Moshi. fromJson reads only the "data" key,
 * delegates its value to the WitnessListItem adapter and records in a one-bit mask whether the key
 * was seen. A present key uses the normal constructor; an absent one uses a cached reflective
 * defaults constructor. toJson always writes the "data" key.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class WitnessListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WitnessListBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The nested value goes through whatever adapter Moshi supplies for WitnessListItem, so how
     * the "value" list is parsed is decided there, not here.
     */
    private val witnessListItemAdapter: JsonAdapter<WitnessListItem> =
            moshi.adapter(WitnessListItem::class.java, emptySet(), "data")

    /**
     * Filled by the first call that finds "data" missing, then reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<WitnessListBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"WitnessListBean"})"

    override fun fromJson(reader: JsonReader): WitnessListBean {
        var data: WitnessListItem? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike WitnessItem, no null check is made, because data is nullable: an
                    // explicit JSON null is stored as null and still counts as present.
                    data = witnessListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, that is, "data" was read, even if its value was
        // null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters were present
            return WitnessListBean(
                data = data
            )
        }
        // Some parameters missing: use the synthetic constructor that fills in defaults
        @Suppress("UNCHECKED_CAST", "RedundantSuppression") val localConstructor: Constructor<WitnessListBean> = this.constructorRef ?:
        WitnessListBean::class.java.getDeclaredConstructor(WitnessListItem::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // With "data" absent, mask0 stays -1, so bit 0 tells the constructor to use the default
        // for data (null) instead of the passed null.
        return localConstructor.newInstance(data, mask0, null)
    }

    /**
     * Writes the "data" key even when the property is null, leaving that case to the nested
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: WitnessListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        witnessListItemAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
