/*
 * Converts between JSON objects and QuestionDetailBean.CommentData, whose thirteen values are all
 * nullable and which may nest another CommentData under "sub_reply". fromJson records in the bit
 * mask mask0 which keys were seen. When all keys were present it calls the primary constructor.
 * Otherwise it looks up the Kotlin defaults constructor once, caches it, and calls it reflectively
 * with the mask so that absent keys take their declared defaults. toJson writes every key back in
 * the options order.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class QuestionDetailBean_CommentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionDetailBean.CommentData>() {

    /**
     * Branch numbers in fromJson and bit positions in mask0 both follow this order: key n clears
     * bit 1 shl n, so "sub_reply" at index 12 owns bit 4096.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("id", "ask_id", "content", "create_time", "reply_id", "reporter_id", "user_id", "username", "avatar", "reporter", "reporter_type", "reporter_avatar", "sub_reply")

    /**
     * Shared by all twelve String properties; "id" is only the label Moshi uses in messages.
     */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    /**
     * Nested replies are read and written by a CommentData adapter, so a reply chain is handled
     * one level per call.
     */
    val commentDataAdapter: JsonAdapter<QuestionDetailBean.CommentData?> =
        moshi.adapter(
            QuestionDetailBean.CommentData::class.java,
            emptySet(),
            "sub_reply"
        )

    @Volatile
    var constructor: Constructor<QuestionDetailBean.CommentData>? = null

    override fun toString(): String =
        buildString(52) { append("GeneratedJsonAdapter(QuestionDetailBean.CommentData)") }

    override fun fromJson(reader: JsonReader): QuestionDetailBean.CommentData {
        reader.beginObject()

        // Starts with all bits set, meaning every parameter still wants its default.
        var mask0 = -1

        var id: String? = null
        var askId: String? = null
        var content: String? = null
        var createTime: String? = null
        var replyId: String? = null
        var reporterId: String? = null
        var userId: String? = null
        var username: String? = null
        var avatar: String? = null
        var reporter: String? = null
        var reporterType: String? = null
        var reporterAvatar: String? = null
        var subReply: QuestionDetailBean.CommentData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the constructor instead of the default; unknown keys in the -1
                    // branch touch no bit.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    askId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    createTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    replyId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    reporterId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    username = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    avatar = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    reporter = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    reporterType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    reporterAvatar = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    subReply = commentDataAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
            }
        }
        // Thirteen cleared bits give -1 and not 8191, which is -8192. If only "avatar" is missing,
        // bit 256 stays set, mask0 is -7936 and the defaults path below runs.
        reader.endObject()
        // All fields present: call the primary constructor directly
        if (mask0 == -8192) {
            return QuestionDetailBean.CommentData(
                id,
                askId,
                content,
                createTime,
                replyId,
                reporterId,
                userId,
                username,
                avatar,
                reporter,
                reporterType,
                reporterAvatar,
                subReply,
            )
        }
        // Some fields missing: use the synthetic defaults constructor with the mask
        val localConstructor: Constructor<QuestionDetailBean.CommentData> =
            this.constructor ?: QuestionDetailBean.CommentData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                QuestionDetailBean.CommentData::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructor = it }
        // Set bits in mask0 select the parameters that take their defaults, and the trailing null
        // fills the DefaultConstructorMarker slot. Reflection errors from getDeclaredConstructor
        // or newInstance are not caught here.
        return localConstructor.newInstance(
            id,
            askId,
            content,
            createTime,
            replyId,
            reporterId,
            userId,
            username,
            avatar,
            reporter,
            reporterType,
            reporterAvatar,
            subReply,
            mask0,
            null
        )
    }

    /**
     * Only non-null values can be written; callers holding a nullable CommentData need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: QuestionDetailBean.CommentData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("ask_id")
        stringAdapter.toJson(writer, value_.askId)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("create_time")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("reply_id")
        stringAdapter.toJson(writer, value_.replyId)
        writer.name("reporter_id")
        stringAdapter.toJson(writer, value_.reporterId)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("avatar")
        // The "avatar" and "reporter" keys take their values from avatarUrl and reporterName, not
        // from properties named after the keys.
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("reporter")
        stringAdapter.toJson(writer, value_.reporterName)
        writer.name("reporter_type")
        stringAdapter.toJson(writer, value_.reporterType)
        writer.name("reporter_avatar")
        stringAdapter.toJson(writer, value_.reporterAvatar)
        writer.name("sub_reply")
        // sub_reply goes through the same nested CommentData adapter used when reading, so deeper
        // replies are written in the same shape.
        commentDataAdapter.toJson(writer, value_.subReply)
        writer.endObject()
    }
}
