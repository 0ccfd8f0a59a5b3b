/*
 * Reads and writes Data as JSON for Moshi over the nine keys of the model. fromJson matches each
 * key against a fixed options table by index, reads the value with a shared String or Int adapter,
 * skips unknown keys and builds Data once the object ends. toJson writes the keys back in the same
 * table order.
 */
package cn.com.elrotor.mobile.xhnnews.api.xhnrmt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * The index of each name here must match the branch numbers in fromJson, so adding or
     * reordering a key means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("absContent",
        "Content", "ID", "pic", "title", "show_resume", "class_status", "topic_id",
        "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "absContent")

    /**
     * Uses the boxed Integer type so a JSON null can be read as a null Int.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        setOf(), "iD")

    override fun `fromJson`(reader: JsonReader): Data {
        var absContent: String? = null
        var content: String? = null
        var iD: Int? = null
        var pic: String? = null
        var title: String? = null
        var showResume: String? = null
        var classStatus: String? = null
        var topicId: String? = null
        var url: String? = null

        // Fails if the next token is not an object; keys absent from the JSON stay null, and a
        // repeated key keeps its last value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> absContent = stringAdapter.fromJson(reader)
                1 -> content = stringAdapter.fromJson(reader)
                2 -> iD = integerAdapter.fromJson(reader)
                3 -> pic = stringAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader)
                5 -> showResume = stringAdapter.fromJson(reader)
                6 -> classStatus = stringAdapter.fromJson(reader)
                7 -> topicId = stringAdapter.fromJson(reader)
                8 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data(
            absContent = absContent,
            content = content,
            iD = iD,
            pic = pic,
            title = title,
            showResume = showResume,
            classStatus = classStatus,
            topicId = topicId,
            url = url
        )
    }

    override fun `toJson`(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names every key in the fromJson table order, handing null values on to the String or Int
        // adapter.
        writer.name("absContent")
        stringAdapter.toJson(writer, value_.absContent)
        writer.name("Content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("ID")
        integerAdapter.toJson(writer, value_.iD)
        writer.name("pic")
        stringAdapter.toJson(writer, value_.pic)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("show_resume")
        stringAdapter.toJson(writer, value_.showResume)
        writer.name("class_status")
        stringAdapter.toJson(writer, value_.classStatus)
        writer.name("topic_id")
        stringAdapter.toJson(writer, value_.topicId)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity 26 is the exact output length: 21 characters for the prefix, 4 for Data and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
