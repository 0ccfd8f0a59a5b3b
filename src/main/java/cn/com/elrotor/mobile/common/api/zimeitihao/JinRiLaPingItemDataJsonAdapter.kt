/*
 * Converts JinRiLaPingItemData to and from JSON objects with Moshi. It matches each key by its
 * position in a fixed name table and passes the value to one of three shared adapters: news
 * object, String or Int. fromJson collects the values in locals and records in a bit mask which of
 * the two defaulted fields appeared. It then builds the object either with the plain constructor
 * or with Kotlin's default-argument constructor, which is looked up once by reflection and cached.
 * toJson writes all eighteen keys in the table's order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JinRiLaPingItemDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JinRiLaPingItemData>() {
    /**
     * selectName returns an index into this table, so the numbered branches in fromJson depend on
     * this order. Adding or moving a name means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("news", "ID",
            "NewsID", "UserName", "Content", "UserID", "CommentID", "images", "reply_num", "upvote",
            "update_time", "isguest", "IP", "score", "desc", "avatar", "isreply",
            "issupport")

    private val newsAdapter: JsonAdapter<XhnRmtNewsItem?> = moshi.adapter(XhnRmtNewsItem::class.java, emptySet(),
            "data")

    /**
     * This one instance reads and writes all fourteen String fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "ID")

    /**
     * The boxed Integer type lets a JSON null become a Kotlin null. It serves score, isreply and
     * issupport.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "score")

    /**
     * Filled the first time a defaulted field is missing. Volatile makes a stored constructor
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<JinRiLaPingItemData>? = null

    /**
     * Capacity 41 is the exact result length: 21 characters of prefix, 19 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("JinRiLaPingItemData").append(')') }

    override fun fromJson(reader: JsonReader): JinRiLaPingItemData {
        reader.beginObject()
        // All bits start set. Bit n stands for constructor parameter n, and a set bit makes the
        // default constructor use that parameter's default. Only bits 16 (isreply) and 17
        // (issupport) are ever cleared.
        var mask0 = -1
        var news: XhnRmtNewsItem? = null
        var itemId: String? = null
        var newsId: String? = null
        var userName: String? = null
        var content: String? = null
        var userId: String? = null
        var commentId: String? = null
        var images: String? = null
        var replyNum: String? = null
        var upvote: String? = null
        var updateTime: String? = null
        var isGuest: String? = null
        var ip: String? = null
        var score: Int? = null
        var desc: String? = null
        var avatar: String? = null
        var isreply: Int? = null
        var issupport: Int? = null
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> news = newsAdapter.fromJson(reader)
                1 -> itemId = stringAdapter.fromJson(reader)
                2 -> newsId = stringAdapter.fromJson(reader)
                3 -> userName = stringAdapter.fromJson(reader)
                4 -> content = stringAdapter.fromJson(reader)
                5 -> userId = stringAdapter.fromJson(reader)
                6 -> commentId = stringAdapter.fromJson(reader)
                7 -> images = stringAdapter.fromJson(reader)
                8 -> replyNum = stringAdapter.fromJson(reader)
                9 -> upvote = stringAdapter.fromJson(reader)
                10 -> updateTime = stringAdapter.fromJson(reader)
                11 -> isGuest = stringAdapter.fromJson(reader)
                12 -> ip = stringAdapter.fromJson(reader)
                13 -> score = integerAdapter.fromJson(reader)
                14 -> desc = stringAdapter.fromJson(reader)
                15 -> avatar = stringAdapter.fromJson(reader)
                16 -> {
                    isreply = integerAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit
                    // "isreply": null yields null rather than the default 1.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    issupport = integerAdapter.fromJson(reader)
                    // Likewise, an explicit "issupport": null keeps null instead of the default 1.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, so that a nested object under an unknown
                    // key is consumed whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffcffff is -1 with bits 16 and 17 cleared, which is reached only if both keys
        // appeared. For example, JSON with isreply but no issupport leaves 0xfffeffff, so it falls
        // through and issupport becomes 1.
        if (mask0 == 0xfffcffff.toInt()) {
            // Both defaulted parameters were read, so the constructor can be called directly
            return JinRiLaPingItemData(
                data = news,
                ID = itemId,
                NewsID = newsId,
                UserName = userName,
                Content = content,
                UserID = userId,
                CommentID = commentId,
                images = images,
                reply_num = replyNum,
                upvote = upvote,
                update_time = updateTime,
                isguest = isGuest,
                IP = ip,
                score = score,
                desc = desc,
                avatar = avatar,
                isreply = isreply,
                issupport = issupport
            )
        }
        // The types are the eighteen properties in declaration order, then the int mask, then the
        // marker type. This must match the synthetic constructor exactly, or the lookup throws.
        val localConstructor: Constructor<JinRiLaPingItemData> = constructorRef ?:
                JinRiLaPingItemData::class.java.getDeclaredConstructor(XhnRmtNewsItem::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The mask says which of isreply and issupport to replace with 1. Values passed for set
        // bits are ignored.
        return localConstructor.newInstance(
            /* data = */news,
            /* ID = */itemId,
            /* NewsID = */newsId,
            /* UserName = */userName,
            /* Content = */content,
            /* UserID = */userId,
            /* CommentID = */commentId,
            /* images = */images,
            /* reply_num = */replyNum,
            /* upvote = */upvote,
            /* update_time = */updateTime,
            /* isguest = */isGuest,
            /* IP = */ip,
            /* score = */score,
            /* desc = */desc,
            /* avatar = */avatar,
            /* isreply = */isreply,
            /* issupport = */issupport,
            /* mask0 = */mask0,
            /* DefaultConstructorMarker = */null
        )
    }

    override fun toJson(writer: JsonWriter, value_: JinRiLaPingItemData?) {
        if (value_ == null) {
            // Only non-null values are accepted. Wrapping the adapter with nullSafe() handles null
            // before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null fields. With Moshi's default writer settings, null
        // values are dropped unless serializeNulls is on.
        writer.beginObject()
        writer.name("news")
        newsAdapter.toJson(writer, value_.data)
        writer.name("ID")
        stringAdapter.toJson(writer, value_.ID)
        writer.name("NewsID")
        stringAdapter.toJson(writer, value_.NewsID)
        writer.name("UserName")
        stringAdapter.toJson(writer, value_.UserName)
        writer.name("Content")
        stringAdapter.toJson(writer, value_.Content)
        writer.name("UserID")
        stringAdapter.toJson(writer, value_.UserID)
        writer.name("CommentID")
        stringAdapter.toJson(writer, value_.CommentID)
        writer.name("images")
        stringAdapter.toJson(writer, value_.images)
        writer.name("reply_num")
        stringAdapter.toJson(writer, value_.reply_num)
        writer.name("upvote")
        stringAdapter.toJson(writer, value_.upvote)
        writer.name("update_time")
        stringAdapter.toJson(writer, value_.update_time)
        writer.name("isguest")
        stringAdapter.toJson(writer, value_.isguest)
        writer.name("IP")
        stringAdapter.toJson(writer, value_.IP)
        writer.name("score")
        integerAdapter.toJson(writer, value_.score)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("isreply")
        integerAdapter.toJson(writer, value_.isreply)
        writer.name("issupport")
        integerAdapter.toJson(writer, value_.issupport)
        writer.endObject()
    }
}
