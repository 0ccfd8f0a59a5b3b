/*
 * Converts between JSON objects with keys "pic" and "data" and Gcdt values, reading "data" as a
 * NewsItem list through an adapter from the same Moshi instance. Reading records which of the two
 * keys appeared. If either is missing, it falls back to a cached defaults-aware constructor.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.Gcdt
import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.NewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsListBeanKt_GcdtJsonAdapter(moshi: Moshi) : JsonAdapter<Gcdt>() {
    /**
     * Index 0 is "pic" with bit 0x1; index 1 is "data" with bit 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pic", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "pic")

    private val listOfNewsItemAdapter: JsonAdapter<List<NewsItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, NewsItem::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<Gcdt>? = null

    override fun fromJson(reader: JsonReader): Gcdt {
        reader.beginObject()
        // Each property read from JSON clears its bit; properties left set fall back to constructor defaults.
        var _mask0 = -1
        var pic: String? = null
        var data: List<NewsItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pic = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    data = listOfNewsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared. Example: {"pic":"a"} leaves mask
        // 0xfffffffd, so the reflective constructor runs and data takes its declared default
        // instead of null.
        if (_mask0 == 0xfffffffc.toInt()) {
            return Gcdt(
                    pic = pic,
                    data = data
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The types are pic's String and data's List, then the Int mask and the marker;
                // this list must track Gcdt's constructor parameters.
                localConstructor = Gcdt::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                    pic,
                    data,
                    _mask0,
                    null
            )
        }
    }

    /**
     * A null Gcdt throws. Both keys are always written, and null values are subject to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Gcdt?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pic")
        stringAdapter.toJson(writer, value.pic)
        writer.name("data")
        listOfNewsItemAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewsListBeanKt.Gcdt)"
}
