/*
 * Converts NewsRelatedForRmt to and from JSON with Moshi, handling the envelope the same way as
 * the detail-text bean but with a list payload. fromJson reads the object in one pass into locals.
 * It then constructs the bean from data and sets the inherited VocBaseResponse fields on it.
 * toJson emits data, error_id, message, statecode, request_time and state_code in that order.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NewsRelatedForRmtJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsRelatedForRmt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")

  /**
   * newParameterizedType builds the List<XhnRmtNewsItem> type, so Moshi picks a collection adapter
   * that hands each element to the XhnRmtNewsItem adapter. A JSON null for data gives null.
   */
  private val dataAdapter: JsonAdapter<List<XhnRmtNewsItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      XhnRmtNewsItem::class.java), emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): NewsRelatedForRmt {
    reader.beginObject()
    var data: List<XhnRmtNewsItem>? = null
    var errorID: Int? = null
    var message: String? = null
    // message and request_time carry a presence flag because null is a legal value.
    // {"message":null} clears the inherited message, while leaving out the key keeps it.
    var messageSet: Boolean = false
    var oldStateCode: Int? = null
    var requestTime: String? = null
    var requestTimeSet: Boolean = false
    var stateCode: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> errorID = intAdapter?.fromJson(reader) ?: throw Util.unexpectedNull("errorID",
            "error_id", reader)
        2 -> {
          message = stringAdapter?.fromJson(reader)
          messageSet = true
        }
        // statecode feeds oldStateCode and is a separate key from state_code, so a payload may
        // carry either one or both.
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
          // Skipping both the name and the value keeps the reader on the next key, so extra fields
          // from the server do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = NewsRelatedForRmt(
      data = data
    ).apply {
      this.errorID = errorID ?: this.errorID
      if (messageSet) this.message = message
      this.oldStateCode = oldStateCode ?: this.oldStateCode
      if (requestTimeSet) this.requestTime = requestTime
      // The int codes use the elvis fallback. For example, a payload with only state_code 200 sets
      // stateCode to 200 and leaves errorID and oldStateCode as inherited.
      this.stateCode = stateCode ?: this.stateCode
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: NewsRelatedForRmt?) {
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

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("NewsRelatedForRmt").append(')')
  }
}
