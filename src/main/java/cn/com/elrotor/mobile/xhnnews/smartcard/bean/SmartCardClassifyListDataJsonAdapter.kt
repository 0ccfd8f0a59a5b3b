/*
 * Converts SmartCardClassifyListData to and from JSON with Moshi. fromJson records in a bit mask
 * which of id, name and type appeared. It then calls the plain constructor when all three did, and
 * otherwise the reflected default-argument constructor, so missing keys take the class defaults.
 * toJson writes the three keys in a fixed order through one shared String adapter.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SmartCardClassifyListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartCardClassifyListData>() {

    /**
     * Indexes 0 to 2 returned by selectName map to the when branches below, so this order must not
     * change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<SmartCardClassifyListData>? = null

    override fun fromJson(reader: JsonReader): SmartCardClassifyListData {
        var result: SmartCardClassifyListData? = null
        // A set bit n means parameter n still needs its default: bit 0 is id, bit 1 is name and
        // bit 2 is type.
        var mask0 = -1

        var id: String? = null
        var name: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                } // id
                0 -> {
                    // A JSON null still clears the bit, so the field becomes null instead of the
                    // empty-string default.
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                } // name
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                } // type
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // When all three keys are present, bits 0 to 2 are cleared, leaving -8. With only id and
        // type the mask is -6, whose bit 1 is still set, so the synthetic constructor gives name
        // its empty-string default.
        if (mask0 == -8) {
            result = SmartCardClassifyListData(
                id = id,
                name = name,
                type = type
            )
        } else {
            val localConstructor = constructorRef ?:
            SmartCardClassifyListData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter slot.
            result = localConstructor.newInstance(
                id,
                name,
                type,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: SmartCardClassifyListData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! "
                    + "Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The capacity of 47 is the 21-character prefix, 25 for the class name and the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("SmartCardClassifyListData")
        append(')')
    }
}
