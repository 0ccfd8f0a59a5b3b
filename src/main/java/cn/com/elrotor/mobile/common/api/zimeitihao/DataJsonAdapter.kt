/*
 * Converts JSON objects with the keys data, total and totalpages to and from Data values. fromJson
 * scans the object once and hands each known key to a child adapter built in the constructor.
 * toJson writes the same three keys in a fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

@StabilityInferred(parameters = 0)
class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * Positions matter here: selectName returns 0, 1 or 2 by index, and the branches in fromJson
     * depend on that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "total", "totalpages")

    private val dataAdapter: JsonAdapter<List<cn.com.elrotor.mobile.common.api.zimeitihao.DataX>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            cn.com.elrotor.mobile.common.api.zimeitihao.DataX::class.java), emptySet(), "data")

    /**
     * One Int adapter reads and writes both total and totalpages.
     */
    private val totalAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Data {
        // A key missing from the JSON leaves its local null, and a repeated key keeps only its
        // last value.
        var items: List<cn.com.elrotor.mobile.common.api.zimeitihao.DataX>? = null
        var total: Int? = null
        var totalPages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the key is not in options, so both its name and its
                    // value are consumed to move the reader to the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> items = dataAdapter.fromJson(reader)
                1 -> total = totalAdapter.fromJson(reader)
                2 -> totalPages = totalAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Data(
            items,
            total,
            totalPages
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
        writer.name("totalpages")
        totalAdapter.toJson(writer, value.totalpages)
        writer.endObject()
    }

    /**
     * 26 is the exact result length: 21 characters for the prefix with its open parenthesis, 4 for
     * Data and 1 for the close.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
