/*
 * Reads and writes FirstData as a JSON object with keys news and leader, handing each value to an
 * adapter taken from Moshi at construction. fromJson makes one pass over the object's names and
 * builds the result from what it found. toJson writes both keys in fixed order, passing each
 * field, null included, to its adapter.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FirstDataJsonAdapter(moshi: Moshi) : JsonAdapter<FirstData>() {
    /**
     * Positions here are the indexes selectName returns, so 0 is news and 1 is leader in fromJson.
     */
    private val options = JsonReader.Options.of("news", "leader")
    private val newsAdapter: JsonAdapter<NewsData> = moshi.adapter(
        NewsData::class.java, emptySet(), "news"
    )
    private val leaderAdapter: JsonAdapter<List<XhnRmtNewsItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, XhnRmtNewsItem::class.java), emptySet(), "leader"
    )

    override fun fromJson(reader: JsonReader): FirstData {
        reader.beginObject()

        var news: NewsData? = null
        var leader: List<XhnRmtNewsItem>? = null

        while (reader.hasNext()) {
            // For -1, an unknown key, both the name and its value must be skipped so the reader
            // lands on the next pair.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> news = newsAdapter.fromJson(reader)
                1 -> leader = leaderAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // Absent keys leave their field null; a repeated key keeps the last value read.
        return FirstData(news, leader)
    }

    override fun toJson(writer: JsonWriter, value_: FirstData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("news")
        newsAdapter.toJson(writer, value_.news)
        writer.name("leader")
        leaderAdapter.toJson(writer, value_.leader)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(FirstData).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FirstData")
        append(')')
    }
}
