/*
 * Turns a JSON object with a single "data" key into
 * ReporterQuestionListBean.ReporterQuestionLisData, and writes it back out the same way. On
 * reading, each name is matched against the options table and the list value goes to a Moshi list
 * adapter built for ReporterQuestionLisItem. A bit mask records whether "data" appeared. If it
 * did, the normal constructor is called. If not, the default-argument constructor is looked up
 * once by reflection, cached, and given the mask.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReporterQuestionListBean_ReporterQuestionLisDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<ReporterQuestionListBean.ReporterQuestionLisData>() {
  /**
   * Index 0 from selectName stands for "data"; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listReporterQuestionLisItemAdapter: JsonAdapter<List<ReporterQuestionListBean.ReporterQuestionLisItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReporterQuestionListBean.ReporterQuestionLisItem::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ReporterQuestionListBean.ReporterQuestionLisData>? = null

  public override fun fromJson(reader: JsonReader): ReporterQuestionListBean.ReporterQuestionLisData
      {
    var items: List<ReporterQuestionListBean.ReporterQuestionLisItem>? = null
    // A bit is cleared for every property read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = listReporterQuestionLisItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"data":[]} leaves mask0 as 0x1.inv(), so this branch runs; {} leaves mask0 at
    // -1, so it falls through to the reflective path.
    if (mask0 == 0x1.inv()) {
      return ReporterQuestionListBean.ReporterQuestionLisData(
          items = items
      )
    }
    // Missing properties take their default values through the synthetic constructor.
    val localConstructor: Constructor<ReporterQuestionListBean.ReporterQuestionLisData> =
        this.constructorRef
            ?: ReporterQuestionListBean.ReporterQuestionLisData::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
    // The mask tells that constructor which parameters to replace with their declared defaults;
    // the trailing null fills the marker parameter.
    return localConstructor.newInstance(items, mask0, null)
  }

  public override fun toJson(writer: JsonWriter,
      value_: ReporterQuestionListBean.ReporterQuestionLisData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listReporterQuestionLisItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("ReporterQuestionListBean.ReporterQuestionLisData")
      append(')') }
}
