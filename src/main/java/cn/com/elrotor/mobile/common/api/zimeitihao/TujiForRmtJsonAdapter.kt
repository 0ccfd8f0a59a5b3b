/*
 * Reads and writes TujiForRmt as a JSON object whose four keys, id, picture_url, title and
 * content, all hold strings, so a single String adapter serves every field. fromJson gathers
 * values in locals, skips unknown keys by name and value, and builds the object once the closing
 * brace is consumed; toJson writes the keys back in that same order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class TujiForRmtJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TujiForRmt>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "picture_url", "title", "content")

    /**
     * Labelled id but used for all four fields; a JSON null in any of them yields null for that
     * field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")


    /**
     * 32 equals the result length: 21 prefix characters, 10 for TujiForRmt and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TujiForRmt").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): TujiForRmt {
        var id: String? = null
        var pictureUrl: String? = null
        var title: String? = null
        var content: String? = null
        // beginObject throws if the next value is not an object, so an array or a string at this
        // position stops parsing.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            0 ->
                    id = this.stringAdapter.fromJson(reader)
            1 ->
                    pictureUrl = this.stringAdapter.fromJson(reader)
            2 ->
                    title = this.stringAdapter.fromJson(reader)
            3 ->
                    content = this.stringAdapter.fromJson(reader)
            -1 -> {
                    // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return TujiForRmt(
            id = id,
            pictureUrl = pictureUrl,
            title = title,
            content = content
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TujiForRmt?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("picture_url")
        this.stringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        this.stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    companion object {
        const val stable: Int = 8
    }
}
