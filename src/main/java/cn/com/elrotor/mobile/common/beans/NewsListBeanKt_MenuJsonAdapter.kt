/*
 * Converts between JSON objects and Menu values, whose seven properties are all strings read and
 * written through one shared String adapter. Keys are matched by exact spelling: "IsAtlas", "Url",
 * "Title", "ID" and "ClassID" are capitalised, while "pic" and "toppic" are lowercase, and any
 * other key is skipped. A bitmask records which keys appeared. The primary constructor is used
 * only when all seven appeared; otherwise a cached reflective constructor applies Menu's declared
 * defaults for the rest.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.Menu
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsListBeanKt_MenuJsonAdapter(moshi: Moshi) : JsonAdapter<Menu>() {
    /**
     * Matching is case-sensitive, so "url" or "id" in the input falls to the skip branch and
     * leaves that property at its default. Position n maps to branch n and bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IsAtlas", "Url", "Title",
            "ID",
            "ClassID",
            "pic",
            "toppic")

    /**
     * Serves all seven properties; a JSON null reads as null for any of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "IsAtlas")

    @Volatile
    private var constructorRef: Constructor<Menu>? = null

    override fun fromJson(reader: JsonReader): Menu {
        reader.beginObject()
        // Each property read from JSON clears its bit; properties left set fall back to constructor defaults.
        var _mask0 = -1
        var isAtlas: String? = null
        var url: String? = null
        var title: String? = null
        var id: String? = null
        var classID: String? = null
        var pic: String? = null
        var toppic: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isAtlas = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> {
                    classID = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    pic = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    toppic = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with bits 0 to 6 cleared. Example: an entry with only "Url" and "Title"
        // gives mask -1 and 0x2.inv() and 0x4.inv() = 0xfffffff9, so the other five properties
        // take their defaults through the reflective constructor.
        if (_mask0 == 0xffffff80.toInt()) {
            return Menu(
                    isAtlas = isAtlas,
                    url = url,
                    title = title,
                    id = id,
                    classID = classID,
                    pic = pic,
                    toppic = toppic
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The seven String parameters follow Menu's constructor order, then the mask and
                // the marker. A changed property list must be reflected here, in newInstance, and
                // in the options and bits.
                localConstructor = Menu::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                    isAtlas,
                    url,
                    title,
                    id,
                    classID,
                    pic,
                    toppic,
                    _mask0,
                    null
            )
        }
    }

    /**
     * A null Menu throws. Otherwise all seven keys are written with the same spellings the reader
     * expects, so the output reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value: Menu?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IsAtlas")
        stringAdapter.toJson(writer, value.isAtlas)
        writer.name("Url")
        stringAdapter.toJson(writer, value.url)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("ID")
        stringAdapter.toJson(writer, value.id)
        writer.name("ClassID")
        stringAdapter.toJson(writer, value.classID)
        writer.name("pic")
        stringAdapter.toJson(writer, value.pic)
        writer.name("toppic")
        stringAdapter.toJson(writer, value.toppic)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewsListBeanKt.Menu)"
}
