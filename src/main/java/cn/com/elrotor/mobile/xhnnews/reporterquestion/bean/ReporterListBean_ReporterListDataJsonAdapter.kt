/*
 * Reads and writes ReporterListBean.ReporterListData, whose only key is data, a list of reporter
 * entries read through a list adapter obtained from Moshi. When the key is present the plain
 * constructor is called. When it is absent, a reflected and cached constructor taking a bit mask
 * lets the property take its declared default, which is null.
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
class ReporterListBean_ReporterListDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReporterListBean.ReporterListData>() {
    @Volatile
    private var cachedConstructor: Constructor<ReporterListBean.ReporterListData>? = null
    private val listAdapter: JsonAdapter<List<ReporterListBean.ReporterListItem>?>
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    init {
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ReporterListBean.ReporterListItem::class.java), emptySet(), "data")
    }

    override fun fromJson(reader: JsonReader): ReporterListBean.ReporterListData {
        reader.beginObject()
        var list: List<ReporterListBean.ReporterListItem>? = null
        // Bit left set marks the property as absent so the default value is used
        var mask0 = -1
        while (reader.hasNext()) {
            val selectName = reader.selectName(this.options)
            if (selectName == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selectName == 0) {
                list = this.listAdapter.fromJson(reader)
                mask0 = mask0 and -2
            }
        }
        reader.endObject()
        // Example: {"data":[]} clears bit 0, giving -2, and takes the direct path with an empty
        // list, while {} leaves -1 and goes through the reflected constructor. An explicit
        // "data":null also clears the bit and passes null directly.
        if (mask0 == -2) {
            return ReporterListBean.ReporterListData(list)
        }
        var constructor = this.cachedConstructor
        if (constructor == null) {
            constructor = ReporterListBean.ReporterListData::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.cachedConstructor = constructor
        }
        // The mask tells the constructor which parameters to default, and the trailing null fills
        // the marker parameter.
        return constructor!!.newInstance(list, mask0, null)
    }

    override fun toJson(writer: JsonWriter, reporterListData: ReporterListBean.ReporterListData?) {
        if (reporterListData == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.listAdapter.toJson(writer, reporterListData.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(ReporterListBean.ReporterListData)")
    }
}
