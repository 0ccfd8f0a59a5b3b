/*
 * Reads and writes DataXX as a JSON object with seven fixed keys, two integers and five strings.
 * fromJson stores each known key in a local and clears one bit per key in an int mask that starts
 * with all bits set. If every key was seen, it calls the primary constructor. Otherwise it calls
 * DataXX's default-argument constructor through reflection and passes the mask, so absent
 * properties take their defaults.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataXXJsonAdapter(moshi: Moshi) : JsonAdapter<DataXX>() {
    /**
     * The index selectName returns for a key is its position in this list, so the list must stay
     * in step with the when branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("classidname", "classname", "content", "publishdate", "title", "type", "url")

    /**
     * One Int adapter and one String adapter serve every field of that type.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "classidname")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "classname")

    override fun toString(): String {
        // 28 is the exact length of GeneratedJsonAdapter(DataXX): 21 + 6 + 1.
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("DataXX").append(')')
        }
    }

    /**
     * Caches the reflective constructor lookup; concurrent first calls may each do the lookup, and
     * the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DataXX>? = null

    override fun fromJson(reader: JsonReader): DataXX {
        // Bit n is cleared when the key at index n of options is read; a key given with an
        // explicit null still clears its bit, so null is passed instead of the default.
        var itemNo = -1
        var classidname: Int? = null
        var classname: String? = null
        var content: String? = null
        var publishdate: String? = null
        var title: String? = null
        var type: Int? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    classidname = intAdapter.fromJson(reader)
                    itemNo = itemNo and 0xfffffffe.toInt()
                }

                1 -> {
                    classname = stringAdapter.fromJson(reader)
                    itemNo = itemNo and 0xfffffffd.toInt()
                }

                2 -> {
                    content = stringAdapter.fromJson(reader)
                    itemNo = itemNo and 0xfffffffb.toInt()
                }

                3 -> {
                    publishdate = stringAdapter.fromJson(reader)
                    itemNo = itemNo and 0xfffffff7.toInt()
                }

                4 -> {
                    title = stringAdapter.fromJson(reader)
                    itemNo = itemNo and 0xffffffef.toInt()
                }

                5 -> {
                    type = intAdapter.fromJson(reader)
                    itemNo = itemNo and 0xffffffdf.toInt()
                }

                6 -> {
                    url = stringAdapter.fromJson(reader)
                    itemNo = itemNo and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Keys not in options are skipped, name and value alike, so they do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All fields present: use the primary constructor, otherwise the synthetic one with defaults
        return if (itemNo == 0xffffff80.toInt()) {
            DataXX(
                classidname, classname, content, publishdate, title, type, url
            )
        } else {
            // Example: with only title and url present, itemNo is -1 with bits 4 and 6 cleared,
            // 0xffffffaf; that differs from 0xffffff80, so this path runs, and the set bits 0–3
            // and 5 mark the properties to default.
            val localConstructor = constructorRef ?: DataXX::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                classidname, classname, content, publishdate, title, type, url, itemNo, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DataXX?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("classidname")
        intAdapter.toJson(writer, value.classidname)

        writer.name("classname")
        stringAdapter.toJson(writer, value.classname)

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.name("publishdate")
        stringAdapter.toJson(writer, value.publishdate)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("type")
        intAdapter.toJson(writer, value.type)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.endObject()
    }

}
