/*
 * Turns a JSON object with six optional string keys into a Recommend and back using Moshi's
 * streaming reader and writer. fromJson records in a bit mask which keys it saw. It then either
 * calls the primary constructor directly or goes through a default-argument constructor found by
 * reflection and cached in constructorRef. toJson writes the same six keys in table order.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class RecommendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recommend>() {

    /**
     * Index order here is the contract for the branches in fromJson: 0 is pic through 5 is from,
     * so reordering these names swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pic",
        "title",
        "publish_time",
        "class_name",
        "scheme",
        "from")

    /**
     * One nullable String adapter serves all six fields, so a JSON null is stored as null for any
     * of them.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pic")

    @Volatile
    private var constructorRef: Constructor<Recommend>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Recommend").append(')')
    }

    override fun fromJson(reader: JsonReader): Recommend {
        var pic: String? = null
        var title: String? = null
        var publishTime: String? = null
        var className: String? = null
        var scheme: String? = null
        var from: String? = null
        // Starts with all 32 bits set; each key seen clears its own bit (pic 0x1 up to from 0x20),
        // and a key given as JSON null still clears it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pic = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    publishTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    className = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    scheme = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    from = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so both the name
                    // and its value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 has the low six bits clear, meaning every key was present. Example: only pic
        // and title given leaves 0xFFFFFFFC, so the else branch runs.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            return Recommend(
                pic = pic,
                title = title,
                publishTime = publishTime,
                className = className,
                scheme = scheme,
                from = from
            )
        } else {
            // The Int parameter receives mask0, whose still-set bits tell the Kotlin
            // default-argument constructor which parameters take Recommend's declared defaults;
            // the marker slot is passed null.
            val localConstructor = this.constructorRef
                ?: Recommend::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                pic,
                title,
                publishTime,
                className,
                scheme,
                from,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Recommend?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pic")
        stringAdapter.toJson(writer, value.pic)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("publish_time")
        stringAdapter.toJson(writer, value.publishTime)
        writer.name("class_name")
        stringAdapter.toJson(writer, value.className)
        writer.name("scheme")
        stringAdapter.toJson(writer, value.scheme)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.endObject()
    }
}
