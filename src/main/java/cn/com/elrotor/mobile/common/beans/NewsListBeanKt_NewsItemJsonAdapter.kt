/*
 * Converts between JSON objects and NewsItem values using only the "PublishTime" key, read and
 * written as a long. Every other key is skipped on read and never written. Whether the key
 * appeared decides between the primary constructor and a cached defaults-aware one.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.NewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsListBeanKt_NewsItemJsonAdapter(moshi: Moshi) : JsonAdapter<NewsItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("PublishTime")

    /**
     * Uses a primitive long adapter, so publishTime is a non-null number.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "publishTime")

    @Volatile
    private var constructorRef: Constructor<NewsItem>? = null

    override fun fromJson(reader: JsonReader): NewsItem {
        // A primitive needs a starting value. When "PublishTime" is absent this 0L is still
        // passed, but it is ignored because bit 0x1 stays set and the constructor default applies.
        var publishTime: Long = 0L
        reader.beginObject()
        // Each property read from JSON clears its bit; properties left set fall back to constructor defaults.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the adapter becomes an exception naming both the property
                    // "publishTime" and the JSON key "PublishTime".
                    publishTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishTime", "PublishTime", reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means "PublishTime" was read, so the primary constructor receives its value.
        if (_mask0 == 0xfffffffe.toInt()) {
            return NewsItem(
                    publishTime = publishTime
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = NewsItem::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                    publishTime,
                    _mask0,
                    null
            )
        }
    }

    /**
     * A null NewsItem throws; otherwise the object is written with the single "PublishTime" key.
     */
    override fun toJson(writer: JsonWriter, value: NewsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PublishTime")
        longAdapter.toJson(writer, value.publishTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewsListBeanKt.NewsItem)"
}
