/*
 * Moshi adapter for Collection that reads one JSON object into four locals, builds the Collection
 * after the object ends, and writes the four fields back under the same names. Its String, Int,
 * List<String> and List<XhnRmtNewsItem> adapters are obtained once from the Moshi instance in the
 * constructor and reused in both directions.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Collection>() {
    /**
     * The order here fixes the indexes 0 to 3 that fromJson switches on; reordering it without the
     * branches would put values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "collection_ui_type", "count", "images", "news"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "collection_ui_type")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Parameterized types keep the element type of the two lists, which a bare List class would
     * lose.
     */
    private val listStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "images"
        )

    private val listXhnRmtNewsItemAdapter: JsonAdapter<List<XhnRmtNewsItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                XhnRmtNewsItem::class.java
            ), emptySet(), "news"
        )

    override fun fromJson(reader: JsonReader): Collection {
        reader.beginObject()
        var collectionUiType: String? = null
        var count: Int? = null
        var images: List<String?>? = null
        var news: List<XhnRmtNewsItem?>? = null
        // Example: {"count":3,"extra":1} gives count 3 through branch 1, skips extra through -1,
        // and leaves the other three fields null.
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The local is camel case, while the Collection property keeps the snake-case
                    // name collection_ui_type.
                    collectionUiType = stringAdapter.fromJson(reader)
                }
                1 -> {
                    count = integerAdapter.fromJson(reader)
                }
                2 -> {
                    images = listStringAdapter.fromJson(reader)
                }
                3 -> {
                    news = listXhnRmtNewsItemAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        return Collection(
            collectionUiType,
            count,
            images,
            news
        )
    }

    override fun toJson(writer: JsonWriter, value: Collection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collection_ui_type")
        stringAdapter.toJson(writer, value.collection_ui_type)
        writer.name("count")
        integerAdapter.toJson(writer, value.count)
        writer.name("images")
        listStringAdapter.toJson(writer, value.images)
        writer.name("news")
        listXhnRmtNewsItemAdapter.toJson(writer, value.news)
        writer.endObject()
    }


    /**
     * Capacity 32 is the exact length of the string appended.
     */
    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter(Collection)") }
}
