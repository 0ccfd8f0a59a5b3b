/*
 * Reads and writes Theme as a JSON object of six string fields. fromJson collects the values of
 * known keys into locals and builds Theme once the object closes; toJson emits the same keys in
 * the same order. A single string adapter, fetched from Moshi on construction, handles every
 * field.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ThemeJsonAdapter (
    moshi: Moshi
) : JsonAdapter<Theme>() {
    /**
     * Order must match the when indices in fromJson: id is 0 and article_num is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url", "picture",
            "description", "article_num")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun toString(): String = "GeneratedJsonAdapter(Theme)"

    override fun fromJson(reader: JsonReader): Theme {
        // Locals start null, so a key absent from the JSON yields a null constructor argument.
        var id: String? = null
        var title: String? = null
        var url: String? = null
        var picture: String? = null
        var description: String? = null
        var articleNum: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // id goes through the string adapter here, unlike the Int id in ThemeContentData.
                0 -> id = this.stringAdapter.fromJson(reader)
                1 -> title = this.stringAdapter.fromJson(reader)
                2 -> url = this.stringAdapter.fromJson(reader)
                3 -> picture = this.stringAdapter.fromJson(reader)
                4 -> description = this.stringAdapter.fromJson(reader)
                5 -> articleNum = this.stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Theme(
            id = id,
            title = title,
            url = url,
            picture = picture,
            description = description,
            articleNum = articleNum
        )
    }

    override fun toJson(writer: JsonWriter, value_: Theme?) {
        // Null input throws rather than writing JSON null; callers that need nulls wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("picture")
        this.stringAdapter.toJson(writer, value_.picture)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("article_num")
        this.stringAdapter.toJson(writer, value_.articleNum)
        writer.endObject()
    }
}
