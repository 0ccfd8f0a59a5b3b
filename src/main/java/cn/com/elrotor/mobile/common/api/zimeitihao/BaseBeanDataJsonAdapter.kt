/*
 * Moshi adapter for BaseBeanData, built from a String, a boxed Int and a List<Module> adapter that
 * are fetched once from the Moshi instance at construction. fromJson matches each name against
 * five options, stores the decoded value in a local and creates BaseBeanData after endObject;
 * toJson emits all five names in declaration order. Reading and writing share the same field
 * adapters, so changing a field's type means changing the property, its adapter and both methods.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BaseBeanDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseBeanData>() {
    /**
     * Option indexes 0 to 4 are the when branches in fromJson; list_version is the JSON key for
     * listVersion.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total", "name", "totalpage", "list_version", "data"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "total")

    /**
     * javaObjectType gives java.lang.Integer, the boxed type that can hold null, unlike primitive
     * int.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalpage")

    /**
     * The element type Module is passed through a parameterized type because List::class.java
     * alone carries no element type.
     */
    private val listModuleAdapter: JsonAdapter<List<Module>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Module::class.java
            ), emptySet(), "data"
        )

    override fun fromJson(reader: JsonReader): BaseBeanData {
        reader.beginObject()
        var total: String? = null
        var name: String? = null
        var totalpage: Int? = null
        var listVersion: String? = null
        var data: List<Module>? = null
        // Absent keys leave nulls, so a response with only data yields BaseBeanData(null, null,
        // null, null, data).
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    total = stringAdapter.fromJson(reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                }
                2 -> {
                    totalpage = integerAdapter.fromJson(reader)
                }
                3 -> {
                    listVersion = stringAdapter.fromJson(reader)
                }
                4 -> {
                    data = listModuleAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        return BaseBeanData(
            total,
            name,
            totalpage,
            listVersion,
            data
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseBeanData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        stringAdapter.toJson(writer, value.total)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("totalpage")
        integerAdapter.toJson(writer, value.totalpage)
        writer.name("list_version")
        stringAdapter.toJson(writer, value.listVersion)
        writer.name("data")
        listModuleAdapter.toJson(writer, value.data)
        writer.endObject()
    }


    /**
     * Capacity 34 equals the length of GeneratedJsonAdapter(BaseBeanData): 20 plus 14.
     */
    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(BaseBeanData)") }
}
