/*
 * Converts Data to and from a JSON object with thirteen keys, handing each value to a Moshi
 * adapter that the constructor looks up once. fromJson walks the object and reads each known key
 * into a local. It also clears that key's bit in mask0. After the loop the mask decides how Data
 * is built. When all thirteen keys were seen, the plain constructor is used. When some were
 * missing, a defaults constructor is found by reflection and kept in constructorCache. toJson
 * writes the keys back in a fixed order, partly through JsonWriteHelper.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt

import cn.com.elrotor.mobile.common.api.zimeitihao.Video
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.text.JsonWriteHelper
import app.text.TextBuilder
import java.lang.reflect.Constructor

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {

    /**
     * The key order fixes the index that selectName returns. Index n is handled by branch n in
     * fromJson and owns bit 1 shl n in mask0 (id is 0x1, share_desc is 0x1000), so inserting a key
     * shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "picurl",
        "descriptions",
        "url",
        "tag",
        "data",
        "banner",
        "video",
        "lanmustyle",
        "headType",
        "share_img",
        "share_desc"
    )

    /**
     * One nullable adapter serves all six String properties. The name argument feeds Moshi's error
     * reporting and does not choose the key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * MutableList and List are both java.util.List at runtime, so this yields an ordinary list
     * adapter for XhnRmtZhuantiTag.
     */
    private val tagListAdapter: JsonAdapter<List<XhnRmtZhuantiTag>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, XhnRmtZhuantiTag::class.java
        ), emptySet(), "tag"
    )

    private val dataListAdapter: JsonAdapter<List<XhnRmtZhuantiData>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, XhnRmtZhuantiData::class.java), emptySet(), "data"
    )

    private val bannerListAdapter: JsonAdapter<List<XhnRmtNewsItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, XhnRmtNewsItem::class.java
        ), emptySet(), "banner"
    )

    private val videoAdapter: JsonAdapter<Video?> = moshi.adapter(
        Video::class.java,
        emptySet(),
        "video")


    /**
     * This adapter is shared by lanmustyle and headType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "lanmustyle"
    )

    @Volatile
    private var constructorCache: Constructor<Data>? = null

    override fun fromJson(reader: JsonReader): Data {
        var id: String? = null
        var title: String? = null
        var picurl: String? = null
        var descriptions: String? = null
        var url: String? = null
        var lanmustyle: Int = 0
        var headType: Int = 0
        var tag: List<XhnRmtZhuantiTag>? = null
        var dataList: List<XhnRmtZhuantiData>? = null
        var bannerList: List<XhnRmtNewsItem>? = null
        var video: Video? = null
        var shareImg: String? = null
        var shareDesc: String? = null
        // mask0 starts with every bit set. A key's bit is cleared when the key is read, even when
        // its value is JSON null, so a present null overrides a default while an absent key keeps
        // it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read again, so its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is discarded together with its whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    picurl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    descriptions = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    tag = tagListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    dataList = dataListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    bannerList = bannerListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    video = videoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    // A JSON null here raises a JsonDataException that names the property and its
                    // path, rather than leaving 0.
                    lanmustyle =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lanmustyle", "lanmustyle", reader
                        )
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    headType =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "headType", "headType", reader
                        )
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    shareImg = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    shareDesc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        // After the loop, the low 13 bits are all clear only when every key appeared, which gives
        // 0xffffe000. For example, an object holding just id and title leaves mask0 at 0xfffffffc
        // and takes the else branch.
        reader.endObject()
        // Every property was read, so the primary constructor can be used directly.
        if (mask0 == 0xffffe000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Data(
                id = id,
                title = title,
                picurl = picurl,
                descriptions = descriptions,
                url = url,
                tag = tag,
                data = dataList,
                banner = bannerList,
                video = video,
                lanmustyle = lanmustyle,
                headType = headType,
                shareImg = shareImg,
                shareDesc = shareDesc,
            )
        } else {
            // Missing properties take their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<Data> = constructorCache ?:
            Data::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Video::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            // The arguments follow the parameter list looked up above: the 13 values, then mask0,
            // then null for the DefaultConstructorMarker slot. Set bits in mask0 tell Kotlin's
            // defaults constructor which parameters get their declared defaults.
            return localConstructor.newInstance(
                id, title, picurl, descriptions, url, tag, dataList, bannerList, video,
                lanmustyle, headType, shareImg, shareDesc, mask0, null
            )
        }
    }

    /**
     * Every key is written in a fixed order, whatever was present when the object was read. Null
     * properties go to the nullable adapters, and JsonWriter drops such name and null pairs unless
     * serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("picurl")
        stringAdapter.toJson(writer, value_.picurl)
        writer.name("descriptions")
        stringAdapter.toJson(writer, value_.descriptions)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("tag")
        tagListAdapter.toJson(writer, value_.tag)
        writer.name("data")
        dataListAdapter.toJson(writer, value_.data)
        writer.name("banner")
        bannerListAdapter.toJson(writer, value_.banner)
        writer.name("video")
        videoAdapter.toJson(writer, value_.video)
        writer.name("lanmustyle")
        // These calls pass the following key (headType, then share_img) to JsonWriteHelper instead
        // of writing it with writer.name here. Each name argument must stay equal to the key that
        // comes next.
        JsonWriteHelper.writeIntThenName(value_.lanmustyle, intAdapter, writer, "headType")
        JsonWriteHelper.writeIntThenName(value_.headType, intAdapter, writer, "share_img")
        stringAdapter.toJson(writer, value_.shareImg)
        writer.name("share_desc")
        stringAdapter.toJson(writer, value_.shareDesc)
        writer.endObject()
    }

    override fun toString(): String {
        // 26 is the length of the label GeneratedJsonAdapter(Data).
        return TextBuilder.buildString(26, "GeneratedJsonAdapter(Data)", "toString(...)")
    }
}
