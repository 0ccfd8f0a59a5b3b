/*
 * Converts Data to and from JSON with Moshi's streaming reader and writer. A List<DataX> adapter
 * handles the item array, and one Int adapter serves all four counters; both come from the Moshi
 * instance passed in. Reading gathers each known key into a nullable local, skips unknown keys,
 * and builds Data only after the object closes, so every field must be present and non-null.
 * Writing emits the five keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.activityfragment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {

    /**
     * Each key's index here must match the numbered branch in fromJson that handles it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "current_page",
        "data",
        "last_page",
        "per_page",
        "total"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currentPage")

    /**
     * This comes from the same Moshi instance, so DataX items are decoded by whatever adapter it
     * holds for DataX.
     */
    private val dataAdapter: JsonAdapter<List<DataX>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, DataX::class.java),
        emptySet(), "data")

    override fun fromJson(reader: JsonReader): Data {
        var currentPage: Int? = null
        var data_: List<DataX>? = null
        var lastPage: Int? = null
        var perPage: Int? = null
        var total: Int? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one because each branch simply
        // reassigns its local.
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 if it is not listed. For example,
            // in {"current_page":2,"foo":1,...} the key "foo" gives -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, naming both the Kotlin property
                    // and the JSON key.
                    currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage", "current_page", reader)
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                2 -> {
                    lastPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastPage", "last_page", reader)
                }
                3 -> {
                    perPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage", "per_page", reader)
                }
                4 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array, so unknown keys of any
                    // shape are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the throw here reports it as missing
        // rather than null.
        return Data(
            currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            lastPage = lastPage ?: throw Util.missingProperty("lastPage", "last_page", reader),
            perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    /**
     * The parameter is nullable only to match JsonAdapter. A null value is rejected, and callers
     * must wrap the adapter with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in this order whatever their order was in the input, so a round
        // trip can reorder the keys.
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("last_page")
        intAdapter.toJson(writer, value_.lastPage)
        writer.name("per_page")
        intAdapter.toJson(writer, value_.perPage)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    /**
     * The capacity of 26 equals the text's length, so the builder does not need to grow.
     */
    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Data)") }
}
