/*
 * Maps SmartCardTagData to and from a JSON object keyed image, text and data, handing the list to
 * the adapter Moshi returns for List<SmartCardTag>. fromJson tracks the keys it finds in a
 * bitmask. A full set goes to the plain constructor, and any gap goes to the default-argument
 * constructor, which is fetched by reflection once and kept in constructorRef. toJson always emits
 * the three keys in the same order.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmartCardTagDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartCardTagData>() {
    /**
     * Index 0, 1 or 2 from selectName picks the matching case below and the mask bit to clear.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "text", "data")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    private val nullableListOfSmartCardTagAdapter: JsonAdapter<List<SmartCardTag>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SmartCardTag::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<SmartCardTagData>? = null

    override fun fromJson(reader: JsonReader): cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardTagData {
        var image: String? = null
        var text: String? = null
        // Stays null if data is missing; the mask then lets the constructor apply its own default,
        // which is also null.
        var data: List<SmartCardTag>? = null
        // Bits still set mark properties missing from the JSON; the synthetic constructor fills in their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names that are not in options return -1 and are dropped along with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (-2)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (-3)
                }
                2 -> {
                    data = nullableListOfSmartCardTagAdapter.fromJson(reader)
                    // A duplicate key overwrites the earlier value, so the last one wins.
                    mask0 = mask0 and (-5)
                }
            }
        }
        reader.endObject()
        // -8 means bits 0, 1 and 2 are all cleared. An object holding only text gives -1 and -3 =
        // -3, so image stays empty and data stays null.
        return if (mask0 == -8) {
            SmartCardTagData(
                image,
                text,
                data
            )
        } else {
            val localConstructor: Constructor<SmartCardTagData> = constructorRef ?:
                SmartCardTagData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            localConstructor.newInstance(
                image,
                text,
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardTagData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("data")
        nullableListOfSmartCardTagAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 38 is the exact length: 21 prefix characters, 16 for the name and one parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SmartCardTagData").append(')')
    }
}
