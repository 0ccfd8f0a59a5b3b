/*
 * Converts between JSON objects and Data values. A Data value holds paging strings, two integers,
 * a single NewsItem, several NewsItem lists, a Menu list and a Gcdt. Reading walks the object's
 * keys once and hands each recognised value to a per-type adapter taken from the Moshi instance at
 * construction. It also records in a bitmask which of the fifteen properties appeared. When all
 * fifteen appeared, the primary constructor is called directly; otherwise a cached reflective
 * constructor receives the mask so absent properties take their declared defaults. Writing emits
 * all fifteen keys in a fixed order.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.Data
import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.Gcdt
import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.Menu
import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.NewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsListBeanKt_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * selectName returns a key's position in this list. Position n is handled by branch n and owns
     * mask bit 1 shl n, so reordering this list without renumbering branches and bits assigns
     * values to the wrong properties. Some keys differ from their property names: "default" fills
     * defaultValue, "toppic" fills topData and "hot_data" fills hotData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalpages", "total",
            "default",
            "flag",
            "news",
            "value",
            "data",
            "toppic",
            "hot_data",
            "menu",
            "lasttime",
            "gcdt",
            "leader",
            "editor",
            "city")

    /**
     * One String adapter is shared by totalpages, total and lasttime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "totalpages")

    /**
     * Uses the boxed Integer type rather than primitive int, so a JSON null for "default" or
     * "flag" reads as null instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(),
            "_default")

    private val newsItemAdapter: JsonAdapter<NewsItem> =
            moshi.adapter<NewsItem>(NewsItem::class.java, emptySet(), "news")

    /**
     * One instance serves value, data, toppic, hot_data, leader, editor and city.
     */
    private val listOfNewsItemAdapter: JsonAdapter<List<NewsItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, NewsItem::class.java), emptySet(), "value")

    private val listOfMenuAdapter: JsonAdapter<List<Menu>> = moshi.adapter(Types.newParameterizedType(List::class.java, Menu::class.java), emptySet(), "menu")

    private val gcdtAdapter: JsonAdapter<Gcdt> =
            moshi.adapter<Gcdt>(Gcdt::class.java, emptySet(), "gcdt")

    /**
     * Holds the Data constructor that takes a default mask. It is looked up only the first time a
     * read leaves some property absent. Volatile makes a stored reference visible to other
     * threads; two racing first calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    /**
     * Reads exactly one JSON object, with the reader positioned at its start. A key repeated in
     * the input overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        // Each property read from JSON clears its bit; properties left set fall back to constructor defaults.
        var _mask0 = -1
        var totalpages: String? = null
        var total: String? = null
        var default: Int? = null
        var flag: Int? = null
        var news: NewsItem? = null
        var value: List<NewsItem>? = null
        var data: List<NewsItem>? = null
        var topData: List<NewsItem>? = null
        var hotData: List<NewsItem>? = null
        var menu: List<Menu>? = null
        var lasttime: String? = null
        var gcdt: Gcdt? = null
        var leader: List<NewsItem>? = null
        var editor: List<NewsItem>? = null
        var city: List<NewsItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested content
                    // included, so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalpages = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    total = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    default = integerAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    flag = integerAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> {
                    news = newsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    value = listOfNewsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    data = listOfNewsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40.inv()
                }
                7 -> {
                    topData = listOfNewsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x80.inv()
                }
                8 -> {
                    hotData = listOfNewsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x100.inv()
                }
                9 -> {
                    menu = listOfMenuAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x200.inv()
                }
                10 -> {
                    lasttime = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x400.inv()
                }
                11 -> {
                    gcdt = gcdtAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x800.inv()
                }
                12 -> {
                    leader = listOfNewsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1000.inv()
                }
                13 -> {
                    editor = listOfNewsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2000.inv()
                }
                14 -> {
                    city = listOfNewsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 is -1 with the low 15 bits cleared, meaning every key was seen. Example:
        // input with only "total" and "menu" leaves mask = -1 and 0x2.inv() and 0x200.inv() =
        // 0xfffffdfd, which fails this test, so the other thirteen properties get their defaults.
        // A key given as JSON null still clears its bit, so that property becomes null rather than
        // its default.
        if (_mask0 == 0xffff8000.toInt()) {
            return Data(
                    totalpages = totalpages,
                    total = total,
                    defaultValue = default,
                    flag = flag,
                    news = news,
                    value = value,
                    data = data,
                    topData = topData,
                    hotData = hotData,
                    menu = menu,
                    lasttime = lasttime,
                    gcdt = gcdt,
                    leader = leader,
                    editor = editor,
                    city = city
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // These types must match Data's primary constructor parameters in order, followed
                // by the Int mask and the marker type. Adding, removing or reordering a Data
                // property requires changing this list, the newInstance arguments and the mask
                // bits together.
                localConstructor = Data::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        NewsItem::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        String::class.java,
                        Gcdt::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Arguments follow the same order. Absent properties arrive as null but are ignored
            // because their mask bits are still set, and the final null fills the marker slot.
            return localConstructor.newInstance(
                    totalpages,
                    total,
                    default,
                    flag,
                    news,
                    value,
                    data,
                    topData,
                    hotData,
                    menu,
                    lasttime,
                    gcdt,
                    leader,
                    editor,
                    city,
                    _mask0,
                    null
            )
        }
    }

    /**
     * A null Data throws instead of writing JSON null; callers that need null support wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones, and whether a null pair appears depends
        // on the writer's serializeNulls setting. The keys here match the read options, so
        // fromJson can read this output back.
        writer.beginObject()
        writer.name("totalpages")
        stringAdapter.toJson(writer, value.totalpages)
        writer.name("total")
        stringAdapter.toJson(writer, value.total)
        writer.name("default")
        integerAdapter.toJson(writer, value.defaultValue)
        writer.name("flag")
        integerAdapter.toJson(writer, value.flag)
        writer.name("news")
        newsItemAdapter.toJson(writer, value.news)
        writer.name("value")
        listOfNewsItemAdapter.toJson(writer, value.value)
        writer.name("data")
        listOfNewsItemAdapter.toJson(writer, value.data)
        writer.name("toppic")
        listOfNewsItemAdapter.toJson(writer, value.topData)
        writer.name("hot_data")
        listOfNewsItemAdapter.toJson(writer, value.hotData)
        writer.name("menu")
        listOfMenuAdapter.toJson(writer, value.menu)
        writer.name("lasttime")
        stringAdapter.toJson(writer, value.lasttime)
        writer.name("gcdt")
        gcdtAdapter.toJson(writer, value.gcdt)
        writer.name("leader")
        listOfNewsItemAdapter.toJson(writer, value.leader)
        writer.name("editor")
        listOfNewsItemAdapter.toJson(writer, value.editor)
        writer.name("city")
        listOfNewsItemAdapter.toJson(writer, value.city)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(NewsListBeanKt.Data)"
}
