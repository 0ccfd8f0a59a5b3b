/*
 * Moshi adapter that converts a JSON object to and from Data. fromJson walks the object's keys,
 * matches each against a fixed name table and decodes its value with a type-specific adapter,
 * while a bitmask records which keys appeared. If every key appeared, the plain constructor is
 * called; otherwise the Kotlin defaults constructor, looked up once and cached, fills in the rest.
 * toJson writes all twelve keys in the same order.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean

import cn.com.elrotor.mobile.common.api.zimeitihao.Video
import cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt.XhnRmtZhuantiTag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * selectName returns a position in this list, so the when branches 0 to 11 and the mask bits
     * in fromJson depend on this order; change them together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "picurl",
            "descriptions", "url", "tag", "data", "video", "lanmustyle", "headType", "share_img",
            "share_desc")

    /**
     * One adapter serves all seven string fields: id, title, picurl, descriptions, url, share_img
     * and share_desc.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    private val nullableListOfNullableXhnRmtZhuantiTagAdapter:
            JsonAdapter<List<XhnRmtZhuantiTag?>?> =
            moshi.adapter<List<XhnRmtZhuantiTag?>?>(Types.newParameterizedType(List::class.java,
            XhnRmtZhuantiTag::class.java), emptySet(), "tag")

    private val nullableListOfNullableXhnCloudZhuantiDataAdapter:
            JsonAdapter<List<XhnCloudZhuantiData?>?> =
            moshi.adapter<List<XhnCloudZhuantiData?>?>(Types.newParameterizedType(List::class.java,
            XhnCloudZhuantiData::class.java), emptySet(), "data")

    private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter<Video?>(Video::class.java,
            emptySet(), "video")

    /**
     * The primitive int type has no null, so a JSON null for lanmustyle or headType comes back as
     * null and is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "lanmustyle")

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    /**
     * The capacity of 26 matches the length of "GeneratedJsonAdapter(Data)".
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Data").append(')') }

    override fun fromJson(reader: JsonReader): Data {
        var id: String? = null
        var title: String? = null
        var picurl: String? = null
        var descriptions: String? = null
        var url: String? = null
        var tag: List<XhnRmtZhuantiTag?>? = null
        var data: List<XhnCloudZhuantiData?>? = null
        var video: Video? = null
        var lanmustyle: Int = 0
        var headType: Int = 0
        var share_img: String? = null
        var share_desc: String? = null
        // All bits start set; each key that is read clears its own bit, so a set bit means use
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped name and value together, so extra server fields
                    // never fail the parse.
                    reader.skipValue()
                }

                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so a present null stays
                    // null rather than taking the default; a repeated key just overwrites the
                    // earlier value.
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    picurl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    descriptions = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    tag = this.nullableListOfNullableXhnRmtZhuantiTagAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    data = this.nullableListOfNullableXhnCloudZhuantiDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    video = this.nullableVideoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    // A null here throws a JsonDataException naming the field instead of silently
                    // using 0.
                    lanmustyle = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lanmustyle", "lanmustyle", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    headType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headType", "headType", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    share_img = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    share_desc = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

            }
        }
        reader.endObject()
        // With all twelve keys present, bits 0 to 11 are clear and only the upper bits of -1
        // remain, giving 0xFFFFF000. For example, an object with only id and title leaves mask0 at
        // 0xFFFFFFFC, so the else branch runs.
        if (mask0 == 0xFFFFF000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Data(
                    id = id,
                    title = title,
                    picurl = picurl,
                    descriptions = descriptions,
                    url = url,
                    tag = tag,
                    data = data,
                    video = video,
                    lanmustyle = lanmustyle,
                    headType = headType,
                    share_img = share_img,
                    share_desc = share_desc
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Data> = this.constructorRef ?:
                    Data::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    List::class.java, Video::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor takes the twelve fields, then the mask, then the marker slot passed
            // as null. Each set bit among bits 0 to 11 swaps that parameter for its declared
            // default, so a missing lanmustyle becomes 0 even though the local is already 0.
            return localConstructor.newInstance(
                    id, 
                    title, 
                    picurl, 
                    descriptions, 
                    url, 
                    tag, 
                    data, 
                    video, 
                    lanmustyle, 
                    headType, 
                    share_img, 
                    share_desc, 
                    mask0,
                    null
            )
        }
    }

    /**
     * A null Data is rejected; callers wanting null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in declaration order, and null fields are handed to their adapters
        // rather than skipped here.
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("picurl")
        this.nullableStringAdapter.toJson(writer, value_.picurl)
        writer.name("descriptions")
        this.nullableStringAdapter.toJson(writer, value_.descriptions)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("tag")
        this.nullableListOfNullableXhnRmtZhuantiTagAdapter.toJson(writer, value_.tag)
        writer.name("data")
        this.nullableListOfNullableXhnCloudZhuantiDataAdapter.toJson(writer, value_.data)
        writer.name("video")
        this.nullableVideoAdapter.toJson(writer, value_.video)
        writer.name("lanmustyle")
        this.intAdapter.toJson(writer, value_.lanmustyle)
        writer.name("headType")
        this.intAdapter.toJson(writer, value_.headType)
        writer.name("share_img")
        this.nullableStringAdapter.toJson(writer, value_.share_img)
        writer.name("share_desc")
        this.nullableStringAdapter.toJson(writer, value_.share_desc)
        writer.endObject()
    }
}
