/*
 * Reads and writes ReporterQuestionListBean, covering the "data" payload and the base-response
 * status fields. fromJson first collects values into locals, then builds the bean with its
 * no-argument constructor and assigns only what the JSON supplied, so absent keys keep the
 * constructor's values. Nullable fields (data, message, requestTime) are tracked by bits 0, 2 and
 * 4 of mask0. The three Int fields are tracked by whether their local is still null, and an
 * explicit null for them fails.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReporterQuestionListBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReporterQuestionListBean>() {

  /**
   * Both "statecode" and "state_code" are accepted, filling oldStateCode and stateCode
   * respectively.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")
  private val dataAdapter: JsonAdapter<ReporterQuestionListBean.ReporterQuestionLisData> =
      moshi.adapter(ReporterQuestionListBean.ReporterQuestionLisData::class.java, emptySet(), "data")
  /**
   * Shared by errorID, oldStateCode and stateCode. The property name passed here only labels error
   * messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "errorID")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ReporterQuestionListBean").append(')') }

  override fun fromJson(reader: JsonReader): ReporterQuestionListBean {
    var data: ReporterQuestionListBean.ReporterQuestionLisData? = null
    var errorID: Int? = null
    var message: String? = null
    var oldStateCode: Int? = null
    var requestTime: String? = null
    var stateCode: Int? = null
    // A cleared bit marks a nullable property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = this.dataAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 0).inv()
        }
        1 -> {
          errorID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID",
              "error_id", reader)
        }
        2 -> {
          message = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 2).inv()
        }
        3 -> {
          oldStateCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "oldStateCode", "statecode", reader)
        }
        4 -> {
          requestTime = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 4).inv()
        }
        5 -> {
          stateCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
              "state_code", reader)
        }
      }
    }
    reader.endObject()
    // Properties are assigned after construction, so this relies on the bean's vars and
    // no-argument constructor.
    val localResult = ReporterQuestionListBean()
    // Testing the bit separates an explicit null from an absent key. Example: {"message":null}
    // gives mask0 = 0xfffffffb, so message is set to null while data (bit 0 still set) keeps its
    // initial value.
    if (mask0 and 0x1 == 0) {
      localResult.data = data
    }
    // A missing key keeps whatever value the constructor gave errorID.
    localResult.errorID = errorID ?: localResult.errorID
    if (mask0 and 0x4 == 0) {
      localResult.message = message
    }
    localResult.oldStateCode = oldStateCode ?: localResult.oldStateCode
    if (mask0 and 0x10 == 0) {
      localResult.requestTime = requestTime
    }
    localResult.stateCode = stateCode ?: localResult.stateCode
    return localResult
  }

  /**
   * Writes all six keys in options order, including both state-code spellings.
   */
  override fun toJson(writer: JsonWriter, value_: ReporterQuestionListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.dataAdapter.toJson(writer, value_.data)
    writer.name("error_id")
    this.intAdapter.toJson(writer, value_.errorID)
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("statecode")
    this.intAdapter.toJson(writer, value_.oldStateCode)
    writer.name("request_time")
    this.stringAdapter.toJson(writer, value_.requestTime)
    writer.name("state_code")
    this.intAdapter.toJson(writer, value_.stateCode)
    writer.endObject()
  }
}
