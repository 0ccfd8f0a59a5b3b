/*
 * Converts JSON objects to Topic values and back with Moshi's streaming reader and writer. Each of
 * the four fields has its own adapter, which is fetched once from the Moshi instance when this
 * object is built. fromJson matches keys against a fixed name table, fills local nullable
 * variables, and builds the Topic once the object closes. toJson writes the same four keys in a
 * fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class TopicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Topic>() {
    /**
     * Order matters: selectName returns the matched position in this table or -1, so positions 0
     * to 3 must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "news", "topic_ui_type", "count")

    private val imagesAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "images")

    private val newsAdapter: JsonAdapter<List<XhnRmtNewsItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        XhnRmtNewsItem::class.java), emptySet(), "news")

    private val topicUiTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "topicUiType")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null can become a
     * null count.
     */
    private val countAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "count")


    /**
     * Capacity 27 is exactly the length of the result: 21 prefix characters, 5 for Topic and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Topic").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): Topic {
        var images: List<String>? = null
        var news: List<XhnRmtNewsItem>? = null
        var topicUiType: String? = null
        // A key absent from the input leaves its variable null, and a repeated key overwrites the
        // earlier value, so no field is required.
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            0 ->
                    images = this.imagesAdapter.fromJson(reader)
            1 ->
                    news = this.newsAdapter.fromJson(reader)
            2 ->
                    topicUiType = this.topicUiTypeAdapter.fromJson(reader)
            3 ->
                    count = this.countAdapter.fromJson(reader)
            -1 -> {
                    // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return Topic(
            images = images,
            news = news,
            topicUiType = topicUiType,
            count = count
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Topic?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether the name then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("images")
        this.imagesAdapter.toJson(writer, value_.images)
        writer.name("news")
        this.newsAdapter.toJson(writer, value_.news)
        writer.name("topic_ui_type")
        this.topicUiTypeAdapter.toJson(writer, value_.topicUiType)
        writer.name("count")
        this.countAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    companion object {
        const val stable: Int = 8
    }
}
