/*
 * Converts between JSON objects and WitnessItem for Moshi, in both directions. fromJson reads the
 * keys in any order through the shared String and Int adapters and keeps a bit mask of which of
 * the 21 properties it saw. It then builds the item either through the plain constructor, when
 * every key was present, or through a reflective defaults constructor, which is looked up once and
 * cached in constructorRef. toJson writes all 21 keys back in a fixed order.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class WitnessItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WitnessItem>() {
    /**
     * The index selectName returns is a position in this list, and each `when` branch in fromJson
     * is keyed to that position, so adding, removing or reordering a name means renumbering the
     * branches and their mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addtime", "avator", "classid",
        "classname", "comment", "content", "duration", "id", "is_jing", "is_top", "is_vip",
        "location", "picture", "publish_time", "size", "title", "upvote", "url", "userid",
        "username", "video")

    /**
     * One String adapter serves all sixteen String properties; the trailing "addtime" argument
     * only names the first property that asked for it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "addtime")

    /**
     * Built from the primitive int type, so it yields non-null Int values; it is shared by
     * comment, duration, publish_time, size and userid.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "comment")

    @Volatile
    private var constructorRef: Constructor<WitnessItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"WitnessItem"})"

    /**
     * Reads one JSON object and decides from mask0 whether every key was present. An explicit JSON
     * null for any known key throws at once, while a missing key is left to the constructor's
     * defaults.
     */
    override fun fromJson(reader: JsonReader): WitnessItem {
        var addtime: String? = null
        var avator: String? = null
        var classid: String? = null
        var classname: String? = null
        // The Int locals start at 0 rather than null because they are passed into primitive int
        // slots of the defaults constructor, and a null there could not be unboxed; the 0 is only
        // a placeholder while the key's mask bit stays set.
        var comment: Int? = 0
        var content: String? = null
        var duration: Int? = 0
        var id: String? = null
        var isJing: String? = null
        var isTop: String? = null
        var isVip: String? = null
        var location: String? = null
        var picture: String? = null
        var publishTime: Int? = 0
        var size: Int? = 0
        var title: String? = null
        var upvote: String? = null
        var url: String? = null
        var userid: Int? = 0
        var username: String? = null
        var video: String? = null
        // Bit i set means property i (in options order) has not been read yet; -1 starts with all
        // 21 low bits set, and each branch clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice runs its branch again: the later value wins, and clearing
            // an already-cleared bit changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    addtime = stringAdapter.fromJson(reader)
                    if (addtime == null) {
                        // The first argument is the Kotlin property name and the second the JSON
                        // name, so the error names both, which matters where they differ, as with
                        // isJing and is_jing.
                        throw Util.unexpectedNull("addtime", "addtime", reader)
                    }
                    // 0xfffffffe is every bit except bit 0, so this marks addtime as read; later
                    // branches use the next bit each, up to 0xffefffff for bit 20 (video).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    avator = stringAdapter.fromJson(reader)
                    if (avator == null) {
                        throw Util.unexpectedNull("avator", "avator", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    classid = stringAdapter.fromJson(reader)
                    if (classid == null) {
                        throw Util.unexpectedNull("classid", "classid", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    classname = stringAdapter.fromJson(reader)
                    if (classname == null) {
                        throw Util.unexpectedNull("classname", "classname", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    comment = intAdapter.fromJson(reader)
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isJing = stringAdapter.fromJson(reader)
                    if (isJing == null) {
                        throw Util.unexpectedNull("isJing", "is_jing", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    isTop = stringAdapter.fromJson(reader)
                    if (isTop == null) {
                        throw Util.unexpectedNull("isTop", "is_top", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isVip = stringAdapter.fromJson(reader)
                    if (isVip == null) {
                        throw Util.unexpectedNull("isVip", "is_vip", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    location = stringAdapter.fromJson(reader)
                    if (location == null) {
                        throw Util.unexpectedNull("location", "location", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    picture = stringAdapter.fromJson(reader)
                    if (picture == null) {
                        throw Util.unexpectedNull("picture", "picture", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    publishTime = intAdapter.fromJson(reader)
                    if (publishTime == null) {
                        throw Util.unexpectedNull("publishTime", "publish_time", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    size = intAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    upvote = stringAdapter.fromJson(reader)
                    if (upvote == null) {
                        throw Util.unexpectedNull("upvote", "upvote", reader)
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    userid = intAdapter.fromJson(reader)
                    if (userid == null) {
                        throw Util.unexpectedNull("userid", "userid", reader)
                    }
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    video = stringAdapter.fromJson(reader)
                    if (video == null) {
                        throw Util.unexpectedNull("video", "video", reader)
                    }
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is left positioned after this object for
        // whatever reads next.
        reader.endObject()
        // 0xffe00000 has bits 0 through 20 clear, meaning all 21 keys were read; each `!!` below
        // therefore holds, because every branch already rejected null.
        if (mask0 == 0xffe00000.toInt()) {
            // All parameters were present
            return WitnessItem(
                addtime = addtime!!,
                avator = avator!!,
                classid = classid!!,
                classname = classname!!,
                comment = comment!!,
                content = content!!,
                duration = duration!!,
                id = id!!,
                isJing = isJing!!,
                isTop = isTop!!,
                isVip = isVip!!,
                location = location!!,
                picture = picture!!,
                publishTime = publishTime!!,
                size = size!!,
                title = title!!,
                upvote = upvote!!,
                url = url!!,
                userid = userid!!,
                username = username!!,
                video = video!!
            )
        }
        // Some parameters missing: use the synthetic constructor that fills in defaults
        @Suppress("UNCHECKED_CAST", "RedundantSuppression") val localConstructor: Constructor<WitnessItem> = this.constructorRef ?:
        WitnessItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stores the looked-up constructor so the reflective search runs only until a call has
            // cached it. Its parameter list is the 21 property types in declaration order, then
            // the int mask, then the marker type, so it must track WitnessItem's constructor
            // exactly.
            this.constructorRef = it }
        // mask0 tells the constructor which arguments to replace with defaults. For example, if
        // only "comment" was absent, bit 4 stays set, mask0 is 0xffe00010, and the 0 passed for
        // comment is replaced by its default. The trailing null fills the marker slot.
        return localConstructor.newInstance(addtime, avator, classid, classname, comment, content,
                duration, id, isJing, isTop, isVip, location, picture, publishTime, size, title,
                upvote, url, userid, username, video, mask0, null)
    }

    /**
     * Writes every property unconditionally, so a round trip always produces all 21 keys even if
     * some were absent in the input.
     */
    override fun toJson(writer: JsonWriter, value_: WitnessItem?) {
        // A null item is rejected rather than written as JSON null; callers that need null support
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key names here must stay identical to the entries in options, or output written here
        // would no longer be read back into the same properties.
        writer.beginObject()
        writer.name("addtime")
        stringAdapter.toJson(writer, value_.addtime)
        writer.name("avator")
        stringAdapter.toJson(writer, value_.avator)
        writer.name("classid")
        stringAdapter.toJson(writer, value_.classid)
        writer.name("classname")
        stringAdapter.toJson(writer, value_.classname)
        writer.name("comment")
        intAdapter.toJson(writer, value_.comment)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("is_jing")
        stringAdapter.toJson(writer, value_.isJing)
        writer.name("is_top")
        stringAdapter.toJson(writer, value_.isTop)
        writer.name("is_vip")
        stringAdapter.toJson(writer, value_.isVip)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("picture")
        stringAdapter.toJson(writer, value_.picture)
        writer.name("publish_time")
        intAdapter.toJson(writer, value_.publishTime)
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("upvote")
        stringAdapter.toJson(writer, value_.upvote)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("userid")
        intAdapter.toJson(writer, value_.userid)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("video")
        stringAdapter.toJson(writer, value_.video)
        writer.endObject()
    }
}
