/*
 * Converts XhnRmtLeader to and from JSON for Moshi. fromJson walks the object key by key, matches
 * each name against a fixed option table and hands its value to one of three shared delegate
 * adapters, then builds the record once the object closes. toJson writes the eight keys back in
 * the same order. No key is required, and unknown keys are skipped.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.api

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class XhnRmtLeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XhnRmtLeader>() {
    /**
     * Positions in this list are the indexes selectName returns, so reordering it must be matched
     * in the when branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "related",
            "leader_id",
            "leader_name",
            "position",
            "picture_url",
            "show_resume",
            "show_news",
            "keywords"
        )

    private val relatedAdapter: JsonAdapter<List<XhnRmtNewsItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, XhnRmtNewsItem::class.java), emptySet(), "related")

    /**
     * Boxed Integer type, so results can be null; one delegate serves leader_id, show_resume and
     * show_news.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "leaderId")

    /**
     * Shared by leader_name, position, picture_url and keywords.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "leaderName")

    override fun fromJson(reader: JsonReader): XhnRmtLeader {
        // Each local starts null and stays null if its key never appears; a repeated key
        // overwrites the earlier value.
        var relatedValue: List<XhnRmtNewsItem>? = null
        var leaderIdValue: Int? = null
    var leaderNameValue: String? = null
    var positionValue: String? = null
    var pictureUrlValue: String? = null
    var showResumeValue: Int? = null
    var showNewsValue: Int? = null
    var keywordsValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            -1 -> {
                // selectName does not consume an unmatched name, so both the name and its value
                // must be skipped before the next hasNext call.
                reader.skipName()
                reader.skipValue()
            }
            0 -> relatedValue = relatedAdapter.fromJson(reader)
            1 -> leaderIdValue = integerAdapter.fromJson(reader)
            2 -> leaderNameValue = stringAdapter.fromJson(reader)
            3 -> positionValue = stringAdapter.fromJson(reader)
            4 -> pictureUrlValue = stringAdapter.fromJson(reader)
            5 -> showResumeValue = integerAdapter.fromJson(reader)
            6 -> showNewsValue = integerAdapter.fromJson(reader)
            7 -> keywordsValue = stringAdapter.fromJson(reader)
        }
    }
    reader.endObject()
    return XhnRmtLeader(
    related = relatedValue,
    leaderId = leaderIdValue,
    leaderName = leaderNameValue,
    position = positionValue,
    pictureUrl = pictureUrlValue,
    showResume = showResumeValue,
    showNews = showNewsValue,
    keywords = keywordsValue,
    )
}

override fun toJson(
    writer: JsonWriter,
    value_: XhnRmtLeader?
) {
    // Null is not written here; callers wrap the adapter with nullSafe(), since this method always
    // writes an object.
    if (value_ == null)
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("related")
    relatedAdapter.toJson(writer, value_.related)
    writer.name("leader_id")
    integerAdapter.toJson(writer, value_.leaderId)
    writer.name("leader_name")
    stringAdapter.toJson(writer, value_.leaderName)
    writer.name("position")
    stringAdapter.toJson(writer, value_.position)
    writer.name("picture_url")
    stringAdapter.toJson(writer, value_.pictureUrl)
    writer.name("show_resume")
    integerAdapter.toJson(writer, value_.showResume)
    writer.name("show_news")
    integerAdapter.toJson(writer, value_.showNews)
    writer.name("keywords")
    stringAdapter.toJson(writer, value_.keywords)
    writer.endObject()
}

/**
 * Capacity 34 is the exact length: 21 characters of prefix, 12 of class name and 1 closing
 * parenthesis.
 */
override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("XhnRmtLeader").append(')') }
}
