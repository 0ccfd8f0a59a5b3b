/*
 * Converts ReporterAreaItem to and from a JSON object with "id" and "name" keys, reading and
 * writing both through one shared String adapter. fromJson clears a bit in mask0 for each key it
 * meets. If either key was missing, it calls the default-argument constructor, found by reflection
 * and kept in constructorCache.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ReporterAreaBean_ReporterAreaItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReporterAreaBean.ReporterAreaItem>() {
    /**
     * selectName yields 0 for "id", 1 for "name" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorCache: Constructor<ReporterAreaBean.ReporterAreaItem>? = null

    override fun fromJson(reader: JsonReader): ReporterAreaBean.ReporterAreaItem {
        var mask0 = -1
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared, so both keys were present and the plain
        // constructor can be used.
        if (mask0 == -4) {
            return ReporterAreaBean.ReporterAreaItem(
                id = id,
                name = name
            )
        } else {
            // Missing fields: use the synthetic constructor so the declared defaults apply
            val localConstructor = this.constructorCache ?: ReporterAreaBean.ReporterAreaItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                this.constructorCache = it }
            // Example: {"name":"A"} leaves mask0 at -3. Bit 0 is still set, so id takes its
            // declared default of an empty string, while {"id":null} would give id a null value.
            return localConstructor.newInstance(
                id,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReporterAreaBean.ReporterAreaItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both properties go to the writer in a fixed order, and null ones follow the writer's
        // null handling.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ReporterAreaBean.ReporterAreaItem").append(')')
    }
}
