/*
 * Reads and writes XhnhaoCheckStoreBean as a JSON object with six keys. The nested data object
 * goes to the adapter Moshi supplies for XhnhaoCheckStoreData, and the number and text keys go to
 * shared int and string adapters. fromJson collects values into locals, builds the bean from data
 * alone, and then copies the rest onto it. Keys absent from the input therefore leave the bean's
 * own defaults in place.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class XhnhaoCheckStoreBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XhnhaoCheckStoreBean>() {
  /**
   * The positions in this list are what selectName returns and what the when branches switch on,
   * so reordering it means renumbering those branches. statecode and state_code are distinct keys
   * that fill oldStateCode and stateCode.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "error_id", "message", "statecode", "request_time", "state_code")

  private val dataAdapter: JsonAdapter<XhnhaoCheckStoreData> =
      moshi.adapter(XhnhaoCheckStoreData::class.java, emptySet(), "data")

  /**
   * This one adapter serves error_id, statecode and state_code.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "errorID")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  public override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(XhnhaoCheckStoreBean)") }

  public override fun fromJson(reader: JsonReader): XhnhaoCheckStoreBean {
    reader.beginObject()
    var data: XhnhaoCheckStoreData? = null
    var errorID: Int? = null
    var message: String? = null
    var oldStateCode: Int? = null
    var requestTime: String? = null
    var stateCode: Int? = null
    // These flags tell an absent key apart from an explicit JSON null. For {"message":null},
    // message stays null but message1Set becomes true, so the bean's message is overwritten with
    // null. With no message key at all, the bean keeps its default.
    var message1Set: Boolean = false
    var requestTime1Set: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its value so the reader lands on the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = dataAdapter.fromJson(reader)
        }
        1 -> {
          // The elvis throw turns a null int into an error that names both the property and the
          // JSON key, so none of the three int locals is set to null.
          errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID", "error_id", reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          message1Set = true
        }
        3 -> {
          oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode", "statecode",
              reader)
        }
        4 -> {
          requestTime = stringAdapter.fromJson(reader)
          requestTime1Set = true
        }
        5 -> {
          stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
        }
        else -> continue
      }
    }
    reader.endObject()
    val bean = XhnhaoCheckStoreBean(data)
    // A missing key leaves errorID null here, so the bean keeps its existing value.
    bean.errorID = errorID ?: bean.errorID
    if (message1Set) {
      bean.message = message
    }
    bean.oldStateCode = oldStateCode ?: bean.oldStateCode
    if (requestTime1Set) {
      // Request time is set from the parsed input.
      bean.requestTime = requestTime
    }
    bean.stateCode = stateCode ?: bean.stateCode
    return bean
  }

  public override fun toJson(writer: JsonWriter, value_: XhnhaoCheckStoreBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key name is written on each call, in the same order as options, even when message or
    // request_time is null.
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
