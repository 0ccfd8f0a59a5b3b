/*
 * Reads and writes XhnRmtZhuantiTag through Moshi. fromJson starts from an empty tag and fills
 * tagID and tagName by option index, so a missing key leaves the constructor's value. toJson
 * always writes both keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter Moshi looks up for @JsonClass(generateAdapter = true) XhnRmtZhuantiTag (a topic's tag list):
 * TagID and TagName, each assigned only when its key is present.
 */
class XhnRmtZhuantiTagJsonAdapter(moshi: Moshi) : JsonAdapter<XhnRmtZhuantiTag>() {
    /**
     * Indices 0 and 1 match the when branches in fromJson; changing the order of the names means
     * changing the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TagID", "TagName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(XhnRmtZhuantiTag)"

    override fun fromJson(reader: JsonReader): XhnRmtZhuantiTag {
        val result = XhnRmtZhuantiTag()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result.tagID = stringAdapter.fromJson(reader)
                1 -> result.tagName = stringAdapter.fromJson(reader)
                else -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value_: XhnRmtZhuantiTag?) {
        // Null values must go through a nullSafe wrapper instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("TagID")
        stringAdapter.toJson(writer, value_.tagID)
        writer.name("TagName")
        stringAdapter.toJson(writer, value_.tagName)
        writer.endObject()
    }
}
