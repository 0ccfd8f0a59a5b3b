/*
 * Reads and writes ReporterAskWeightListData as a JSON object with the keys title, jump_url,
 * jump_text and data. One nullable string adapter serves the three text keys and a list adapter
 * serves data. fromJson records in a bit mask which keys it saw. When all four were present it
 * calls the plain constructor; otherwise it uses a reflected, cached constructor that lets absent
 * properties take their declared defaults.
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
class ReporterAskWeightListDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReporterAskWeightListData>() {
    @Volatile
    private var cachedConstructor: Constructor<ReporterAskWeightListData>? = null
    private val dataAdapter: JsonAdapter<List<ReporterAskWeightItemData>?>
    /**
     * The key order here fixes the indexes selectName returns, and the branches in fromJson must
     * match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "jump_url", "jump_text", "data")
    private val stringAdapter: JsonAdapter<String?>

    init {
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
        this.dataAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ReporterAskWeightItemData::class.java), emptySet(), "data")
    }

    override fun fromJson(reader: JsonReader): ReporterAskWeightListData {
        reader.beginObject()
        var data: List<ReporterAskWeightItemData>? = null
        var title: String? = null
        var jumpUrl: String? = null
        var jumpText: String? = null
        // Each bit left set marks a property that was absent and takes its default value
        var mask0 = -1
        while (reader.hasNext()) {
            val selectName = reader.selectName(this.options)
            if (selectName == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selectName == 0) {
                title = this.stringAdapter.fromJson(reader)
                // Bit 0 stands for title, bit 1 for jump_url, bit 2 for jump_text and bit 3 for
                // data. A JSON null still clears its bit, so it passes null rather than the
                // default.
                mask0 = mask0 and -2
            } else if (selectName == 1) {
                jumpUrl = this.stringAdapter.fromJson(reader)
                mask0 = mask0 and -3
            } else if (selectName == 2) {
                jumpText = this.stringAdapter.fromJson(reader)
                mask0 = mask0 and -5
            } else if (selectName == 3) {
                data = this.dataAdapter.fromJson(reader)
                mask0 = mask0 and -9
            }
        }
        reader.endObject()
        // Clearing all four low bits of -1 gives -16. With only title and data present the mask is
        // -10, so bits 1 and 2 stay set and jump_url and jump_text take their defaults.
        if (mask0 == -16) {
            return ReporterAskWeightListData(title, jumpUrl, jumpText, data)
        }
        var constructor = this.cachedConstructor
        if (constructor == null) {
            constructor = ReporterAskWeightListData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.cachedConstructor = constructor
        }
        // The constructor gets the mask so it can fill in defaults for parameters whose bits are
        // set; the trailing null fills the marker parameter.
        return constructor!!.newInstance(title, jumpUrl, jumpText, data, mask0, null)
    }

    override fun toJson(writer: JsonWriter, reporterAskWeightListData: ReporterAskWeightListData?) {
        if (reporterAskWeightListData == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, reporterAskWeightListData.title)
        writer.name("jump_url")
        this.stringAdapter.toJson(writer, reporterAskWeightListData.jumpUrl)
        writer.name("jump_text")
        this.stringAdapter.toJson(writer, reporterAskWeightListData.jumpText)
        writer.name("data")
        this.dataAdapter.toJson(writer, reporterAskWeightListData.data)
        writer.endObject()
    }

    /**
     * The capacity equals the length of the appended text.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(ReporterAskWeightListData)")
    }
}
