/*
 * Reads and writes NewsReporterBean with Moshi by walking the JSON object key by key. fromJson
 * matches each key against a fixed list of names and decodes its value with a delegate adapter for
 * that type. It then copies only what it found onto a fresh NewsReporterBean, so absent keys keep
 * that object's starting values. toJson writes all six keys back in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST")
public class NewsReporterBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsReporterBean>() {
  /**
   * The position of each name is the index selectName returns, so this list must stay aligned with
   * the when branches. "statecode" and "state_code" are separate keys that fill oldStateCode and
   * stateCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")

  private val nullableNewsReporterDataAdapter: JsonAdapter<NewsReporterBean.NewsReporterData?> =
      moshi.adapter(NewsReporterBean.NewsReporterData::class.java, emptySet(), "data")

  /**
   * Shared by errorID, oldStateCode and stateCode. It is non-nullable, so a JSON null for any of
   * those keys throws through Util.unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NewsReporterBean").append(')')
  }

  public override fun fromJson(reader: JsonReader): NewsReporterBean {
    var data: NewsReporterBean.NewsReporterData? = null
    var errorID: Int? = null
    var message: String? = null
    var oldStateCode: Int? = null
    var requestTime: String? = null
    var stateCode: Int? = null

    // These flags tell an absent key from an explicit null: a present "message": null sets message
    // to null, while a missing key leaves whatever NewsReporterBean() starts with.
    var dataSet: Boolean = false
    var messageSet: Boolean = false
    var requestTimeSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableNewsReporterDataAdapter.fromJson(reader)
          dataSet = true
        }
        1 -> errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID", "error_id",
            reader)
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode",
            "statecode", reader)
        4 -> {
          requestTime = nullableStringAdapter.fromJson(reader)
          requestTimeSet = true
        }
        5 -> stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
            "state_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsReporterBean().apply {
      if (dataSet) {
        this.data = data
      }
      // The int fields need no flag, because their locals stay null only when the key was absent,
      // and in that case the existing value is kept.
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

  public override fun toJson(writer: JsonWriter, value_: NewsReporterBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
  
    writer.beginObject()
    writer.name("data")
    nullableNewsReporterDataAdapter.toJson(writer, value_.data)

    writer.name("error_id")
    intAdapter.toJson(writer, value_.errorID)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)

    writer.name("statecode")
    intAdapter.toJson(writer, value_.oldStateCode)

    writer.name("request_time")
    nullableStringAdapter.toJson(writer, value_.requestTime)

    writer.name("state_code")
    intAdapter.toJson(writer, value_.stateCode)

    writer.endObject()
  }
}
