/*
 * Converts NewsDetailTopic to and from JSON with Moshi. fromJson reads the four known keys, in any
 * order, into locals and skips every other key. It builds the topic once the object ends; a
 * missing key simply stays null, so no field is required. toJson writes the four keys back in a
 * fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
internal class NewsDetailTopicJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsDetailTopic>() {

    /**
     * Positions 0 to 3 in this list match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url", "title_tag")

    /**
     * One adapter serves id, title and url alike.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableTitleTagAdapter: JsonAdapter<TitleTag?> =
        moshi.adapter(TitleTag::class.java, emptySet(), "title_tag")

    override fun fromJson(reader: JsonReader): NewsDetailTopic {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var url: String? = null
        var titleTag: TitleTag? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
                3 -> titleTag = nullableTitleTagAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NewsDetailTopic(id, title, url, titleTag)
    }

    override fun toJson(writer: JsonWriter, value_: NewsDetailTopic?) {
        // A null topic is refused here; a caller that needs null output wraps this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title_tag")
        nullableTitleTagAdapter.toJson(writer, value_.title_tag)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("NewsDetailTopic").append(')')
        }
    }
}
