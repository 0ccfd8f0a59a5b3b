/*
 * Converts SmartCardMyFocusData to and from JSON with Moshi. fromJson matches keys against a fixed
 * name table, decodes each value through shared delegate adapters, and records in a bit mask which
 * defaulted fields were seen. When all eleven were seen it calls the primary constructor directly.
 * Otherwise it calls the defaults-filling constructor through reflection, caching it after the
 * first lookup, and the mask picks which defaults apply. toJson writes all twelve keys back in
 * table order.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmartCardMyFocusDataJsonAdapter(moshi: Moshi) : JsonAdapter<SmartCardMyFocusData>() {
    /**
     * Order matters here because selectName returns the position in this list: index 0 is ID and
     * 11 is news, matching the when branches below. Reordering one without the other sends values
     * to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID",
        "id", "ClassCN", "description", "PicUrl", "module_type", "username", "media_name",
        "media_id", "avatar", "is_show_news", "news")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "is_show_news")

    /**
     * Reads news as a List of XhnRmtNewsItem; its result is stored without the null check applied
     * to the string and int fields.
     */
    private val newsListAdapter: JsonAdapter<List<XhnRmtNewsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, XhnRmtNewsItem::class.java),
        emptySet(), "news")

    /**
     * Holds the reflective defaults constructor after its first lookup. Volatile makes the stored
     * reference visible to other threads, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<SmartCardMyFocusData>? = null

    /**
     * Throws when any string key or is_show_news carries null, and leaves absent keys to the
     * constructor defaults.
     */
    override fun fromJson(reader: JsonReader): SmartCardMyFocusData {
        var sourceId: String? = null
        var id: String? = null
        var classCn: String? = null
        var description: String? = null
        var picUrl: String? = null
        var moduleType: String? = null
        var username: String? = null
        var mediaName: String? = null
        var mediaId: String? = null
        var avatar: String? = null
        // Starts at 0, but this value reaches the object only if the key was present; otherwise
        // the set mask bit makes the constructor apply its own default.
        var isShowNews: Int? = 0
        var news: List<XhnRmtNewsItem>? = null
        // Every bit starts set, meaning use the default. Each decoded field clears its own bit,
        // from bit 0 for ID through bit 10 (0x400) for is_show_news.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sourceId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ID", "ID", reader)
                    // The bit is cleared only after a non-null value is stored, so a cleared bit
                    // guarantees the matching variable is non-null. This is what lets the direct
                    // path below use non-null assertions.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    classCn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ClassCN",
                        "ClassCN", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    picUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("PicUrl", "PicUrl", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    moduleType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("module_type", "module_type", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    username = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("username", "username", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    mediaName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("media_name", "media_name", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    mediaId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("media_id", "media_id", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    avatar = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("avatar", "avatar", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    isShowNews = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("is_show_news", "is_show_news", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    // news has no default, so it clears no mask bit; if the key is absent it stays
                    // null.
                    news = newsListAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // All defaulted fields (bits 0..10) were present in the JSON
        return if (mask == 0x7ff.inv()) {
            SmartCardMyFocusData(
                ID = sourceId!!,
                id = id!!,
                ClassCN = classCn!!,
                description = description!!,
                PicUrl = picUrl!!,
                module_type = moduleType!!,
                username = username!!,
                media_name = mediaName!!,
                media_id = mediaId!!,
                avatar = avatar!!,
                is_show_news = isShowNews!!,
                news = news
            )
        } else {
            // The lookup signature is the eleven fields, the list, an int mask and a marker type,
            // matching the extra parameters Kotlin adds for a constructor with defaults.
            val localConstructor: Constructor<SmartCardMyFocusData> = constructorCache ?:
                SmartCardMyFocusData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorCache = it
            }
            // Example: if only ID and news were present, mask is -1 with bit 0 cleared. Bits 1 to
            // 10 then tell the constructor to replace id through is_show_news with "" and 0, while
            // ID and news keep their parsed values. The trailing null fills the marker slot.
            localConstructor.newInstance(
                sourceId,
                id,
                classCn,
                description,
                picUrl,
                moduleType,
                username,
                mediaName,
                mediaId,
                avatar,
                isShowNews,
                news,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SmartCardMyFocusData?) {
        // Null is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including defaults, so reading the output back clears all
        // eleven mask bits and takes the direct constructor path.
        writer.beginObject()
        writer.name("ID")
        stringAdapter.toJson(writer, value.ID)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("ClassCN")
        stringAdapter.toJson(writer, value.ClassCN)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("PicUrl")
        stringAdapter.toJson(writer, value.PicUrl)
        writer.name("module_type")
        stringAdapter.toJson(writer, value.module_type)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("media_name")
        stringAdapter.toJson(writer, value.media_name)
        writer.name("media_id")
        stringAdapter.toJson(writer, value.media_id)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("is_show_news")
        intAdapter.toJson(writer, value.is_show_news)
        writer.name("news")
        newsListAdapter.toJson(writer, value.news)
        writer.endObject()
    }

    /**
     * The capacity 42 equals the length of the result: 21 characters of "GeneratedJsonAdapter(",
     * 20 of the class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SmartCardMyFocusData").append(')')
    }
}
