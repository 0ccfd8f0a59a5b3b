/*
 * Reads and writes GoodMorningData as a JSON object with the keys current_page, data and
 * list_version. Unlike the other fields, data is required and non-null: an explicit JSON null
 * fails inside the loop, and a missing key fails once the object is closed. Mask bits 0 and 2
 * track the two optional integers and choose between the primary constructor and the cached
 * default-argument constructor.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodMorningDataJsonAdapter(moshi: Moshi) : JsonAdapter<GoodMorningData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("current_page", "data", "list_version")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currentPage")
    /**
     * The parameterized List<GoodMorningDataX> type lets Moshi supply an adapter that decodes each
     * list element.
     */
    private val listAdapter: JsonAdapter<List<GoodMorningDataX>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GoodMorningDataX::class.java), emptySet(), "data")

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("GoodMorningData").append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<GoodMorningData>? = null

    override fun fromJson(reader: JsonReader): GoodMorningData {
        var itemNo = -1
        var currentPage: Int? = null
        var dataX: List<GoodMorningDataX>? = null
        var listVersion: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentPage = intAdapter.fromJson(reader)
                    itemNo = itemNo and 0xfffffffe.toInt()
                }

                1 -> {
                    // No mask bit is cleared for data because it has no default, so bit 1 stays
                    // set and the default-argument constructor ignores it.
                    dataX = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data",
                        reader
                    )
                }

                2 -> {
                    listVersion = intAdapter.fromJson(reader)
                    itemNo = itemNo and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both optional fields present: use the primary constructor, otherwise the synthetic one with defaults
        return if (itemNo == 0xfffffffa.toInt()) {
            GoodMorningData(
                currentPage,
                dataX ?: throw Util.missingProperty("data_", "data", reader),
                listVersion
            )
        } else {
            // Example: {"data":[]} leaves itemNo at -1, which is not 0xfffffffa, so currentPage
            // and listVersion take their null defaults through this constructor; List::class.java
            // is the erased type of the data parameter.
            val localConstructor = constructorRef ?: GoodMorningData::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            localConstructor.newInstance(
                currentPage,
                dataX ?: throw Util.missingProperty("data_", "data", reader),
                listVersion,
                itemNo,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GoodMorningData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value.currentPage)

        writer.name("data")
        // The element adapter writes each item in the list, and data is never null here because
        // the property is non-null.
        listAdapter.toJson(writer, value.data)

        writer.name("list_version")
        intAdapter.toJson(writer, value.listVersion)

        writer.endObject()
    }

}
