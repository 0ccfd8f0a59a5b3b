/*
 * Moshi adapter that reads and writes SmartCardCheckRoleData. fromJson gathers role and category
 * into locals and records in a bit mask which keys appeared. It uses the primary constructor when
 * both keys appeared and a cached reflective defaults constructor otherwise.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SmartCardCheckRoleDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartCardCheckRoleData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("role", "category")

    /**
     * Serves both keys, since both properties are nullable lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "role")

    @Volatile
    private var constructorRef: Constructor<SmartCardCheckRoleData>? = null

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(SmartCardCheckRoleData)") }

    override fun fromJson(reader: JsonReader): SmartCardCheckRoleData {
        var role: List<String>? = null
        var category: List<String>? = null
        // Bit 0 clears when role is read, bit 1 when category is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    role = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    category = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                else -> {}
            }
        }

        reader.endObject()

        // Example: both keys give -1, then -2, then -4, so the plain constructor runs; with only
        // role present mask0 is -2 and category takes its default null.
        return if (mask0 == -4) {
            SmartCardCheckRoleData(
                role = role,
                category = category
            )
        } else {
            // The parameter list is both Lists, the mask Int and the marker, matching the
            // synthetic defaults constructor, and the result is cached.
            val localConstructor = constructorRef ?:
            SmartCardCheckRoleData::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                role, category,
                mask0, null)

        }
    }

    override fun toJson(writer: JsonWriter, value: SmartCardCheckRoleData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        nullableListOfStringAdapter.toJson(writer, value.role)
        writer.name("category")
        nullableListOfStringAdapter.toJson(writer, value.category)
        writer.endObject()
    }
}
