/*
 * Converts between JSON objects and MediaAudioChanelData with Moshi, mapping 19 snake_case keys to
 * its properties. fromJson looks up each key's index in options and reads the value with the Int
 * or String adapter. It rejects a JSON null for every property except modify_time, then clears
 * that key's bit in a mask. When the object ends, a fully cleared mask selects the plain
 * constructor; otherwise the mask goes to a reflective defaults constructor, which is cached in
 * constructorRef after the first lookup. toJson writes all 19 keys back in the same order from the
 * object's properties.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean

import cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean.MediaAudioDataBean.MediaAudioChanelData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import app.text.TextBuilder

/**
 * Moshi adapter for [MediaAudioDataBean.MediaAudioChanelData].
 */
class MediaAudioDataBean_MediaAudioChanelDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MediaAudioChanelData>() {
    /**
     * A key's position in this list is both the selectName result handled in fromJson and its bit
     * number in mask. Reordering, adding or removing a key therefore means renumbering the when
     * branches, the mask bits and the full-mask constant to match.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "class_id", "class_name", "create_time", "id", "intro", "last_time",
        "modify_time", "modify_uid", "modify_username", "name", "orders", "picture_url", "status", "total", "type", "uid", "username",
        "voice_text", "voice_type"
    )

    /**
     * Shared by every non-null Int property, not only class_id.
     */
    @JvmField
    val classIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "classId"
    )

    /**
     * Shared by every non-null String property. It can still return null for a JSON null, so
     * fromJson checks each result itself.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "className")

    /**
     * Same String type as stringAdapter but typed nullable, and used only for modify_time, so a
     * JSON null there is kept instead of rejected.
     */
    @JvmField
    val modifyTimeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "modifyTime")

    @Volatile
    @JvmField
    var constructorRef: Constructor<MediaAudioChanelData>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MediaAudioChanelData {
        reader.beginObject()
        // Int locals start at 0 rather than null because the defaults constructor takes primitive
        // ints, and reflection cannot pass null for those. Wherever a mask bit marks the key as
        // absent, the class's own default replaces the 0.
        var classId: Int? = 0
        var className: String? = null
        var createTime: String? = null
        var id: Int? = 0
        var intro: String? = null
        var lastTime: Int? = 0
        var modifyTime: String? = null
        var modifyUid: Int? = 0
        var modifyUsername: String? = null
        var name: String? = null
        var orders: Int? = 0
        var pictureUrl: String? = null
        var status: Int? = 0
        var total: Int? = 0
        var type: Int? = 0
        var uid: Int? = 0
        var username: String? = null
        var voiceText: String? = null
        var voiceType: String? = null
        // One bit per property, cleared once the property has been read
        var mask = -1
        // selectName returns the key's index in options, or -1 for a key not listed there.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, so the reader
                    // stays in step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and its bit is already clear,
                    // so the result matches a JSON object holding only the last occurrence.
                    classId = classIdAdapter.fromJson(reader)
                    if (classId == null) {
                        // A JSON null for a non-null property fails the whole parse instead of
                        // falling back to the property's default.
                        throw Util.unexpectedNull(
                            "classId",
                            "class_id",
                            reader
                        )
                    }
                    // Clearing bit 0 records that class_id was present; bits 1 through 18 follow
                    // the options order in the branches below.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    className = stringAdapter.fromJson(reader)
                    if (className == null) {
                        throw Util.unexpectedNull(
                            "className",
                            "class_name",
                            reader
                        )
                    }
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull(
                            "createTime",
                            "create_time",
                            reader
                        )
                    }
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    id = classIdAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    intro = stringAdapter.fromJson(reader)
                    if (intro == null) {
                        throw Util.unexpectedNull("intro", "intro", reader)
                    }
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    lastTime = classIdAdapter.fromJson(reader)
                    if (lastTime == null) {
                        throw Util.unexpectedNull(
                            "lastTime",
                            "last_time",
                            reader
                        )
                    }
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    // No null check here: an explicit null is stored and its bit cleared, so it
                    // replaces the constructor default rather than counting as missing.
                    modifyTime = modifyTimeAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    modifyUid = classIdAdapter.fromJson(reader)
                    if (modifyUid == null) {
                        throw Util.unexpectedNull(
                            "modifyUid",
                            "modify_uid",
                            reader
                        )
                    }
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    modifyUsername = stringAdapter.fromJson(reader)
                    if (modifyUsername == null) {
                        throw Util.unexpectedNull(
                            "modifyUsername",
                            "modify_username",
                            reader
                        )
                    }
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    orders = classIdAdapter.fromJson(reader)
                    if (orders == null) {
                        throw Util.unexpectedNull("orders", "orders", reader)
                    }
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    pictureUrl = stringAdapter.fromJson(reader)
                    if (pictureUrl == null) {
                        throw Util.unexpectedNull(
                            "pictureUrl",
                            "picture_url",
                            reader
                        )
                    }
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    status = classIdAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    total = classIdAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    type = classIdAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask = mask and (1 shl 14).inv()
                }
                15 -> {
                    uid = classIdAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    voiceText = stringAdapter.fromJson(reader)
                    if (voiceText == null) {
                        throw Util.unexpectedNull(
                            "voiceText",
                            "voice_text",
                            reader
                        )
                    }
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    voiceType = stringAdapter.fromJson(reader)
                    if (voiceType == null) {
                        throw Util.unexpectedNull(
                            "voiceType",
                            "voice_type",
                            reader
                        )
                    }
                    mask = mask and (1 shl 18).inv()
                }
            }
        }
        reader.endObject()
        // All 19 properties were read: the primary constructor can be used
        if (mask == -524288) {
            // Reached only when all 19 bits were cleared. Clearing bits 0 through 18 of -1 gives
            // -(2^19) = -524288, so every local holds a parsed non-null value and these casts
            // cannot fail.
            return MediaAudioChanelData(
                classId as Int,
                className as String,
                createTime as String,
                id as Int,
                intro as String,
                lastTime as Int,
                modifyTime,
                modifyUid as Int,
                modifyUsername as String,
                name as String,
                orders as Int,
                pictureUrl as String,
                status as Int,
                total as Int,
                type as Int,
                uid as Int,
                username as String,
                voiceText as String,
                voiceType as String
            )
        }
        // Some properties are missing: let the defaults constructor fill them in
        val localConstructor: Constructor<MediaAudioChanelData> = this.constructorRef
            ?: MediaAudioChanelData::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The lookup above asks for the 19 property types in constructor order, then an Int mask
        // and the marker type, which is the shape Kotlin gives a defaults constructor; the
        // arguments here must follow that same order. Example: if only class_id is absent, mask is
        // -524288 + 1 = -524287. Bit 0 then makes classId take its default instead of the
        // placeholder 0, and the final null fills the marker parameter.
        return localConstructor.newInstance(
            classId,
            className,
            createTime,
            id,
            intro,
            lastTime,
            modifyTime,
            modifyUid,
            modifyUsername,
            name,
            orders,
            pictureUrl,
            status,
            total,
            type,
            uid,
            username,
            voiceText,
            voiceType,
            mask,
            null
        )
    }

    /**
     * Keys are written in options order, one per property, so this output can be read back by
     * fromJson. Whether a null modify_time actually appears depends on the writer's serializeNulls
     * setting.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MediaAudioChanelData?) {
        // A null object is refused rather than written as JSON null; callers needing that wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("class_id")
        // Each value must be written right after its own name. On this and several later lines,
        // the next key's name shares the line with the previous value.
        classIdAdapter.toJson(writer, value_.classId); writer.name("class_name")
        stringAdapter.toJson(writer, value_.className)
        writer.name("create_time")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("id")
        classIdAdapter.toJson(writer, value_.id); writer.name("intro")
        stringAdapter.toJson(writer, value_.intro)
        writer.name("last_time")
        classIdAdapter.toJson(writer, value_.lastTime); writer.name("modify_time")
        modifyTimeAdapter.toJson(writer, value_.modifyTime)
        writer.name("modify_uid")
        classIdAdapter.toJson(writer, value_.modifyUid); writer.name("modify_username")
        stringAdapter.toJson(writer, value_.modifyUsername)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("orders")
        classIdAdapter.toJson(writer, value_.orders); writer.name("picture_url")
        stringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("status")
        classIdAdapter.toJson(writer, value_.status); writer.name("total")
        classIdAdapter.toJson(writer, value_.total); writer.name("type")
        classIdAdapter.toJson(writer, value_.type); writer.name("uid")
        classIdAdapter.toJson(writer, value_.uid); writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("voice_text")
        stringAdapter.toJson(writer, value_.voiceText)
        writer.name("voice_type")
        stringAdapter.toJson(writer, value_.voiceType)
        writer.endObject()
    }

    override fun toString(): String {
        // 61 is the length of the label that follows.
        return TextBuilder.buildString(
            61,
            "GeneratedJsonAdapter(MediaAudioDataBean.MediaAudioChanelData)",
            "toString(...)"
        )
    }
}
