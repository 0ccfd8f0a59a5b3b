/*
 * Converts SmartCardReporterData to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson matches keys through the options table and keeps each string in a local
 * variable. A bit mask records whether username, the only defaulted property, was seen. If it was,
 * the primary constructor is called; otherwise a cached synthetic constructor receives the mask
 * and fills in the default. The other six keys are required, and toJson always writes all seven in
 * one fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmartCardReporterDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartCardReporterData>() {

    /**
     * The indexes here are the values selectName returns, so the order must match the branches in
     * fromJson: id is 0, username is 1 and so on through is_focus at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username",
            "avatar", "description", "is_show_news", "reporter_type", "is_focus")

    /**
     * One String adapter serves all seven properties; it yields null for a JSON null, which
     * fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    // Cached synthetic constructor, used when a field with a default value is absent
    @Volatile
    private var constructorRef: Constructor<SmartCardReporterData>? = null

    override fun fromJson(reader: JsonReader): SmartCardReporterData {
        reader.beginObject()
        // All bits start set. Bit 1 (value 2) stands for username and is cleared once that key is
        // read, so -1 and 0xfffffffd gives -3.
        var mask0 = -1
        var uid: String? = null
        var username: String? = null
        var avatar: String? = null
        var description: String? = null
        var isShowNews: String? = null
        var reporterType: String? = null
        var isFocus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options without consuming it, so both
                    // the name and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of being stored; if a key appears twice, the
                    // later value replaces the earlier one.
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "id", reader)
                }
                1 -> {
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                4 -> {
                    isShowNews = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_show_news", "is_show_news", reader)
                }
                5 -> {
                    reporterType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reporter_type", "reporter_type", reader)
                }
                6 -> {
                    isFocus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_focus", "is_focus", reader)
                }
            }
        }
        reader.endObject()
        // A mask of -3 means username was present, so every argument is known and the ordinary
        // constructor runs; the missingProperty checks still reject any absent required key.
        return if (mask0 == -3) {
            SmartCardReporterData(
                    uid = uid ?: throw Util.missingProperty("uid", "id", reader),
                    username = username as String,
                    avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                    description = description ?: throw Util
                            .missingProperty("description", "description", reader),
                    is_show_news = isShowNews ?: throw Util
                            .missingProperty("is_show_news", "is_show_news", reader),
                    reporter_type = reporterType ?: throw Util
                            .missingProperty("reporter_type", "reporter_type", reader),
                    is_focus = isFocus ?: throw Util.missingProperty("is_focus", "is_focus", reader)
            )
        } else {
            val defaultConstructorMarker: Any? = null
            // The synthetic constructor takes the seven strings, the mask and a marker. It is
            // looked up once and cached, and a set mask bit makes it use the default for username.
            val localConstructor: Constructor<SmartCardReporterData> = this.constructorRef
                    ?: SmartCardReporterData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // username may still be null here; with bit 1 still set in mask0, the constructor
            // replaces it with the default empty string.
            localConstructor.newInstance(
                    uid ?: throw Util.missingProperty("uid", "id", reader),
                    username,
                    avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                    description ?: throw Util.missingProperty("description", "description", reader),
                    isShowNews ?: throw Util.missingProperty("is_show_news", "is_show_news", reader),
                    reporterType ?: throw Util.missingProperty("reporter_type", "reporter_type", reader),
                    isFocus ?: throw Util.missingProperty("is_focus", "is_focus", reader),
                    mask0,
                    defaultConstructorMarker)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SmartCardReporterData?) {
        // A null value is rejected rather than written as JSON null; callers that need nulls wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the JSON names, not the Kotlin ones, so uid goes out as id, matching what
        // fromJson reads back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("is_show_news")
        stringAdapter.toJson(writer, value_.is_show_news)
        writer.name("reporter_type")
        stringAdapter.toJson(writer, value_.reporter_type)
        writer.name("is_focus")
        stringAdapter.toJson(writer, value_.is_focus)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(SmartCardReporterData)") }
}
