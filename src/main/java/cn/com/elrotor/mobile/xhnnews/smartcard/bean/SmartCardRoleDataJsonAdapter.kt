/*
 * Turns a JSON object with the keys image, text and data into SmartCardRoleData, and turns it
 * back. fromJson reads the keys in any order and uses one string adapter for both strings and
 * Moshi's List<SmartCardRole> adapter for data, clearing a mask bit for each key it finds. If
 * every key was found it calls the plain constructor. Otherwise it calls the default-argument
 * constructor, which it looks up once and caches in constructorRef.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmartCardRoleDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartCardRoleData>() {
    /**
     * The order here sets the indices that selectName returns, and so the case numbers and mask
     * bits in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "text", "data")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    private val nullableListOfSmartCardRoleAdapter: JsonAdapter<List<SmartCardRole>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SmartCardRole::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<SmartCardRoleData>? = null

    override fun fromJson(reader: JsonReader): cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardRoleData {
        var image: String? = null
        var text: String? = null
        var data: List<SmartCardRole>? = null
        // Bits still set mark properties missing from the JSON; the synthetic constructor fills in their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields don't fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so image ends as null rather
                    // than the empty default.
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (-2)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (-3)
                }
                2 -> {
                    data = nullableListOfSmartCardRoleAdapter.fromJson(reader)
                    mask0 = mask0 and (-5)
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. A payload with only image and data gives -1 and -2
        // and -5 = -6, which leaves bit 1 set, so text keeps its default.
        return if (mask0 == -8) {
            SmartCardRoleData(
                image,
                text,
                data
            )
        } else {
            val localConstructor: Constructor<SmartCardRoleData> = constructorRef ?:
                SmartCardRoleData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                image,
                text,
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: cn.com.elrotor.mobile.xhnnews.smartcard.bean.SmartCardRoleData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("data")
        nullableListOfSmartCardRoleAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 prefix characters, 17 for the name and one parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SmartCardRoleData").append(')')
    }
}
