/*
 * Reads and writes the QuestionListData wrapper as a JSON object whose only recognised key is
 * "data". The list of QuestionListItem entries is handed to an adapter obtained from Moshi.
 * fromJson records in a bit mask which keys it saw and picks a constructor from that mask. toJson
 * always writes the one key. The reflected default-argument constructor is looked up once and kept
 * in constructorCache for later calls.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class QuestionListBean_QuestionListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionListBean.QuestionListData>() {
    /**
     * Key names in index order; selectName returns the matching index, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<QuestionListBean.QuestionListItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, QuestionListBean.QuestionListItem::class.java), emptySet(), "data")

    @Volatile
    private var constructorCache: Constructor<QuestionListBean.QuestionListData>? = null

    override fun fromJson(reader: JsonReader): QuestionListBean.QuestionListData {
        var data: List<QuestionListBean.QuestionListItem>? = null
        // All bits start set, and reading "data" clears bit 0, so -2 means the key was present and
        // -1 means it was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = this.dataAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return QuestionListBean.QuestionListData(
                data = data
            )
        } else {
            // Missing fields: use the synthetic constructor so the declared defaults apply
            val localConstructor = this.constructorCache ?: QuestionListBean.QuestionListData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                this.constructorCache = it }
            // The mask tells the Kotlin default-argument constructor which parameters to replace
            // with their defaults, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: QuestionListBean.QuestionListData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("QuestionListBean.QuestionListData").append(')')
    }
}
