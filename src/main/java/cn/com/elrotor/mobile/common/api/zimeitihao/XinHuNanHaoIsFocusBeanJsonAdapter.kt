/*
 * Moshi adapter that converts XinHuNanHaoIsFocusBean to and from one JSON object with six keys.
 * fromJson reads each key into a local variable, builds the bean from data alone, and then copies
 * the inherited status fields onto it, keeping their defaults when a key was absent. toJson writes
 * all six keys in a fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_EXPRESSION", "UNCHECKED_CAST", "DANGEROUS_CHARACTERS")
class XinHuNanHaoIsFocusBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XinHuNanHaoIsFocusBean>() {
  /**
   * The index of each name here is the number selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")

  private val focusDataAdapter: JsonAdapter<FocusData?> = moshi.adapter<FocusData?>(FocusData::class.java,
      emptySet(), "data")

  /**
   * This one Int adapter is shared by error_id, statecode and state_code.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "errorID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  public override fun fromJson(reader: JsonReader): XinHuNanHaoIsFocusBean {
    var data: FocusData? = null
    var errorID: Int? = null
    var message: String? = null
    var statecode: Int? = null
    var request_time: String? = null
    var state_code: Int? = null
    // These flags tell a missing key from an explicit null, so a present "message": null still
    // replaces the base value.
    var message_isSet: Boolean = false
    var request_time_isSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = focusDataAdapter.fromJson(reader)
        // A null integer is rejected rather than kept, because the target properties are non-null
        // Int.
        1 -> errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID", "error_id",
            reader)
        2 -> {
          message = stringAdapter.fromJson(reader)
          message_isSet = true
        }
        3 -> statecode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode",
            "statecode", reader)
        4 -> {
          request_time = stringAdapter.fromJson(reader)
          request_time_isSet = true
        }
        5 -> state_code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
            "state_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, nested objects included, so the next
          // hasNext starts at a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data goes through the constructor; the status fields are vars on the base class and are
    // set afterwards.
    return XinHuNanHaoIsFocusBean(
        data = data
    ).apply {
      // If error_id is missing, errorID keeps whatever value the base class gave it.
      this.errorID = errorID ?: this.errorID
      if (message_isSet) {
        this.message = message
      }
      this.oldStateCode = statecode ?: this.oldStateCode
      if (request_time_isSet) {
        this.requestTime = request_time
      }
      this.stateCode = state_code ?: this.stateCode
    }
  }

  public override fun toJson(writer: JsonWriter, value_: XinHuNanHaoIsFocusBean?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null data, message or requestTime are passed to the delegate adapters unchanged.
    writer.beginObject()
    writer.name("data")
    focusDataAdapter.toJson(writer, value_.data)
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

  /**
   * The capacity of 44 is the exact length of the result: 21 characters of prefix, 22 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("XinHuNanHaoIsFocusBean").append(')')
  }
}
