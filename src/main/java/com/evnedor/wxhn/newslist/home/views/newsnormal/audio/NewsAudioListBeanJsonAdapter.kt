/*
 * Converts NewsAudioListBean to and from JSON for Moshi. fromJson reads the data array through a
 * list adapter obtained from Moshi at construction and skips any other key. A bit mask records
 * whether data appeared, which decides between the plain constructor and the cached
 * default-argument constructor found by reflection.
 */
package com.evnedor.wxhn.newslist.home.views.newsnormal.audio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class NewsAudioListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsAudioListBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfNewsAudioListItemDataAdapter:
            JsonAdapter<List<NewsAudioListItemData>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NewsAudioListItemData::class.java),
        emptySet(),
        "data"
    )

    @Volatile
    private var constructorRef: Constructor<NewsAudioListBean>? = null

    override fun fromJson(reader: JsonReader): NewsAudioListBean {
        var data: List<NewsAudioListItemData>? = null
        // A set bit marks a parameter still unread, so the default-argument constructor
        // substitutes its default; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfNewsAudioListItemDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning data was read, so the ordinary constructor
        // receives every argument.
        return if (mask0 == 0xfffffffe.toInt()) {
            NewsAudioListBean(
                data = data
            )
        } else {
            val localConstructorRef = constructorRef
            // The synthetic constructor takes the value, the int mask and a marker type. It is
            // looked up once and kept in the volatile field; racing threads can at worst repeat
            // the lookup.
            val constructor = localConstructorRef
                ?: NewsAudioListBean::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            constructor.newInstance(
                data, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewsAudioListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNewsAudioListItemDataAdapter.toJson(writer, value_.`data`)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NewsAudioListBean").append(')')
    }
}
