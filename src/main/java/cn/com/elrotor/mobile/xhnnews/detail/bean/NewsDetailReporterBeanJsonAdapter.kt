/*
 * Converts NewsDetailReporterBean to and from JSON, covering its data object and the five fields
 * it inherits. fromJson builds the object from data alone, then assigns inherited fields only for
 * keys that appeared, so missing keys keep the values the new object already holds. toJson writes
 * all six keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsDetailReporterBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsDetailReporterBean>() {
  /**
   * The index of each name here is the case number used in fromJson's when. statecode and
   * state_code are separate keys that feed separate properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "error_id", "message", "statecode", "request_time", "state_code")

  private val dataAdapter: JsonAdapter<NewsDetailReporterBeanData?> =
      moshi.adapter(NewsDetailReporterBeanData::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(NewsDetailReporterBean)") }

  override fun fromJson(reader: JsonReader): NewsDetailReporterBean {
    var data: NewsDetailReporterBeanData? = null
    var errorID: Int? = null
    var message: String? = null
    var messageSet = false
    var oldStateCode: Int? = null
    var stateCode: Int? = null
    var requestTime: String? = null
    var requestTimeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> data = dataAdapter.fromJson(reader)
        // Integer keys may not be null: a null result throws an exception naming both the property
        // and the JSON key. The same check covers statecode and state_code.
        1 -> {
          errorID = intAdapter.fromJson(reader)
          if (errorID == null) {
            throw Util.unexpectedNull("errorID", "error_id",
                reader)
          }
        }
        // message and requestTime are nullable, so a flag, not a null test, records that the key
        // was seen. An explicit null then overwrites the base value, while an absent key leaves it
        // untouched.
        2 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          oldStateCode = intAdapter.fromJson(reader)
          if (oldStateCode == null) {
            throw Util.unexpectedNull("oldStateCode", "statecode",
                reader)
          }
        }
        4 -> {
          requestTime = stringAdapter.fromJson(reader)
          requestTimeSet = true
        }
        5 -> {
          stateCode = intAdapter.fromJson(reader)
          if (stateCode == null) {
            throw Util.unexpectedNull("stateCode", "state_code",
                reader)
          }
        }
      }
    }
    reader.endObject()
    return NewsDetailReporterBean(
      data = data
    ).apply {
      // For the integer fields, a null local means the key never appeared, so the value already
      // held by the new object is kept.
      this.errorID = errorID ?: this.errorID
      if (messageSet) {
          this.message = message
      }
      this.oldStateCode = oldStateCode ?: this.oldStateCode
      if (requestTimeSet) {
          this.requestTime = requestTime
      }
      this.stateCode = stateCode ?: this.stateCode
    }
  }

  override fun toJson(writer: JsonWriter, value: NewsDetailReporterBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("error_id")
    intAdapter.toJson(writer, value.errorID)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("statecode")
    intAdapter.toJson(writer, value.oldStateCode)
    writer.name("request_time")
    stringAdapter.toJson(writer, value.requestTime)
    writer.name("state_code")
    intAdapter.toJson(writer, value.stateCode)
    writer.endObject()
  }
}
