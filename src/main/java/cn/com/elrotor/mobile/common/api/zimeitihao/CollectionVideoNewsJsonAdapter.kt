/*
 * Converts between a JSON object with total, per_page, last_page and data keys and
 * CollectionVideoNews. fromJson keeps the four values in locals and builds the record once the
 * object ends. toJson writes them back under the same keys in the same order. One integer adapter
 * serves all three counts, and a list adapter reads data.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CollectionVideoNewsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionVideoNews>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "per_page", "last_page", "data")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    /**
     * The element type goes through Types.newParameterizedType because List::class.java alone
     * carries no element type, and without it Moshi could not choose the adapter that turns each
     * array entry into an XhnRmtNewsItem.
     */
    private val listAdapter: JsonAdapter<List<XhnRmtNewsItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, XhnRmtNewsItem::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): CollectionVideoNews {
        reader.beginObject()

        var total: Int? = null
        // The perPage and lastPage locals are passed to the per_page and last_page constructor
        // parameters below.
        var perPage: Int? = null
        var lastPage: Int? = null
        var data: List<XhnRmtNewsItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> total = this.integerAdapter.fromJson(reader)
                1 -> perPage = this.integerAdapter.fromJson(reader)
                2 -> lastPage = this.integerAdapter.fromJson(reader)
                // data stays null when the "data" key is absent, while an empty JSON array gives
                // an empty list.
                3 -> data = this.listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CollectionVideoNews(
            total = total,
            per_page = perPage,
            last_page = lastPage,
            data = data,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CollectionVideoNews?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total")
        this.integerAdapter.toJson(writer, value.total)

        writer.name("per_page")
        this.integerAdapter.toJson(writer, value.per_page)

        writer.name("last_page")
        this.integerAdapter.toJson(writer, value.last_page)

        writer.name("data")
        this.listAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(CollectionVideoNews)")
        }
}
