/*
 * Reads and writes the wrapper object that holds an is_collection flag, a "collection" object and
 * a "news" object, as a CollectionVideo. The nested objects are passed to the adapters that the
 * Moshi instance supplies for CollectionVideoData and CollectionVideoNews, so this class only
 * routes keys and never looks inside them.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CollectionVideoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionVideo>() {
    /**
     * The index order drives the when branches in fromJson: 0 is the flag, 1 the collection
     * object, 2 the news object.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_collection", "collection", "news")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_collection")

    /**
     * Both nested adapters are resolved once, when the adapter is built, and reused on every read
     * and write.
     */
    private val dataAdapter: JsonAdapter<CollectionVideoData?> = moshi.adapter(CollectionVideoData::class.java, emptySet(), "collection")

    private val newsAdapter: JsonAdapter<CollectionVideoNews?> = moshi.adapter(CollectionVideoNews::class.java, emptySet(), "news")

    override fun fromJson(reader: JsonReader): CollectionVideo {
        reader.beginObject()

        var isCollection: Boolean? = null
        var collection: CollectionVideoData? = null
        var news: CollectionVideoNews? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> isCollection = this.booleanAdapter.fromJson(reader)
                1 -> collection = this.dataAdapter.fromJson(reader)
                2 -> news = this.newsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Any of the three properties stays null when its key is absent; for example, {"news":{}}
        // gives null isCollection and null collection.
        return CollectionVideo(
            isCollection = isCollection,
            collection = collection,
            news = news,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CollectionVideo?,
    ) {
        if (value == null) {
            // Null input is refused; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is_collection")
        this.booleanAdapter.toJson(writer, value.isCollection)

        writer.name("collection")
        this.dataAdapter.toJson(writer, value.collection)

        writer.name("news")
        this.newsAdapter.toJson(writer, value.news)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(CollectionVideo)")
        }
}
