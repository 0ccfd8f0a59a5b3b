/*
 * Reads and writes BaseBeanData as a JSON object with leader and news keys, using a single list
 * adapter for both. Keys are matched by index against the options table, and unknown keys are
 * skipped. A key that never appears leaves its field null.
 */
package com.evnedor.wxhn.newslist.home.airefresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class BaseBeanDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseBeanData>() {
    /**
     * Index 0 is leader and index 1 is news; fromJson's cases depend on this order.
     */
    val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("leader", "news")
    /**
     * One adapter serves both fields because both are lists of XhnRmtNewsItem.
     */
    val listAdapter: com.squareup.moshi.JsonAdapter<List<cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem>> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                List::class.java,
                cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem::class.java
            ), emptySet(), "leader"
        )
    override fun fromJson(reader: com.squareup.moshi.JsonReader): BaseBeanData {
        reader.beginObject()
        var leader: List<cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem>? = null
        var news: List<cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> leader = listAdapter.fromJson(reader)
                1 -> news = listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A news list that stays null here is treated by AiRefreshModel as an empty page.
        val result = BaseBeanData(
            leader = leader,
            news = news
        )
        return result
    }

    /**
     * A null bean is rejected rather than written as JSON null.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: BaseBeanData?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in the order leader, then news.
        writer.beginObject()
        writer.name("leader")
        listAdapter.toJson(writer, value.leader)
        writer.name("news")
        listAdapter.toJson(writer, value.news)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(BaseBeanData)")
        }
    }
}
