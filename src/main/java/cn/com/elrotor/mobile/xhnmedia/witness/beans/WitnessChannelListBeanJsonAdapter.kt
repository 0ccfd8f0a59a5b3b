/*
 * Moshi adapter that reads and writes WitnessChannelListBean: "data" goes through a list adapter
 * for ChannelListItem, and error_id, message, statecode, request_time and state_code fill the base
 * response fields. fromJson collects each value into a local while walking the object. It then
 * builds the bean with its no-argument constructor and overwrites only the fields whose keys
 * appeared, so absent keys keep the bean's own defaults. toJson writes all six keys in a fixed
 * order.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.beans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WitnessChannelListBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessChannelListBean>() {
  /**
   * Each name's position here is the branch number that selectName returns in fromJson, so the
   * order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")

  private val listAdapter: JsonAdapter<List<cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessChannelListBean.ChannelListItem>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessChannelListBean.ChannelListItem::class.java),
      emptySet(), "data")

  /**
   * One adapter serves all three integer fields: error_id, statecode and state_code.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "errorID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessChannelListBean {
    reader.beginObject()
    var data_: List<cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessChannelListBean.ChannelListItem>?
        = null
    // The Set flags separate a key that is present with a null value, which overwrites the field
    // with null, from an absent key, which leaves the default.
    var dataSet: Boolean = false
    // The integer fields need no flag: null here means the key was absent, because a null read
    // throws below.
    var errorID: Int? = null
    var message_: String? = null
    var messageSet: Boolean = false
    var oldStateCode: Int? = null
    var requestTime: String? = null
    var requestTimeSet: Boolean = false
    var stateCode: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value are skipped, so nested objects under unknown keys
          // are consumed too.
          reader.skipValue()
        }
        0 -> {
          data_ = listAdapter.fromJson(reader)
          dataSet = true
        }
        1 -> {
          // A JSON null for error_id aborts parsing with an exception naming both the property and
          // the JSON key.
          errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID", "error_id", reader)
        }
        2 -> {
          message_ = stringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode", "statecode",
              reader)
        }
        4 -> {
          requestTime = stringAdapter.fromJson(reader)
          requestTimeSet = true
        }
        5 -> {
          stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
        }
      }
    }
    reader.endObject()
    return cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessChannelListBean().apply {
      if (dataSet) {
        this.data = data_
      }
      // The Elvis keeps the constructor's default when error_id never appeared.
      this.errorID = errorID ?: this.errorID
      if (messageSet) {
        message = message_
      }
      this.oldStateCode = oldStateCode ?: this.oldStateCode
      if (requestTimeSet) {
        this.requestTime = requestTime
      }
      this.stateCode = stateCode ?: this.stateCode
    }
  }

  override fun toJson(writer: JsonWriter, value_: cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessChannelListBean?) {
    // A null bean is rejected here; callers that need nulls must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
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

  override fun toString() = "GeneratedJsonAdapter(WitnessChannelListBean)"
}
