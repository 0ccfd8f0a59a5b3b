/*
 * Reads and writes XhnRmtVideoChannel as a JSON object with Moshi. The three keys are matched by
 * index through a prebuilt options table, and every value goes through one shared nullable String
 * adapter. When reading, unknown keys are skipped and absent keys leave their property null.
 * Writing emits all three names in a fixed order.
 */
package cn.com.elrotor.mobile.xhnmedia.video.xhnrmt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class XhnRmtVideoChannelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XhnRmtVideoChannel>() {
    /**
     * selectName returns the position of the matched key in this list, so the 0, 1 and 2 branches
     * in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("class_id", "class_name", "type")

    /**
     * One String adapter serves all three properties, since each is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "classId"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("XhnRmtVideoChannel")
        append(')')
    }

    /**
     * If a key appears twice, the later value overwrites the earlier one. For example, two
     * class_id entries leave the second in classId.
     */
    override fun fromJson(reader: JsonReader): XhnRmtVideoChannel {
        var classId: String? = null
        var className: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> classId = stringAdapter.fromJson(reader)
                1 -> className = stringAdapter.fromJson(reader)
                2 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return XhnRmtVideoChannel(
            classId = classId,
            className = className,
            type = type,
        )
    }

    /**
     * A null channel is rejected outright, while a null property is passed unchanged to the string
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: XhnRmtVideoChannel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("class_id")
        stringAdapter.toJson(writer, value_.classId)
        writer.name("class_name")
        stringAdapter.toJson(writer, value_.className)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
