/*
 * Reads and writes TuJi as a JSON object with the keys description, id, picture_url and title. One
 * shared String adapter handles the three text fields, and a boxed Int adapter handles id.
 * fromJson collects values in locals while walking the object and skips unknown keys, and toJson
 * emits all four keys in a fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class TuJiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TuJi>() {
    /**
     * Positions 0 to 3 here must match the when branches in fromJson, since selectName returns the
     * matched position or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "picture_url", "title")

    /**
     * Shared by description, picture_url and title; the description label only names it in adapter
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")


    /**
     * 26 is the exact length of the result: 21 prefix characters, 4 for TuJi and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("TuJi").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): TuJi {
        var description: String? = null
        var id: Int? = null
        var pictureUrl: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            0 ->
                    description = this.stringAdapter.fromJson(reader)
            1 ->
                    id = this.idAdapter.fromJson(reader)
            2 ->
                    pictureUrl = this.stringAdapter.fromJson(reader)
            3 ->
                    title = this.stringAdapter.fromJson(reader)
            -1 -> {
                    // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return TuJi(
            description = description,
            id = id,
            pictureUrl = pictureUrl,
            title = title
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TuJi?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("picture_url")
        this.stringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    companion object {
        const val stable: Int = 8
    }
}
