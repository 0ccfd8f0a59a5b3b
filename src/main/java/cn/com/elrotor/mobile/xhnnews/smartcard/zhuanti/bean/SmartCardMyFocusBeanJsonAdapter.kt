/*
 * Converts SmartCardMyFocusBean to and from JSON. Only "data" passes through the constructor. The
 * five inherited response properties are set on the built object afterwards, and only for keys
 * that actually appeared, which is tracked by one flag per key. Writing emits all six keys in a
 * fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SmartCardMyFocusBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SmartCardMyFocusBean>() {
  /**
   * Branch numbers in fromJson follow this order. "statecode" and "state_code" are distinct keys,
   * feeding oldStateCode and stateCode respectively.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message", "statecode",
      "request_time", "state_code")

  private val dataAdapter: JsonAdapter<List<SmartCardMyFocusData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SmartCardMyFocusData::class.java),
      emptySet(), "data")

  /**
   * Shared by error_id, statecode and state_code.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "errorID")

  /**
   * A nullable string adapter, so a JSON null for message or request_time is accepted and stored.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): SmartCardMyFocusBean {
    var data: List<SmartCardMyFocusData>? = null
    var errorID: Int? = null
    var message: String? = null
    var oldStateCode: Int? = null
    var requestTime: String? = null
    var stateCode: Int? = null
    // These flags tell a key that was absent apart from one that was present, so absent keys leave
    // the object's existing values untouched.
    var errorIDSet = false
    var messageSet = false
    var oldStateCodeSet = false
    var requestTimeSet = false
    var stateCodeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null data key leaves data null. No flag is needed here because data is a
        // constructor argument.
        0 -> data = dataAdapter.fromJson(reader)
        1 -> {
          val _value = intAdapter.fromJson(reader)
          // Int keys reject a JSON null with an exception that names both the property and the
          // JSON key.
          if (_value == null) {
            throw Util.unexpectedNull("errorID", "error_id", reader)
          } else {
            errorID = _value
          }
          errorIDSet = true
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          val _value = intAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("oldStateCode", "statecode", reader)
          } else {
            oldStateCode = _value
          }
          oldStateCodeSet = true
        }
        4 -> {
          requestTime = stringAdapter.fromJson(reader)
          requestTimeSet = true
        }
        5 -> {
          val _value = intAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("stateCode", "state_code", reader)
          } else {
            stateCode = _value
          }
          stateCodeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The other properties are assigned after construction because the constructor takes only
    // data.
    val result = SmartCardMyFocusBean(
        data = data
    )
    if (errorIDSet) {
      result.errorID = errorID ?: result.errorID
    }
    if (messageSet) {
      // A present null overwrites message here, unlike the int fields, which are never set to
      // null.
      result.message = message
    }
    if (oldStateCodeSet) {
      result.oldStateCode = oldStateCode ?: result.oldStateCode
    }
    if (requestTimeSet) {
      result.requestTime = requestTime
    }
    if (stateCodeSet) {
      result.stateCode = stateCode ?: result.stateCode
    }
    return result
  }

  /**
   * Writes the six names in a fixed order. A null object throws unless the adapter is wrapped with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: SmartCardMyFocusBean?) {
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

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SmartCardMyFocusBean").append(')') }
}
