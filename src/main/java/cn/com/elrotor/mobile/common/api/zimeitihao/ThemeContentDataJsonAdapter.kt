/*
 * Converts ThemeContentData to and from JSON objects. fromJson walks the object's keys, matches
 * each against a fixed name table, and hands the value to a per-type delegate adapter taken from
 * the Moshi instance at construction. toJson writes the same six keys back in a fixed order. The
 * name table and the index branches in fromJson must stay in step, and both directions share the
 * delegate fields.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ThemeContentDataJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ThemeContentData>() {
    /**
     * Position matters: selectName returns the index in this list, so article_num is 0 and title
     * is 5, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("article_num",
            "comment", "id", "news", "picture", "title")
    /**
     * One string adapter serves article_num, picture and title; the trailing name is the first
     * property that uses it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "articleNum")
    private val commentAdapter: JsonAdapter<ThemeComment?> =
            moshi.adapter(ThemeComment::class.java, emptySet(), "comment")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")
    private val nullableListOfXhnRmtNewsItemAdapter: JsonAdapter<List<XhnRmtNewsItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, XhnRmtNewsItem::class.java),
            emptySet(), "news")

    override fun toString(): String = "GeneratedJsonAdapter(ThemeContentData)"

    override fun fromJson(reader: JsonReader): ThemeContentData {
        var articleNum: String? = null
        var comment: ThemeComment? = null
        var id: Int? = null
        var news: List<XhnRmtNewsItem>? = null
        var picture: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised keys give -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value, and a missing key leaves its local null.
            when (reader.selectName(this.options)) {
                0 -> articleNum = this.stringAdapter.fromJson(reader)
                1 -> comment = this.commentAdapter.fromJson(reader)
                2 -> id = this.nullableIntAdapter.fromJson(reader)
                3 -> news = this.nullableListOfXhnRmtNewsItemAdapter.fromJson(reader)
                4 -> picture = this.stringAdapter.fromJson(reader)
                5 -> title = this.stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThemeContentData(
            articleNum = articleNum,
            comment = comment,
            id = id,
            news = news,
            picture = picture,
            title = title
        )
    }

    /**
     * Every key is written even when its property is null, and a null object throws instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ThemeContentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article_num")
        this.stringAdapter.toJson(writer, value_.articleNum)
        writer.name("comment")
        this.commentAdapter.toJson(writer, value_.comment)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("news")
        this.nullableListOfXhnRmtNewsItemAdapter.toJson(writer, value_.news)
        writer.name("picture")
        this.stringAdapter.toJson(writer, value_.picture)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
