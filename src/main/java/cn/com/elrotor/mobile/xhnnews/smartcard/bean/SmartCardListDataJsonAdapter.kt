/*
 * Converts SmartCardListData to and from a JSON object whose only known key, "data", holds an
 * array of XhnRmtNewsItem. fromJson skips every other key and marks "data" as read in bit 0 of a
 * mask. That mask decides between the plain constructor and the cached reflective defaults
 * constructor. toJson always writes the "data" key.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SmartCardListDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmartCardListData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Building the parameterized List type lets Moshi parse each array element with the
     * XhnRmtNewsItem adapter.
     */
    private val dataAdapter: JsonAdapter<MutableList<XhnRmtNewsItem>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, XhnRmtNewsItem::class.java),
        emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<SmartCardListData>? = null

    override fun fromJson(reader: JsonReader): SmartCardListData {
        var data: MutableList<XhnRmtNewsItem>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffe means "data" was present; a mask of -1 means it was absent and the
        // reflective branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return SmartCardListData(
                data = data
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The synthetic constructor's parameters are the list, the int mask and the marker
                // type; the list is matched by its raw class.
                constructorRef = SmartCardListData::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // With bit 0 set, the null list passed here is replaced by the declared default; the
            // last null fills the marker.
            return constructorRef.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are rejected, so callers wanting null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SmartCardListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SmartCardListData").append(')')
    }
}
