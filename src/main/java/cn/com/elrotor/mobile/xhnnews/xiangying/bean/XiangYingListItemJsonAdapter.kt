/*
 * Reads and writes XiangYingListItem as JSON with Moshi. The options table lists the JSON keys in
 * the order that selectName numbers them, so the branches 0 to 7 in fromJson must stay aligned
 * with it. fromJson gathers each field into a nullable local and builds the item only after
 * endObject, so every one of the eight keys is required. toJson writes all eight keys back under
 * the same names.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class XiangYingListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XiangYingListItem>() {
    /**
     * Each position here is the number selectName returns in fromJson, so reordering this list
     * changes which property each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "absContent",
        "channel",
        "ID",
        "PicUrl",
        "tagPic",
        "Title",
        "type",
        "Url"
    )

    /**
     * One adapter serves all seven string properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "absContent"
    )

    /**
     * Reads type as a JSON number; a JSON null here is rejected in fromJson rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "type"
    )

    override fun fromJson(reader: JsonReader): XiangYingListItem {
        var absContent: String? = null
        var channel: String? = null
        var iD: String? = null
        var picUrl: String? = null
        var tagPic: String? = null
        var title: String? = null
        // Each local stays null until its key is read, which lets the final build tell a missing
        // key from a present one.
        var type: Int? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys must match exactly, so a lowercase "title" does not match "Title" and is
            // skipped as unknown.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, naming both the property and the JSON key;
                // a repeated key overwrites the earlier value.
                0 -> absContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "absContent",
                    "absContent",
                    reader
                )
                1 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channel",
                    "channel",
                    reader
                )
                2 -> iD = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "iD",
                    "ID",
                    reader
                )
                3 -> picUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "picUrl",
                    "PicUrl",
                    reader
                )
                4 -> tagPic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tagPic",
                    "tagPic",
                    reader
                )
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "Title",
                    reader
                )
                6 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                7 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "Url",
                    reader
                )
                -1 -> {
                    // Unknown keys are skipped together with their values, so the reader lands on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws here; for example, an object without Url fails
        // even when the other seven keys are present.
        return XiangYingListItem(
            absContent = absContent ?: throw Util.missingProperty(
                "absContent",
                "absContent",
                reader
            ),
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            iD = iD ?: throw Util.missingProperty("iD", "ID", reader),
            picUrl = picUrl ?: throw Util.missingProperty("picUrl", "PicUrl", reader),
            tagPic = tagPic ?: throw Util.missingProperty("tagPic", "tagPic", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            url = url ?: throw Util.missingProperty("url", "Url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: XiangYingListItem?) {
        // A null item is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same casing they are read with, so the output parses back
        // through fromJson.
        writer.beginObject()
        writer.name("absContent")
        stringAdapter.toJson(writer, value_.absContent)
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("ID")
        stringAdapter.toJson(writer, value_.iD)
        writer.name("PicUrl")
        stringAdapter.toJson(writer, value_.picUrl)
        writer.name("tagPic")
        stringAdapter.toJson(writer, value_.tagPic)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("Url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity 39 equals the length of the text built below: 20 + 1 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(')
        .append("XiangYingListItem")
        append(')')
    }
}
