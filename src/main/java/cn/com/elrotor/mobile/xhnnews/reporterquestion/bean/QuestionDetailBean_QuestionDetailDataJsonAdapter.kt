/*
 * Converts JSON objects to and from QuestionDetailBean.QuestionDetailData, delegating each field
 * to a child adapter fetched once from Moshi at construction. Reading walks the object key by key,
 * keeps each recognized value in a local, and clears that field's bit in an int mask. Unrecognized
 * keys are skipped. When all thirteen keys appeared, the primary constructor is called directly;
 * otherwise the Kotlin synthetic defaults constructor is looked up, cached and called reflectively
 * with the mask, so missing fields take their declared defaults. Writing emits all thirteen keys
 * under the same names reading accepts.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.QuestionDetailBean.CommentData
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.QuestionDetailBean.NewsData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class QuestionDetailBean_QuestionDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionDetailBean.QuestionDetailData>() {
    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * when branches in fromJson and the bit each one clears: "id" is index 0 and bit 0, and "news"
     * is index 12 and bit 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "uid", "username", "avatar", "create_time",
            "image", "video", "tid", "url", "comment","reply","news")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val imageUrlsAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "imageUrls")

    private val commentAdapter: JsonAdapter<CommentData> = moshi.adapter(CommentData::class.java, emptySet(), "comment")
    private val replyAdapter: JsonAdapter<List<CommentData>> = moshi.adapter(Types.newParameterizedType(List::class.java,CommentData::class.java), emptySet(), "reply")
    /**
     * The "news" key fills the newsInfo property, in the same way that "image" fills imageUrls and
     * "video" fills videoUrl.
     */
    private val newsAdapter: JsonAdapter<NewsData> = moshi.adapter(NewsData::class.java, emptySet(), "newsInfo")

    /**
     * Holds the synthetic defaults constructor after the first reflective lookup in fromJson, so
     * later partial objects skip getDeclaredConstructor. It is volatile so that a value stored by
     * one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionDetailBean.QuestionDetailData>? = null

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("QuestionDetailBean.QuestionDetailData").append(')')
    }

    /**
     * Expects the reader to be positioned at an object. Values are collected into locals first
     * because the target can only be built once the whole object has been read, by one of two
     * constructor paths chosen from the mask.
     */
    override fun fromJson(reader: JsonReader): QuestionDetailBean.QuestionDetailData {
        var id: String? = null
        var title: String? = null
        var uid: String? = null
        var username: String? = null
        var avatar: String? = null
        var createTime: String? = null
        var imageUrls: List<String>? = null
        var videoUrl: String? = null
        var tid: String? = null
        var url: String? = null
        var comment: CommentData? = null
        var reply: List<CommentData>? = null
        var newsInfo: NewsData? = null

        // Starts with all 32 bits set. Bit i is cleared when the key at options index i is read,
        // so after the loop the low 13 bits mark which fields were absent.
        var mask: Int = -1


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is consumed together with its value, so the reader
                    // stays aligned on the next name.
                    reader.skipName()

                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // 0xfffffffe has only bit 0 clear, so this marks id as present. A duplicate id
                    // later in the object overwrites the value and clears the same bit again.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    uid = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    username = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    avatar = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    createTime = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    imageUrls = imageUrlsAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    videoUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    tid = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    comment = commentAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    reply = replyAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    newsInfo = newsAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is the mask with bits 0 through 12 clear, meaning all thirteen keys were
        // read. If "video" was missing, for example, bit 7 (0x80) stays set and the mask is
        // 0xffffe080, so the else branch runs; there the set bit tells the defaults constructor to
        // use videoUrl's declared default.
        return if (mask == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            QuestionDetailBean.QuestionDetailData(
                id = id,
                title = title,
                uid = uid,
                username = username,
                avatar = avatar,
                createTime = createTime,
                imageUrls = imageUrls,
                videoUrl = videoUrl,
                tid = tid,
                url = url,
                comment = comment,
                reply = reply,
                newsInfo = newsInfo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor; pass the mask as a trailing
            // int parameter followed by DefaultConstructorMarker type
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: QuestionDetailBean.QuestionDetailData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CommentData::class.java,
                    List::class.java,
                    NewsData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the lookup so that reflection is paid for only on the first call that
                // reaches this branch.
                constructorRef = it
            }
            // Arguments follow the parameter types listed above: the thirteen values, then the
            // mask, then null for the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                    id,
                    title,
                    uid,
                    username,
                    avatar,
                    createTime,
                    imageUrls,
                    videoUrl,
                    tid,
                    url,
                    comment,
                    reply,
                    newsInfo,
                    mask,
                    null
            )
        }
    }

    /**
     * Calls each property's adapter even when the value is null. Key names and order mirror
     * options, so the output uses the keys that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: QuestionDetailBean.QuestionDetailData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("create_time")
        stringAdapter.toJson(writer, value.createTime)
        writer.name("image")
        imageUrlsAdapter.toJson(writer, value.imageUrls)
        writer.name("video")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("tid")
        stringAdapter.toJson(writer, value.tid)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("comment")
        commentAdapter.toJson(writer, value.comment)
        writer.name("reply")
        replyAdapter.toJson(writer, value.reply)
        writer.name("news")
        newsAdapter.toJson(writer, value.newsInfo)
        writer.endObject()
    }
}
