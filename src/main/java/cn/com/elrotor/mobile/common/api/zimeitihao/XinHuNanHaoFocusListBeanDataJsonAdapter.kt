/*
 * Converts between JSON objects and XinHuNanHaoFocusListBeanData, an object with the single key
 * data. The list is handed to Moshi's adapter for List<XinHuNanHaoRecommendItem>, and unknown keys
 * are skipped. A missing data key and a null one both produce a bean with null data.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class XinHuNanHaoFocusListBeanDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<XinHuNanHaoFocusListBeanData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<XinHuNanHaoRecommendItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XinHuNanHaoRecommendItem::class.java), emptySet(), "data")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("XinHuNanHaoFocusListBeanData").append(')') }

  public override fun fromJson(reader: JsonReader): XinHuNanHaoFocusListBeanData {
    var value0: List<XinHuNanHaoRecommendItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If data appears more than once, the last value read wins.
        0 -> value0 = dataAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // No presence tracking is needed here, because the constructor's only parameter is always
    // passed the value read, or null.
    return XinHuNanHaoFocusListBeanData(
      data = value0
    )
  }

  public override fun toJson(writer: JsonWriter, value_: XinHuNanHaoFocusListBeanData?) {
    // A null bean is rejected rather than written as JSON null; callers that need nulls wrap the
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
