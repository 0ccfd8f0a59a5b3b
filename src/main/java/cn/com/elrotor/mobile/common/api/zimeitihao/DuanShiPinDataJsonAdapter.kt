/*
 * Converts DuanShiPinData to and from JSON with Moshi, one field at a time. fromJson reads each
 * value into a local by matching its key against a fixed name table, then builds the object.
 * toJson writes all 23 keys back in the same table order. A bit mask records whether duration was
 * present. That choice decides between the primary constructor and a default-filling constructor,
 * which is found by reflection once and then cached on the adapter.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DuanShiPinDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DuanShiPinData>() {

    /**
     * selectName returns a key's position in this list, so the when branches in fromJson rely on
     * this exact order; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "userid", "username", "addtime", "content", "picture", "video",
        "classid", "classname", "title", "avator", "upvote", "comment", "location", "url",
        "is_top", "is_jing", "is_vip", "status", "class_id", "order", "duration", "publish_time"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "duration")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "publish_time")

    @Volatile
    private var constructorCache: Constructor<DuanShiPinData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DuanShiPinData)"

    /**
     * Every local starts null, so a key missing from the JSON leaves its property null, except
     * duration, whose absence is tracked in mask0 and filled with the default 0.
     */
    override fun fromJson(reader: JsonReader): DuanShiPinData {

        var id: String? = null
        var userId: String? = null
        var username: String? = null
        var addTime: String? = null
        var content: String? = null
        var picture: String? = null
        var video: String? = null
        var classId: String? = null
        var className: String? = null
        var title: String? = null
        var avator: String? = null
        var upvote: String? = null
        var comment: String? = null
        var location: String? = null
        var url: String? = null
        var isTop: String? = null
        var isJing: String? = null
        var isVip: String? = null
        var status: String? = null
        var classIds: String? = null
        var order: String? = null
        var duration: Int? = null
        var publishTime: Long? = null
        // All bits set means every defaultable parameter is still missing; only bit 21 (0x200000,
        // the position of duration) is ever cleared.
        var mask0 = -1
        reader.beginObject()

        // Duplicate keys are not rejected: a later occurrence overwrites the local, so the last
        // value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys are skipped name and value together, keeping the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> userId = stringAdapter.fromJson(reader)
                2 -> username = stringAdapter.fromJson(reader)
                3 -> addTime = stringAdapter.fromJson(reader)
                4 -> content = stringAdapter.fromJson(reader)
                5 -> picture = stringAdapter.fromJson(reader)
                6 -> video = stringAdapter.fromJson(reader)
                7 -> classId = stringAdapter.fromJson(reader)
                8 -> className = stringAdapter.fromJson(reader)
                9 -> title = stringAdapter.fromJson(reader)
                10 -> avator = stringAdapter.fromJson(reader)
                11 -> upvote = stringAdapter.fromJson(reader)
                12 -> comment = stringAdapter.fromJson(reader)
                13 -> location = stringAdapter.fromJson(reader)
                14 -> url = stringAdapter.fromJson(reader)
                15 -> isTop = stringAdapter.fromJson(reader)
                16 -> isJing = stringAdapter.fromJson(reader)
                17 -> isVip = stringAdapter.fromJson(reader)
                18 -> status = stringAdapter.fromJson(reader)
                19 -> classIds = stringAdapter.fromJson(reader)
                20 -> order = stringAdapter.fromJson(reader)
                21 -> {
                    // The bit is cleared whatever intAdapter returns, so if that is null the
                    // property ends up null rather than 0.
                    duration = intAdapter.fromJson(reader)
                    // duration was present: clear its default bit
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> publishTime = longAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // 所有参数均已读取，直接调用主构造函数
        return if (mask0 == -0x200001) {
            // Reached only when duration was read: -1 with bit 21 cleared is 0xFFDFFFFF, which
            // equals -0x200001, so the values pass through as read.
            DuanShiPinData(
                id, userId, username, addTime, content, picture, video,
                classId, className, title, avator, upvote, comment, location, url,
                isTop, isJing, isVip, status, classIds, order, duration, publishTime
            )
        } else {
            // 使用带默认值的合成构造函数（首次查找后缓存）
            val localConstructor = constructorCache
                ?: DuanShiPinData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Cached so that later calls without duration skip the reflective lookup; the
                    // trailing primitive int and marker parameters select this constructor over
                    // the primary one.
                    constructorCache = it
                }

            // mask0 still has bit 21 set, so the constructor substitutes 0 for duration; the other
            // set bits fall on parameters without defaults, and the trailing null fills the marker
            // slot.
            localConstructor.newInstance(
                id, userId, username, addTime, content, picture, video,
                classId, className, title, avator, upvote, comment, location, url,
                isTop, isJing, isVip, status, classIds, order, duration, publishTime,
                mask0, null
            )
        }
    }

    /**
     * A null value is rejected outright; possibly-null items need the nullSafe wrapper named in
     * the message.
     */
    override fun toJson(writer: JsonWriter, value: DuanShiPinData?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every property is handed to its adapter, null or not, using the same key names as
        // options, so fromJson can read the output back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("userid")
        stringAdapter.toJson(writer, value.userid)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("addtime")
        stringAdapter.toJson(writer, value.addtime)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("picture")
        stringAdapter.toJson(writer, value.picture)
        writer.name("video")
        stringAdapter.toJson(writer, value.video)
        writer.name("classid")
        stringAdapter.toJson(writer, value.classid)
        writer.name("classname")
        stringAdapter.toJson(writer, value.classname)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("avator")
        stringAdapter.toJson(writer, value.avator)
        writer.name("upvote")
        stringAdapter.toJson(writer, value.upvote)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("is_top")
        stringAdapter.toJson(writer, value.is_top)
        writer.name("is_jing")
        stringAdapter.toJson(writer, value.is_jing)
        writer.name("is_vip")
        stringAdapter.toJson(writer, value.is_vip)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("class_id")
        // classIds goes under class_id, distinct from the classid key; swapping them would
        // exchange the two values on a round trip.
        stringAdapter.toJson(writer, value.classIds)
        writer.name("order")
        stringAdapter.toJson(writer, value.order)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)

        writer.name("publish_time")
        longAdapter.toJson(writer, value.publish_time)
        writer.endObject()
    }
}
