/*
 * Reads and writes NewsPaperBroadcastBean as JSON through Moshi and hands the single data key to
 * the Data adapter. fromJson keeps a one-bit mask of whether data appeared. If it did not,
 * fromJson goes through Kotlin's defaults constructor, so data becomes Data() rather than null.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsPaperBroadcastBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewsPaperBroadcastBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<NewsPaperBroadcastBean>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NewsPaperBroadcastBean").append(')')
    }

    override fun fromJson(reader: JsonReader): NewsPaperBroadcastBean {
        var data: Data? = null
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the data key was read, even as JSON null, and that value is used as is.
        // An explicit null therefore stays null, while a missing key gets the default.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters with default values are seen, we can call the constructor directly.
            return NewsPaperBroadcastBean(data)
        }
        // The signature is Data, the Int mask and the marker; the lookup is cached in
        // constructorRef for later calls.
        val localConstructor: Constructor<NewsPaperBroadcastBean> = this.constructorRef ?:
                NewsPaperBroadcastBean::class.java.getDeclaredConstructor(Data::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With mask 0xffffffff, bit 0 is set, so the constructor ignores the passed null and
        // builds the default Data().
        return localConstructor.newInstance(data, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: NewsPaperBroadcastBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
