/*
 * Moshi adapter for XinHuNanHaoPersonalPageBean with the same six keys as the focus adapter.
 * fromJson gathers the values in one pass and builds the bean from data. It then assigns the
 * inherited status fields, but only for keys it actually saw. toJson writes every field back under
 * its JSON name in the order of options.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_EXPRESSION", "UNCHECKED_CAST", "DANGEROUS_CHARACTERS")
class XinHuNanHaoPersonalPageBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XinHuNanHaoPersonalPageBean>() {
  /**
   * selectName returns the index into this list, or -1 for a name that is not in it; the when
   * branches below rely on these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")

  private val dataAdapter: JsonAdapter<XinHuNanHaoPersonalPageData?> =
      moshi.adapter<XinHuNanHaoPersonalPageData?>(XinHuNanHaoPersonalPageData::class.java,
      emptySet(), "data")

  /**
   * One Int adapter serves all three integer keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "errorID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  public override fun fromJson(reader: JsonReader): XinHuNanHaoPersonalPageBean {
    var data: XinHuNanHaoPersonalPageData? = null
    var errorID: Int? = null
    var message: String? = null
    var statecode: Int? = null
    var request_time: String? = null
    var state_code: Int? = null
    // Example: for {"message": null}, message stays null but message_isSet becomes true, so the
    // bean's message is overwritten with null.
    var message_isSet: Boolean = false
    var request_time_isSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        // A JSON null for an integer field fails here, with the Kotlin property name and the JSON
        // name in the error.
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
        // Both statecode and state_code are accepted; they fill the separate properties
        // oldStateCode and stateCode.
        5 -> state_code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
            "state_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes only data; the inherited properties are assigned inside apply.
    return XinHuNanHaoPersonalPageBean(
        data = data
    ).apply {
      // With the Elvis operator, an absent integer key leaves the base value unchanged instead of
      // storing null.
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

  public override fun toJson(writer: JsonWriter, value_: XinHuNanHaoPersonalPageBean?): Unit {
    // Writing a null bean throws at once, before any output is produced.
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

  /**
   * The capacity of 49 equals 21 characters of prefix, plus 27 for the class name, plus 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("XinHuNanHaoPersonalPageBean").append(')')
  }
}
