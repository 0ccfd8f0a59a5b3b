/*
 * Reads and writes a Vote as a JSON object with eleven keys, using one adapter per value type
 * taken from the Moshi instance given at construction. fromJson matches each incoming key to its
 * position in options, fills a nullable local and ignores unknown keys. It builds the Vote once
 * the object closes, so any key that was left out decodes as null. The news value and the item
 * list go to an XhnRmtNewsItem adapter and a List<VoteItem> adapter. toJson writes the same eleven
 * keys in the same order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VoteJsonAdapter(moshi: Moshi) : JsonAdapter<Vote>() {

    override fun toString(): String {
        // 26 is the exact length of the result: 21 prefix characters, 4 for Vote and 1 for the
        // closing parenthesis.
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Vote").append(')')
        }
    }

    /**
     * Indices 0 to 10 of this list are the branches of the when in fromJson, so adding or
     * reordering a key means renumbering them; the list of vote items arrives under the key item.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "title",
            "description",
            "type",
            "style_type",
            "start_time",
            "end_time",
            "state",
            "stateStr",
            "news",
            "item"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
    )

    /**
     * Shared by type, style_type and state; the start_time and end_time values go through
     * longAdapter instead.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "type"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "start_time"
    )

    private val newsAdapter: JsonAdapter<XhnRmtNewsItem?> = moshi.adapter(
            XhnRmtNewsItem::class.java,
            emptySet(),
            "news"
    )

    /**
     * Built from a parameterized List<VoteItem> type so that each element is decoded by the
     * adapter Moshi holds for VoteItem; the string items passed here is not the JSON key that is
     * read.
     */
    private val itemListAdapter: JsonAdapter<List<VoteItem>?> = moshi.adapter(
            Types.newParameterizedType(
                    List::class.java,
                    VoteItem::class.java
            ),
            emptySet(),
            "items"
    )

    override fun fromJson(reader: JsonReader): Vote {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var type: Int? = null
        var styleType: Int? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var state: Int? = null
        var stateStr: String? = null
        var news: XhnRmtNewsItem? = null
        var items: List<VoteItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> type = integerAdapter.fromJson(reader)
                4 -> styleType = integerAdapter.fromJson(reader)
                5 -> startTime = longAdapter.fromJson(reader)
                6 -> endTime = longAdapter.fromJson(reader)
                7 -> state = integerAdapter.fromJson(reader)
                8 -> stateStr = stringAdapter.fromJson(reader)
                // The news adapter reads the nested object completely before the loop looks at the
                // next key.
                9 -> news = newsAdapter.fromJson(reader)
                // A later item key replaces the whole list rather than appending to it.
                10 -> items = itemListAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The locals styleType and endTime carry the style_type and end_time keys.
        return Vote(id = id, title = title, description = description, type = type,
                style_type = styleType, start_time = startTime, end_time = endTime, state = state,
                stateStr = stateStr, news = news, items = items)
    }

    override fun toJson(writer: JsonWriter, value_: Vote?) {
        // A null Vote throws here, so a nullable Vote must be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        integerAdapter.toJson(writer, value_.type)
        writer.name("style_type")
        integerAdapter.toJson(writer, value_.style_type)
        writer.name("start_time")
        longAdapter.toJson(writer, value_.start_time)
        writer.name("end_time")
        longAdapter.toJson(writer, value_.end_time)
        writer.name("state")
        integerAdapter.toJson(writer, value_.state)
        writer.name("stateStr")
        stringAdapter.toJson(writer, value_.stateStr)
        writer.name("news")
        newsAdapter.toJson(writer, value_.news)
        // The list is written under item, the same key that fromJson reads, so a written Vote
        // reads back with its items.
        writer.name("item")
        itemListAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
