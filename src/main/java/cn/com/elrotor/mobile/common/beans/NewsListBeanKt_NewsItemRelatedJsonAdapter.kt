/*
 * Converts between JSON objects and NewsItemRelated values using only the "PublishTime" key, which
 * here is read and written as a nullable string rather than a number. Unknown keys are skipped. If
 * the key is missing, a cached reflective constructor receives the mask so publishTime takes its
 * declared default.
 */
package cn.com.elrotor.mobile.common.beans

import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.NewsItemRelated
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsListBeanKt_NewsItemRelatedJsonAdapter(moshi: Moshi) : JsonAdapter<NewsItemRelated>() {
    private val options: JsonReader.Options = JsonReader.Options.of("PublishTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "publishTime")

    @Volatile
    private var constructorRef: Constructor<NewsItemRelated>? = null

    override fun fromJson(reader: JsonReader): NewsItemRelated {
        reader.beginObject()
        // Each property read from JSON clears its bit; properties left set fall back to constructor defaults.
        var _mask0 = -1
        // Stays null when the key is absent, but then bit 0x1 remains set and the constructor
        // ignores the null. When the key is present with JSON null, the property ends up null.
        var publishTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    publishTime = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the key was read. Any other mask here is -1, which sends the read to
        // the defaults-aware constructor.
        if (_mask0 == 0xfffffffe.toInt()) {
            return NewsItemRelated(
                    publishTime = publishTime
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            // The reflective constructor is looked up once and stored for later reads that lack
            // "PublishTime". Its types are the String property, the Int mask and the marker.
            if (localConstructor == null) {
                localConstructor = NewsItemRelated::class.java.getDeclaredConstructor(
                        String::class.java,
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
     * A null value throws. Otherwise one key is written, and a null publishTime is subject to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NewsItemRelated?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PublishTime")
        stringAdapter.toJson(writer, value.publishTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewsListBeanKt.NewsItemRelated)"
}
