/*
 * Converts the reporter profile object to and from ReporterHomeDetailData. fromJson reads the nine
 * known keys into locals and clears one mask bit for each key it sees. If all nine appeared, it
 * calls the primary constructor directly. Otherwise it calls, by reflection, the extra constructor
 * Kotlin provides for default arguments, passing the mask so the missing properties take their
 * declared defaults. That constructor is looked up once and cached in a volatile field, and toJson
 * writes all nine keys in declaration order.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReporterHomeDetailBean_ReporterHomeDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReporterHomeDetailBean.ReporterHomeDetailData>() {

    /**
     * Key n clears bit 1 shl n in fromJson, so this order must match both the mask bits and the
     * constructor's parameter order. For example, area_name at index 5 clears 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "username",
        "avatar", "description", "area_name", "is_show_news", "reporter_type", "is_favorite")

    /**
     * Shared by all eight String properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the boxed Boolean type so a JSON null can be read into is_favorite.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "is_favorite")

    @Volatile
    private var constructorRef: Constructor<ReporterHomeDetailBean.ReporterHomeDetailData>? = null

    override fun fromJson(reader: JsonReader): ReporterHomeDetailBean.ReporterHomeDetailData {
        var id: String? = null
        var url: String? = null
        var username: String? = null
        var avatar: String? = null
        var description: String? = null
        var areaName: String? = null
        var isShowNews: String? = null
        var reporterType: String? = null
        var isFavorite: Boolean? = null
        reader.beginObject()
        // All bits start set (0xffffffff). Each key read clears its bit, so any low bit still set
        // marks a property that must take its default.
        var mask: Int = -0x1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Clearing the bit means id was present even if its JSON value was null, so
                    // that null is kept instead of the default "".
                    mask = mask and (0x1.inv())
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and (0x2.inv())
                }
                2 -> {
                    username = stringAdapter.fromJson(reader)
                    mask = mask and (0x4.inv())
                }
                3 -> {
                    avatar = stringAdapter.fromJson(reader)
                    mask = mask and (0x8.inv())
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and (0x10.inv())
                }
                5 -> {
                    areaName = stringAdapter.fromJson(reader)
                    mask = mask and (0x20.inv())
                }
                6 -> {
                    isShowNews = stringAdapter.fromJson(reader)
                    mask = mask and (0x40.inv())
                }
                7 -> {
                    reporterType = stringAdapter.fromJson(reader)
                    mask = mask and (0x80.inv())
                }
                8 -> {
                    isFavorite = booleanAdapter.fromJson(reader)
                    mask = mask and (0x100.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has exactly the low nine bits clear, meaning every key was seen and no
        // defaults apply. If only id and url appeared, mask is 0xfffffffc and the reflective
        // branch runs.
        if (mask == (0xfffffe00).toInt()) {

            return ReporterHomeDetailBean.ReporterHomeDetailData(
                id,
                url,
                username,
                avatar,
                description,
                areaName,
                isShowNews,
                reporterType,
                isFavorite
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the nine property types followed by the Int mask and the
                // marker type, matching Kotlin's default-argument constructor.
                localConstructor = ReporterHomeDetailBean.ReporterHomeDetailData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Caching spares later partial objects the reflective lookup.
                this.constructorRef = localConstructor
            }

            // The constructor substitutes the default for each property whose bit is still set.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                url,
                username,
                avatar,
                description,
                areaName,
                isShowNews,
                reporterType,
                isFavorite,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReporterHomeDetailBean.ReporterHomeDetailData?) {
        // Null values are refused here; wrap the adapter with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written even when their values are null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("area_name")
        stringAdapter.toJson(writer, value_.area_name)
        writer.name("is_show_news")
        stringAdapter.toJson(writer, value_.is_show_news)
        writer.name("reporter_type")
        stringAdapter.toJson(writer, value_.reporter_type)
        writer.name("is_favorite")
        booleanAdapter.toJson(writer, value_.is_favorite)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ReporterHomeDetailBean.ReporterHomeDetailData" + ")"
    }
}
