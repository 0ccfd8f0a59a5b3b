/*
 * Converts XhnRmtNewsListBeanData to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks the supplied Moshi instance for one delegate adapter per distinct property
 * type. fromJson matches each incoming key against a fixed option table, routes its value to the
 * matching delegate, and builds the data class once the object closes. toJson walks the same
 * thirteen keys in the same order, so the option table, the when branches and the writer calls
 * must be kept in step whenever a field is added or renamed.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class XhnRmtNewsListBeanDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XhnRmtNewsListBeanData>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the when branches
     * below; for example, entrance sits at index 5 and therefore feeds localCityNewsService.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("news",
        "city", "data", "list_version", "menu", "entrance", "rtime", "total",
        "totalpages", "share_desc", "share_img", "is_more", "more_url")

    private val newsAdapter: JsonAdapter<XhnRmtNewsItem?> =
        moshi.adapter(XhnRmtNewsItem::class.java, emptySet(), "news")

    /**
     * Shared by the city and data keys, since both hold lists of XhnRmtNewsItem.
     */
    private val cityListAdapter: JsonAdapter<List<XhnRmtNewsItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, XhnRmtNewsItem::class.java),
        emptySet(), "city")

    private val listVersionAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "listVersion")

    private val menuAdapter: JsonAdapter<List<MenuForXhnRmt>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MenuForXhnRmt::class.java),
        emptySet(), "menu")

    private val entranceAdapter: JsonAdapter<List<LocalCityNewsService>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LocalCityNewsService::class.java),
        emptySet(), "localCityNewsService")

    /**
     * One nullable Int adapter serves rtime, total and totalpages.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rtime")

    /**
     * Likewise reused for the four string keys share_desc, share_img, is_more and more_url.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "share_desc")

    /**
     * Every local starts null and is set only when its key appears, so a missing key yields a null
     * property. If a key repeats, the later value wins; for example, {"total":5,"total":7} gives
     * total 7.
     */
    override fun fromJson(reader: JsonReader): XhnRmtNewsListBeanData {
        var news: XhnRmtNewsItem? = null
        var city: List<XhnRmtNewsItem>? = null
        var data: List<XhnRmtNewsItem>? = null
        var listVersion: Long? = null
        var menu: List<MenuForXhnRmt>? = null
        var localCityNewsService: List<LocalCityNewsService>? = null
        var rtime: Int? = null
        var total: Int? = null
        var totalPages: Int? = null
        var shareDesc: String? = null
        var shareImg: String? = null
        var isMore: String? = null
        var moreUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> news = newsAdapter.fromJson(reader)
                1 -> city = cityListAdapter.fromJson(reader)
                2 -> data = cityListAdapter.fromJson(reader)
                3 -> listVersion = listVersionAdapter.fromJson(reader)
                4 -> menu = menuAdapter.fromJson(reader)
                5 -> localCityNewsService = entranceAdapter.fromJson(reader)
                6 -> rtime = integerAdapter.fromJson(reader)
                7 -> total = integerAdapter.fromJson(reader)
                8 -> totalPages = integerAdapter.fromJson(reader)
                9 -> shareDesc = stringAdapter.fromJson(reader)
                10 -> shareImg = stringAdapter.fromJson(reader)
                11 -> isMore = stringAdapter.fromJson(reader)
                12 -> moreUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole unmatched value, including any nested objects
                    // or arrays, so the next hasNext check lands on a name again.
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader positioned just past it for whatever adapter
        // called this one.
        reader.endObject()
        return XhnRmtNewsListBeanData(
            news = news,
            city = city,
            data = data,
            listVersion = listVersion,
            menu = menu,
            localCityNewsService = localCityNewsService,
            rtime = rtime,
            total = total,
            totalpages = totalPages,
            share_desc = shareDesc,
            share_img = shareImg,
            is_more = isMore,
            more_url = moreUrl,
        )
    }

    /**
     * Writes all thirteen keys in a fixed order regardless of content, and null properties are
     * handed to their delegates, which decide how the null is written.
     */
    override fun toJson(writer: JsonWriter, value: XhnRmtNewsListBeanData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("news")
        newsAdapter.toJson(writer, value.news)
        writer.name("city")
        cityListAdapter.toJson(writer, value.city)
        writer.name("data")
        cityListAdapter.toJson(writer, value.data)
        writer.name("list_version")
        listVersionAdapter.toJson(writer, value.listVersion)
        writer.name("menu")
        menuAdapter.toJson(writer, value.menu)
        writer.name("entrance")
        entranceAdapter.toJson(writer, value.localCityNewsService)
        writer.name("rtime")
        integerAdapter.toJson(writer, value.rtime)
        writer.name("total")
        integerAdapter.toJson(writer, value.total)
        writer.name("totalpages")
        integerAdapter.toJson(writer, value.totalpages)
        writer.name("share_desc")
        stringAdapter.toJson(writer, value.share_desc)
        writer.name("share_img")
        stringAdapter.toJson(writer, value.share_img)
        writer.name("is_more")
        stringAdapter.toJson(writer, value.is_more)
        writer.name("more_url")
        stringAdapter.toJson(writer, value.more_url)
        writer.endObject()
    }

    /**
     * The capacity 44 only presizes the builder for the fixed label text.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("XhnRmtNewsListBeanData").append(')')
    }
}
