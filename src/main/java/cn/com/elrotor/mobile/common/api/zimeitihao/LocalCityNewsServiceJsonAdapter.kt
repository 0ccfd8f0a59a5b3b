/*
 * Converts LocalCityNewsService to and from a JSON object with the keys name, intro, icon and url.
 * All four properties are strings, so one Moshi string adapter reads and writes every one of them.
 * fromJson loops over the keys and routes each one by its index in options. Unknown keys are
 * dropped, missing ones stay null, and a repeated key keeps its last value. toJson emits the four
 * keys in the same order every time.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class LocalCityNewsServiceJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocalCityNewsService>() {
    /**
     * Indexes 0 to 3 returned by selectName follow this order. For example, intro is 1 and fills
     * introduction, so the list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "intro",
        "icon",
        "url",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun fromJson(reader: JsonReader): LocalCityNewsService {
        reader.beginObject()
        
        var name: String? = null
        var introduction: String? = null
        var icon: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = this.stringAdapter.fromJson(reader)

                1 -> introduction = this.stringAdapter.fromJson(reader)

                2 -> icon = this.stringAdapter.fromJson(reader)

                3 -> url = this.stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return LocalCityNewsService(
            name = name,
            introduction = introduction,
            icon = icon,
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalCityNewsService?) {
        if (value == null) {
            // A null top-level value is refused instead of being written as JSON null. Callers
            // that need null support wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)

        writer.name("intro")
        this.stringAdapter.toJson(writer, value.introduction)

        writer.name("icon")
        this.stringAdapter.toJson(writer, value.icon)

        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)

        writer.endObject()
    }

    /**
     * 42 is the length of the appended text: 20 for GeneratedJsonAdapter plus 22 for the bracketed
     * class name.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(LocalCityNewsService)") }
}
