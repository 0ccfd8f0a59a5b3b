/*
 * Converts JinRiLaPingBean to and from JSON, covering its own data key and five keys that set
 * properties the bean inherits rather than declares, such as errorID, message and stateCode.
 * fromJson buffers every key in locals and builds the bean with data only. It then assigns the
 * other values afterwards, so absent keys keep the bean's defaults. toJson writes all six keys in
 * a fixed order. One Int adapter and one String adapter are each shared across several keys.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JinRiLaPingBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JinRiLaPingBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")

  private val dataAdapter: JsonAdapter<JinRiLaPingData?> = moshi.adapter(JinRiLaPingData::class.java,
      emptySet(), "data")

  /**
   * This non-null Int adapter is reused for error_id, statecode and state_code, so a JSON null in
   * any of them ends parsing with an exception.
   */
  private val errorIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): JinRiLaPingBean {
    var data: JinRiLaPingData? = null
    var errorID: Int? = null
    var message: String? = null
    // These flags separate a key that was absent from one that held JSON null, because message and
    // request_time accept null as a real value.
    var messageSet = false
    var oldStateCode: Int? = null
    var requestTime: String? = null
    var requestTimeSet = false
    var stateCode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> errorID = errorIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID",
            "error_id", reader)
        2 -> {
          message = messageAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> oldStateCode = errorIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode",
            "statecode", reader)
        4 -> {
          requestTime = messageAdapter.fromJson(reader)
          requestTimeSet = true
        }
        5 -> stateCode = errorIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
            "state_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = JinRiLaPingBean(
        data = data
    )
    // errorID keeps the bean's existing value when error_id was absent.
    result.errorID = errorID ?: result.errorID
    oldStateCode?.let {
      result.oldStateCode = it
    }
    // Only overwrite the inherited defaults when the key was present in the JSON
    if (messageSet) {
      result.message = message
    }
    if (requestTimeSet) {
      // request_time is stored through setRequestTime and read back with getRequestTime in toJson.
      result.setRequestTime(requestTime)
    }
    stateCode?.let {
      result.stateCode = it
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: JinRiLaPingBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.getDataValue())
    writer.name("error_id")
    errorIdAdapter.toJson(writer, value_.errorID)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("statecode")
    // The statecode key is written from oldStateCode, which mirrors how fromJson reads it.
    errorIdAdapter.toJson(writer, value_.oldStateCode)
    writer.name("request_time")
    messageAdapter.toJson(writer, value_.getRequestTime())
    writer.name("state_code")
    errorIdAdapter.toJson(writer, value_.stateCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("JinRiLaPingBean").append(')')
  }
}
