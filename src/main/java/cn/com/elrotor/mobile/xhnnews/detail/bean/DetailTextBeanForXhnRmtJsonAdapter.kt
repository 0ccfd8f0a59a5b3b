/*
 * Converts DetailTextBeanForXhnRmt to and from JSON with Moshi. fromJson reads the object in one
 * pass and keeps each recognised field in a local variable. For the two nullable strings it also
 * records whether the key appeared. It then builds the bean from data and copies the envelope
 * fields onto it. toJson writes all six keys in a fixed order. The three code fields share one int
 * adapter, and message and request_time share one string adapter.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailTextBeanForXhnRmtJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailTextBeanForXhnRmt>() {
  /**
   * The index order here matches the when branches in fromJson, from 0 for data through 5 for
   * state_code. statecode and state_code are separate keys that land in oldStateCode and
   * stateCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")

  private val dataAdapter: JsonAdapter<DetailTextData?> = moshi.adapter(DetailTextData::class.java,
      emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): DetailTextBeanForXhnRmt {
    reader.beginObject()
    var data: DetailTextData? = null
    var errorID: Int? = null
    var message: String? = null
    // The Set flags let an explicit JSON null for message overwrite the inherited value, while an
    // absent key leaves that value alone.
    var messageSet: Boolean = false
    var oldStateCode: Int? = null
    var requestTime: String? = null
    var requestTimeSet: Boolean = false
    var stateCode: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        // A null error_id, statecode or state_code stops parsing with a JsonDataException that
        // names both the property and the JSON key.
        1 -> errorID = intAdapter?.fromJson(reader) ?: throw Util.unexpectedNull("errorID",
            "error_id", reader)
        2 -> {
          message = stringAdapter?.fromJson(reader)
          messageSet = true
        }
        3 -> oldStateCode = intAdapter?.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode",
            "statecode", reader)
        4 -> {
          requestTime = stringAdapter?.fromJson(reader)
          requestTimeSet = true
        }
        5 -> stateCode = intAdapter?.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
            "state_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = DetailTextBeanForXhnRmt(
      data = data
    ).apply {
      // An absent int key falls back to the value the base response already holds. For example,
      // JSON without error_id keeps the inherited errorID.
      this.errorID = errorID ?: this.errorID
      if (messageSet) this.message = message
      this.oldStateCode = oldStateCode ?: this.oldStateCode
      if (requestTimeSet) this.requestTime = requestTime
      this.stateCode = stateCode ?: this.stateCode
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: DetailTextBeanForXhnRmt?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter?.toJson(writer, value.data)
    writer.name("error_id")
    intAdapter.toJson(writer, value.errorID)
    writer.name("message")
    stringAdapter?.toJson(writer, value.message)
    writer.name("statecode")
    intAdapter.toJson(writer, value.oldStateCode)
    writer.name("request_time")
    stringAdapter?.toJson(writer, value.requestTime)
    writer.name("state_code")
    intAdapter.toJson(writer, value.stateCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("DetailTextBeanForXhnRmt").append(')')
  }
}
