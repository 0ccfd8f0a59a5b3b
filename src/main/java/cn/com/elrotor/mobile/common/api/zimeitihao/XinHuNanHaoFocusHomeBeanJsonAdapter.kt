/*
 * Converts between JSON objects and XinHuNanHaoFocusHomeBean. fromJson reads each known key into a
 * local variable, then builds the bean with its no-argument constructor and assigns only the
 * properties whose keys appeared, so absent keys keep the bean's own defaults. toJson always
 * writes all six keys in a fixed order. One Int adapter and one String adapter each serve several
 * keys, and the nested group list goes through a list adapter obtained from Moshi.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class XinHuNanHaoFocusHomeBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<XinHuNanHaoFocusHomeBean>() {
  /**
   * The position of each name here is the case number returned by selectName in fromJson, so
   * adding or reordering names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")

  private val dataAdapter: JsonAdapter<List<XinHuNanHaoFocusHomeBean.FocusGroupItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XinHuNanHaoFocusHomeBean.FocusGroupItem::class.java), emptySet(),
      "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("XinHuNanHaoFocusHomeBean").append(')') }

  public override fun fromJson(reader: JsonReader): XinHuNanHaoFocusHomeBean {
    var value0: List<XinHuNanHaoFocusHomeBean.FocusGroupItem>? = null
    // The set flags exist for the nullable fields, because a key sent as JSON null must still
    // overwrite the default, so a null value alone can't show whether the key appeared; Int fields
    // need no flag since a null Int is rejected below.
    var set0: Boolean = false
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
        0 -> {
          value0 = dataAdapter.fromJson(reader)
          set0 = true
        }
        1 -> {
          value1 = intAdapter.fromJson(reader)
          // A present error_id holding null fails the whole parse with an error naming both the
          // property and the JSON key, rather than leaving errorID at its default.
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
    val result = XinHuNanHaoFocusHomeBean()
    if (set0) {
      // The list is copied into a mutable list for the bean; a data key sent as null sets data to
      // null, while a missing key leaves the default in place.
      result.data = value0?.toMutableList()
    }
    // Int values are applied only when non-null, which here means only when their key was read.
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

  public override fun toJson(writer: JsonWriter, value_: XinHuNanHaoFocusHomeBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    // Null properties are handed to the adapters as they are; whether a null key appears in the
    // output depends on the writer's null settings.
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
