/*
 * Converts AudioChannelDataBean.AudioChannelListData, a 33-property record, to and from a flat
 * JSON object with Moshi. Three delegate adapters cover every property: a nullable String adapter,
 * a nullable boxed Int adapter and a List adapter for thumb_pictures. fromJson stores each value
 * in a local and marks its presence by clearing a bit, the first 32 keys in mask0 and the last one
 * in mask1. When every key appeared it calls the primary constructor; otherwise it reflectively
 * invokes the default-arguments constructor with both masks, so absent properties take their
 * declared defaults. toJson writes all 33 keys back under the same names.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class AudioChannelDataBean_AudioChannelListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudioChannelDataBean.AudioChannelListData>() {
    /**
     * The position of each name is both the index selectName returns and the bit number used in
     * fromJson. For example, index 0 "ad_tag" owns bit 0 of mask0, and index 32 "vote_url" owns
     * bit 0 of mask1. The names mix snake_case with camelCase ("audioDuration", "audioUrl") and
     * must match incoming keys exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ad_tag", "audioDuration", "audioUrl", "can_comment", "can_support",
        "class_icon", "class_id", "class_name", "comment_number", "content", "description", "icon_like",
        "icon_liked", "initial_id", "is_goushou", "is_media", "news_type", "not_jump_news", "org_id",
        "pic", "picture_url", "publish_time", "read_number", "real_tid", "support_number",
        "thumb_pictures", "tid", "title", "type", "ui_type", "url", "vote_id", "vote_url"
    )

    /**
     * Serves all sixteen String properties, not just adTag, for both reading and writing.
     */
    private val adTagAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "adTag"
    )

    /**
     * Declared with the boxed Integer class and a nullable type; it reads and writes all sixteen
     * Int properties.
     */
    private val audioDurationAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "audioDuration"
    )

    /**
     * Elements are typed as Any, so each one comes back in whatever form Moshi's general Object
     * handling gives it. The list is never converted afterwards, only cast.
     */
    private val thumbPicturesAdapter: JsonAdapter<List<Any?>?> =
        moshi.adapter<List<Any?>?>(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "thumbPictures"
        )

    /**
     * Caches the reflective lookup of the default-arguments constructor. It is volatile so a
     * stored reference is visible across threads; a race can only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AudioChannelDataBean.AudioChannelListData>? =
        null

    /**
     * Reads exactly one JSON object, whose keys may come in any order. Keys outside options are
     * skipped by name and value, and rejecting a value of the wrong JSON type is left to the
     * delegate adapter.
     */
    override fun fromJson(reader: JsonReader): AudioChannelDataBean.AudioChannelListData {
        // Every local starts null, and that null is what the reflective constructor receives for
        // any key that never appeared.
        var adTag: String? = null
        var audioDuration: Int? = null
        var audioUrl: String? = null
        var canComment: Int? = null
        var canSupport: Int? = null
        var classIcon: String? = null
        var classId: String? = null
        var className: String? = null
        var commentNumber: Int? = null
        var content: String? = null
        var description: String? = null
        var iconLike: String? = null
        var iconLiked: String? = null
        var initialId: String? = null
        var isGoushou: Int? = null
        var isMedia: Int? = null
        var newsType: Int? = null
        var notJumpNews: Int? = null
        var orgId: Int? = null
        var pic: String? = null
        var pictureUrl: String? = null
        var publishTime: Int? = null
        var readNumber: Int? = null
        var realTid: Int? = null
        var supportNumber: Int? = null
        var thumbPictures: List<Any?>? = null
        var tid: String? = null
        var title: String? = null
        var type: Int? = null
        // The local keeps the JSON spelling and is handed to the uiType parameter at construction.
        var ui_type: Int? = null
        var url: String? = null
        var voteId: Int? = null
        var voteUrl: String? = null
        // Both masks start with all bits set. Key index i below 32 clears bit i of mask0, and a
        // cleared bit means the key was present even if its value was null, so that value is used
        // instead of the default.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch overwrites its local, so for a repeated key the last occurrence
                // wins; clearing the same bit again changes nothing.
                0 -> {
                    adTag = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    audioDuration = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    audioUrl = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    canComment = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    canSupport = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    classIcon = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    classId = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    className = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    commentNumber = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    content = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    description = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    iconLike = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    iconLiked = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    initialId = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    isGoushou = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    isMedia = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    newsType = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    notJumpNews = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    orgId = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    pic = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    pictureUrl = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    publishTime = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    readNumber = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    realTid = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    supportNumber = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                // thumb_pictures is the only key read through the List adapter, and its presence
                // is recorded in bit 25.
                25 -> {
                    thumbPictures = thumbPicturesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    tid = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    title = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    type = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                29 -> {
                    ui_type = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    url = adTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                // Index 31 uses the top bit, the last one mask0 can hold, which is why the next
                // key has to spill into mask1.
                31 -> {
                    voteId = audioDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x7fffffff.toInt()
                }

                // vote_url, at index 32, is the only key tracked in mask1, so mask1 ends as either
                // -1 or 0xfffffffe.
                32 -> {
                    voteUrl = adTagAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object before
        // construction begins.
        reader.endObject()
        // A mask0 of 0 means all 32 bits were cleared, and a mask1 of 0xfffffffe means vote_url
        // was seen, so all 33 keys appeared. Example: a payload missing only "pic" (index 19)
        // leaves mask0 at 0x00080000, which is nonzero, so control goes to the reflective branch
        // and pic takes its default.
        if (mask0 == 0 && mask1 == 0xfffffffe.toInt()) {
            // The cast is unchecked at runtime: list elements are not inspected, and the same list
            // object is passed on.
            @Suppress("UNCHECKED_CAST")
            return AudioChannelDataBean.AudioChannelListData(
                adTag = adTag,
                audioDuration = audioDuration,
                audioUrl = audioUrl,
                canComment = canComment,
                canSupport = canSupport,
                classIcon = classIcon,
                classId = classId,
                className = className,
                commentNumber = commentNumber,
                content = content,
                description = description,
                iconLike = iconLike,
                iconLiked = iconLiked,
                initialId = initialId,
                isGoushou = isGoushou,
                isMedia = isMedia,
                newsType = newsType,
                notJumpNews = notJumpNews,
                orgId = orgId,
                pic = pic,
                pictureUrl = pictureUrl,
                publishTime = publishTime,
                readNumber = readNumber,
                realTid = realTid,
                supportNumber = supportNumber,
                thumbPictures = thumbPictures as List<Any>?,
                tid = tid,
                title = title,
                type = type,
                uiType = ui_type,
                url = url,
                voteId = voteId,
                voteUrl = voteUrl
            )
        } else {
            // The parameter types must list the 33 properties in the primary constructor's order
            // with their exact Java types (String, boxed Integer, List), then two primitive ints
            // for the masks, then the marker type. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException. The constructor found is stored in constructorRef, so later
            // calls skip the lookup.
            val localConstructor: Constructor<AudioChannelDataBean.AudioChannelListData> =
                this.constructorRef ?: AudioChannelDataBean.AudioChannelListData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the same order as the lookup. For every bit still set in mask0 or
            // mask1, the constructor discards the passed null and uses that parameter's declared
            // default instead.
            return localConstructor.newInstance(
                adTag,
                audioDuration,
                audioUrl,
                canComment,
                canSupport,
                classIcon,
                classId,
                className,
                commentNumber,
                content,
                description,
                iconLike,
                iconLiked,
                initialId,
                isGoushou,
                isMedia,
                newsType,
                notJumpNews,
                orgId,
                pic,
                pictureUrl,
                publishTime,
                readNumber,
                realTid,
                supportNumber,
                thumbPictures,
                tid,
                title,
                type,
                ui_type,
                url,
                voteId,
                voteUrl,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Every one of the 33 keys is named on every call, in the same order as options, whatever the
     * property values are.
     */
    override fun toJson(
        writer: JsonWriter,
        value: AudioChannelDataBean.AudioChannelListData?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ad_tag")
        adTagAdapter.toJson(writer, value.adTag)
        writer.name("audioDuration")
        audioDurationAdapter.toJson(writer, value.audioDuration)
        writer.name("audioUrl")
        adTagAdapter.toJson(writer, value.audioUrl)
        writer.name("can_comment")
        audioDurationAdapter.toJson(writer, value.canComment)
        writer.name("can_support")
        audioDurationAdapter.toJson(writer, value.canSupport)
        writer.name("class_icon")
        adTagAdapter.toJson(writer, value.classIcon)
        writer.name("class_id")
        adTagAdapter.toJson(writer, value.classId)
        writer.name("class_name")
        adTagAdapter.toJson(writer, value.className)
        writer.name("comment_number")
        audioDurationAdapter.toJson(writer, value.commentNumber)
        writer.name("content")
        adTagAdapter.toJson(writer, value.content)
        writer.name("description")
        adTagAdapter.toJson(writer, value.description)
        writer.name("icon_like")
        adTagAdapter.toJson(writer, value.iconLike)
        writer.name("icon_liked")
        adTagAdapter.toJson(writer, value.iconLiked)
        writer.name("initial_id")
        adTagAdapter.toJson(writer, value.initialId)
        writer.name("is_goushou")
        audioDurationAdapter.toJson(writer, value.isGoushou)
        writer.name("is_media")
        audioDurationAdapter.toJson(writer, value.isMedia)
        writer.name("news_type")
        audioDurationAdapter.toJson(writer, value.newsType)
        writer.name("not_jump_news")
        audioDurationAdapter.toJson(writer, value.notJumpNews)
        writer.name("org_id")
        audioDurationAdapter.toJson(writer, value.orgId)
        writer.name("pic")
        adTagAdapter.toJson(writer, value.pic)
        writer.name("picture_url")
        adTagAdapter.toJson(writer, value.pictureUrl)
        writer.name("publish_time")
        audioDurationAdapter.toJson(writer, value.publishTime)
        writer.name("read_number")
        audioDurationAdapter.toJson(writer, value.readNumber)
        writer.name("real_tid")
        audioDurationAdapter.toJson(writer, value.realTid)
        writer.name("support_number")
        audioDurationAdapter.toJson(writer, value.supportNumber)
        writer.name("thumb_pictures")
        thumbPicturesAdapter.toJson(writer, value.thumbPictures)
        writer.name("tid")
        adTagAdapter.toJson(writer, value.tid)
        writer.name("title")
        adTagAdapter.toJson(writer, value.title)
        writer.name("type")
        audioDurationAdapter.toJson(writer, value.type)
        // The property is uiType, but the key stays ui_type so that fromJson reads it back at
        // index 29.
        writer.name("ui_type")
        audioDurationAdapter.toJson(writer, value.uiType)
        writer.name("url")
        adTagAdapter.toJson(writer, value.url)
        writer.name("vote_id")
        audioDurationAdapter.toJson(writer, value.voteId)
        writer.name("vote_url")
        adTagAdapter.toJson(writer, value.voteUrl)
        writer.endObject()
    }

    /**
     * The 63 is only a starting capacity for the builder; the resulting text comes entirely from
     * the appended parts.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("AudioChannelDataBean.AudioChannelListData")
            .append(')')
    }
}
