/*
 * Reads and writes SmartCardRole as a JSON object with the keys id, name, description and
 * isSelected, where the key isSelected maps to the selected property. fromJson clears one mask bit
 * per key it sees. If all four keys were present it calls the plain constructor; otherwise it
 * passes the mask to the cached default-argument constructor, so absent properties take their
 * declared defaults. toJson writes the four keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmartCardRoleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartCardRole>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "description", "isSelected")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<SmartCardRole>? = null

    override fun fromJson(reader: JsonReader): SmartCardRole {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        // false is only a placeholder: if isSelected is absent, bit 3 stays set and the class's
        // own default is used instead.
        var selected: Boolean = false
        // Bits still set mark properties missing from the JSON; the synthetic constructor fills in their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is kept as null and still clears the bit, so the class default
                    // does not apply.
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (-2)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (-3)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (-5)
                }
                3 -> {
                    // If the boolean adapter returns null, Util.unexpectedNull builds an exception
                    // naming isSelected and the read fails.
                    selected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    mask0 = mask0 and (-9)
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared. Without description and isSelected the mask is -1
        // and -2 and -3 = -4, which leaves bits 2 and 3 set for defaults.
        return if (mask0 == -16) {
            SmartCardRole(
                id,
                name,
                description,
                selected
            )
        } else {
            // The parameter list must match the default-argument constructor exactly: the four
            // properties, then the int mask, then the marker, which is passed as null below.
            val localConstructor: Constructor<SmartCardRole> = constructorRef ?:
                SmartCardRole::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                id,
                name,
                description,
                selected,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardRole?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 prefix characters, 13 for the name and one parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SmartCardRole").append(')')
    }
}
