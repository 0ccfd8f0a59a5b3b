/*
 * Converts a JSON response object to and from XiangYingTypeBean, whose data is a list of
 * XiangYingType items decoded by the adapter Moshi supplies for that element type. fromJson reads
 * keys in any order into locals, builds the bean from data alone, then copies the other fields
 * onto it. toJson always writes all six keys in a fixed order. The three Int fields share one
 * non-null Int adapter.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [XiangYingTypeBean].
 */
@Suppress("PropertyName", "Unused", "MemberVisibilityCanBePrivate")
class XiangYingTypeBeanJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<XiangYingTypeBean>() {
  /**
   * selectName returns a name's index in this list, so the order must match the when branches in
   * fromJson: data is 0 and state_code is 5.
   */
  private val options: JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("data", "error_id", "message", "statecode", "request_time", "state_code")

  private val dataAdapter: JsonAdapter<List<XiangYingType>> = moshi.adapter(
      com.squareup.moshi.Types.newParameterizedType(MutableList::class.java, XiangYingType::class.java),
      emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "errorID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): XiangYingTypeBean {
    var data: List<XiangYingType>? = null
    var error_id: Int? = null
    var message: String? = null
    // The _set flags tell an absent key from an explicit null. For {"message":null}, message_set
    // becomes true and the bean's message is overwritten with null, while a missing key leaves the
    // constructor default.
    var message_set = false
    var statecode: Int? = null
    var request_time: String? = null
    var request_time_set = false
    var state_code: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }

        1 -> {
          // The adapter is non-null, so error_id, statecode and state_code reject a JSON null but
          // may be left out, keeping the bean's own values.
          error_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID", "error_id", reader)
        }

        2 -> {
          message = stringAdapter.fromJson(reader)
          message_set = true
        }

        3 -> {
          statecode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode", "statecode",
              reader)
        }

        4 -> {
          request_time = stringAdapter.fromJson(reader)
          request_time_set = true
        }

        5 -> {
          state_code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode", "state_code",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps the reader on the next name, and nested objects or arrays
          // are skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data goes through the constructor, and it is required, so {} throws missingProperty
    // here after the whole object is consumed.
    @Suppress("UNCHECKED_CAST", "USELESS_ELVIS") return XiangYingTypeBean(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    ).apply {
      this.errorID = error_id ?: this.errorID
      if (message_set) {
        this.message = message
      }
      this.oldStateCode = statecode ?: this.oldStateCode
      if (request_time_set) {
        // Goes through the setter rather than a field, so any logic in the requestTime setter runs on
        // every decode, including for null.
        this.requestTime = request_time
      }
      this.stateCode = state_code ?: this.stateCode
    }
  }

  override fun toJson(writer: JsonWriter, value: XiangYingTypeBean?) {
    if(value == null) {
      // A null bean is refused, and callers wrap this adapter with nullSafe() to allow it.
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

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("XiangYingTypeBean").append(')')
    }
}
