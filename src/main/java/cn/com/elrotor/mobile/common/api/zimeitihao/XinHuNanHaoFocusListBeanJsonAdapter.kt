/*
 * Converts between JSON objects and XinHuNanHaoFocusListBean. fromJson reads each known key into a
 * local variable, passes data to the constructor, and then assigns the status fields inherited
 * from VocBaseResponse only when their keys appeared. toJson writes all six keys in a fixed order.
 * The data object goes through the generated adapter for XinHuNanHaoFocusListBeanData, and the Int
 * and String adapters are shared across several keys.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class XinHuNanHaoFocusListBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<XinHuNanHaoFocusListBean>() {
  /**
   * Each name's position here is the case number handled in fromJson, so both must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")

  private val dataAdapter: JsonAdapter<XinHuNanHaoFocusListBeanData?> =
      moshi.adapter(XinHuNanHaoFocusListBeanData::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("XinHuNanHaoFocusListBean").append(')') }

  public override fun fromJson(reader: JsonReader): XinHuNanHaoFocusListBean {
    var value0: XinHuNanHaoFocusListBeanData? = null
    var value1: Int? = null
    var value2: String? = null
    var set2: Boolean = false
    var value3: Int? = null
    var value4: String? = null
    var set4: Boolean = false
    var value5: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // data needs no set flag, because it is always passed to the constructor, whether or not
        // its key appeared.
        0 -> value0 = dataAdapter.fromJson(reader)
        1 -> {
          value1 = intAdapter.fromJson(reader)
          if (value1 == null) {
            throw Util.unexpectedNull("errorID", "error_id", reader)
          }
        }
        2 -> {
          value2 = stringAdapter.fromJson(reader)
          set2 = true
        }
        3 -> {
          value3 = intAdapter.fromJson(reader)
          if (value3 == null) {
            // A null statecode, like a null error_id or state_code, stops the parse with an error
            // naming the property and the key.
            throw Util.unexpectedNull("oldStateCode", "statecode", reader)
          }
        }
        4 -> {
          value4 = stringAdapter.fromJson(reader)
          set4 = true
        }
        5 -> {
          value5 = intAdapter.fromJson(reader)
          if (value5 == null) {
            throw Util.unexpectedNull("stateCode", "state_code", reader)
          }
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The inherited fields are filled in after construction: Int fields only when read, and
    // message and requestTime whenever their keys appeared, even with null.
    val result = XinHuNanHaoFocusListBean(value0)
    value1?.let {
      result.errorID = it
    }
    if (set2) {
      result.message = value2
    }
    value3?.let {
      result.oldStateCode = it
    }
    if (set4) {
      result.requestTime = value4
    }
    value5?.let {
      result.stateCode = it
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: XinHuNanHaoFocusListBean?) {
    // Null is rejected here; wrap the adapter with nullSafe to write a null bean.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("error_id")
    intAdapter.toJson(writer, value_.errorID)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("statecode")
    intAdapter.toJson(writer, value_.oldStateCode)
    writer.name("request_time")
    stringAdapter.toJson(writer, value_.requestTime)
    writer.name("state_code")
    intAdapter.toJson(writer, value_.stateCode)
    writer.endObject()
  }
}
