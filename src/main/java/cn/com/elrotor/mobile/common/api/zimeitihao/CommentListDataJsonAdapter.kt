/*
 * Reads and writes CommentListData as a JSON object through Moshi. fromJson walks the object one
 * key at a time and matches each name to its position in the options table. It hands each value to
 * one of four shared delegate adapters, and it builds the data class only after endObject. toJson
 * writes all eighteen keys in one fixed order and passes nullable values straight to the
 * delegates. The order of the options list and the numbers of the when branches must stay in step.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Builds every delegate once from the given Moshi instance and reuses it for each object read or
 * written.
 */
internal class CommentListDataJsonAdapter(moshi: Moshi) : JsonAdapter<CommentListData>() {
    /**
     * selectName returns a position in this list, so 0 is AddTime and 17 is UserName. Reordering
     * the list without renumbering the when branches would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AddTime", "address", "avatar",
            "Content", "digest", "ID", "imgs", "is_media", "location", "NewsID", "reply",
            "reply_num", "score", "thumb_imgs", "update_time", "upvote", "UserID", "UserName")

    /**
     * One delegate serves all seven Int properties, and the String delegate below serves all eight
     * String properties.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(),
            "addTime")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(),
            "address")

    /**
     * Shared by imgs and reply, whose null values are stored as they are.
     */
    private val listAdapter: JsonAdapter<List<Any?>?> = moshi.adapter<List<Any?>?>(Types.newParameterizedType(List::class.java,
            Any::class.java), setOf(), "imgs")

    /**
     * Has the same List<Any> type as listAdapter, but thumbImgs is the only property whose null
     * fromJson rejects.
     */
    private val thumbImgsAdapter: JsonAdapter<List<Any>> = moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java,
            Any::class.java), setOf(), "thumbImgs")

    override fun toString(): String {
        // 37 is the exact length of the literal, so the builder never grows.
        return buildString(37) { append("GeneratedJsonAdapter(CommentListData)") }
    }

    override fun fromJson(reader: JsonReader): CommentListData {
        reader.beginObject()
        // Each local starts as null, so a key absent from the input leaves that property null,
        // except thumbImgs, which is checked after the loop.
        var addTime: Int? = null
        var address: String? = null
        var avatar: String? = null
        var content: String? = null
        var digest: Int? = null
        var iD: String? = null
        var imgs: List<Any?>? = null
        var isMedia: Int? = null
        var location: String? = null
        var newsID: String? = null
        var reply: List<Any?>? = null
        var replyNum: Int? = null
        var score: Int? = null
        var thumbImgs: List<Any>? = null
        var updateTime: Int? = null
        var upvote: Int? = null
        var userID: String? = null
        var userName: String? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> addTime = intAdapter.fromJson(reader)
                1 -> address = stringAdapter.fromJson(reader)
                2 -> avatar = stringAdapter.fromJson(reader)
                3 -> content = stringAdapter.fromJson(reader)
                4 -> digest = intAdapter.fromJson(reader)
                5 -> iD = stringAdapter.fromJson(reader)
                6 -> imgs = listAdapter.fromJson(reader)
                7 -> isMedia = intAdapter.fromJson(reader)
                8 -> location = stringAdapter.fromJson(reader)
                9 -> newsID = stringAdapter.fromJson(reader)
                10 -> reply = listAdapter.fromJson(reader)
                11 -> replyNum = intAdapter.fromJson(reader)
                12 -> score = intAdapter.fromJson(reader)
                // An explicit JSON null fails here with an error that names both the Kotlin
                // property and the JSON key.
                13 -> thumbImgs = thumbImgsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("thumbImgs", "thumb_imgs", reader)
                14 -> updateTime = intAdapter.fromJson(reader)
                15 -> upvote = intAdapter.fromJson(reader)
                16 -> userID = stringAdapter.fromJson(reader)
                17 -> userName = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A thumb_imgs key that never appeared fails here instead, after the whole object has been
        // consumed.
        if (thumbImgs == null) {
            throw Util.missingProperty("thumbImgs", "thumb_imgs", reader)
        }
        return CommentListData(addTime, address, avatar, content, digest, iD, imgs, isMedia, location,
                newsID, reply, replyNum, score, thumbImgs, updateTime, upvote, userID, userName)
    }

    /**
     * A null value is refused; a caller that needs to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CommentListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they had when read.
        writer.beginObject()
        writer.name("AddTime")
        intAdapter.toJson(writer, value_.addTime)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("Content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("digest")
        intAdapter.toJson(writer, value_.digest)
        writer.name("ID")
        stringAdapter.toJson(writer, value_.iD)
        writer.name("imgs")
        listAdapter.toJson(writer, value_.imgs)
        writer.name("is_media")
        intAdapter.toJson(writer, value_.isMedia)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("NewsID")
        stringAdapter.toJson(writer, value_.newsID)
        writer.name("reply")
        listAdapter.toJson(writer, value_.reply)
        writer.name("reply_num")
        intAdapter.toJson(writer, value_.replyNum)
        writer.name("score")
        intAdapter.toJson(writer, value_.score)
        writer.name("thumb_imgs")
        thumbImgsAdapter.toJson(writer, value_.thumbImgs)
        writer.name("update_time")
        intAdapter.toJson(writer, value_.updateTime)
        writer.name("upvote")
        intAdapter.toJson(writer, value_.upvote)
        writer.name("UserID")
        stringAdapter.toJson(writer, value_.userID)
        writer.name("UserName")
        stringAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }
}
