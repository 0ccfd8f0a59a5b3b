/*
 * Moshi adapter that reads and writes Ad objects field by field. fromJson matches each name in the
 * object against a fixed option table, fills three locals and builds the Ad once the object
 * closes; toJson writes the same three names back in a fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ad>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "picture", "url")
    /**
     * One String adapter is shared by id, picture and url.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Ad {
        reader.beginObject()
        var id: String? = null
        var picture: String? = null
        var url: String? = null
        // Names absent from the input leave their local null; if a name repeats, the later value
        // overwrites the earlier one.
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Indexes 0, 1 and 2 follow the order of the names in options.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                }
                1 -> {
                    picture = stringAdapter.fromJson(reader)
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Ad(
            id,
            picture,
            url
        )
    }

    override fun toJson(writer: JsonWriter, value: Ad?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("picture")
        stringAdapter.toJson(writer, value.picture)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }


    /**
     * Capacity 24 matches the length of the 24-character result.
     */
    override fun toString(): String = buildString(24) { append("GeneratedJsonAdapter(Ad)") }
}
