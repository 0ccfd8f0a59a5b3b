/*
 * Converts between a JSON object and ServiceData, matching icon, intro, name and url by index and
 * skipping any other key. Every field is nullable with no default. So a missing key and a JSON
 * null both become null, and the constructor is always called directly.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class ServiceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceData>() {

    /**
     * Positions 0 to 3 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", 
    "intro", 
    "name", 
    "url", 
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
    emptySet(), "icon")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ServiceData").append(')')
    }

    override fun fromJson(reader: JsonReader): ServiceData {
        var icon: String? = null
        var intro: String? = null
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = stringAdapter.fromJson(reader)
                1 -> intro = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence tracking is needed: an empty object {} yields a ServiceData with all four
        // fields null.
        return ServiceData(
            icon = icon,
            intro = intro,
            name = name,
            url = url,
        )
    }

    /**
     * A null value throws instead of producing JSON null; otherwise the four keys are written in
     * the same fixed order.
     */
    override fun toJson(writer: JsonWriter, value: ServiceData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("intro")
        stringAdapter.toJson(writer, value.intro)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
