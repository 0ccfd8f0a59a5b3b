/*
 * Reads and writes a WitnessListItem as a JSON object with a single "value" key holding a list of
 * WitnessItem. fromJson walks the object's keys against a prebuilt name table and hands the list
 * to a nested list adapter. It records in a bit mask whether "value" was seen. When it was, the
 * primary constructor is called directly; otherwise a defaults-aware constructor is looked up once
 * by reflection and cached. toJson writes the same single-key shape back out.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class WitnessListItemJsonAdapter(moshi: Moshi) : JsonAdapter<WitnessListItem>() {
    /**
     * selectName returns 0 for "value" and -1 for any other key, which is then skipped together
     * with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val valueAdapter: JsonAdapter<List<WitnessItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            WitnessItem::class.java), emptySet(), "value")

    // Cached lazily for the defaults-aware synthetic constructor
    @Volatile
    private var cachedConstructor: Constructor<WitnessListItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"WitnessListItem"})"

    override fun fromJson(reader: JsonReader): WitnessListItem {
        var value_: List<WitnessItem>? = null
        // All bits start set and bit 0 is cleared once "value" is read, so -1 means the key was
        // absent and 0xfffffffe (-2) means it was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of being stored, so value_ is non-null
                    // whenever bit 0 has been cleared.
                    value_ = valueAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            WitnessListItem(
                value_ as MutableList<WitnessItem>
            )
        } else {
            // Only reached when "value" was missing: null plus the untouched mask -1 lets the
            // synthetic constructor fill in the property default, and the lookup result is kept
            // for later calls.
            val constructorRef = this.cachedConstructor
                    ?: WitnessListItem::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.cachedConstructor = it }
            constructorRef.newInstance(
                value_, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WitnessListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        this.valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
