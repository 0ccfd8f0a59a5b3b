/*
 * Converts VocBaseResponse to and from JSON with Moshi. Reading maps each known key to a branch by
 * its position in options and keeps the model's defaults for missing keys. Writing emits all five
 * keys in a fixed order.
 */
package cn.com.elrotor.composebase.network.beans

public class VocBaseResponseJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<VocBaseResponse>() {
  /**
   * The position of each name here is the index matched in fromJson's when branches, so reordering
   * this list means changing both.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("statecode", "state_code", "error_id", "message",
      "request_time")

  private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.java,
      kotlin.collections.emptySet<Nothing>(), "oldStateCode")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet<Nothing>(), "message")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): VocBaseResponse {
    var oldStateCode: kotlin.Int? = null
    var stateCode: kotlin.Int? = null
    var errorID: kotlin.Int? = null
    var message: kotlin.String? = null
    var requestTime: kotlin.String? = null
    // These flags record whether a string key appeared, even with a null value, so only keys that
    // are present overwrite the defaults.
    var message_set: kotlin.Boolean = false
    var requestTime_set: kotlin.Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          oldStateCode = this.intAdapter.fromJson(reader)
          // An explicit JSON null for an integer key throws, whereas a missing key leaves the
          // default 0.
          if (oldStateCode == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("oldStateCode", "statecode",
                reader)
          }
        }
        1 -> {
          stateCode = this.intAdapter.fromJson(reader)
          if (stateCode == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("stateCode", "state_code",
                reader)
          }
        }
        2 -> {
          errorID = this.intAdapter.fromJson(reader)
          if (errorID == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("errorID", "error_id", reader)
          }
        }
        3 -> {
          message = this.stringAdapter.fromJson(reader)
          message_set = true
        }
        4 -> {
          requestTime = this.stringAdapter.fromJson(reader)
          requestTime_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result_ = VocBaseResponse()
    result_.oldStateCode = oldStateCode ?: result_.oldStateCode
    result_.stateCode = stateCode ?: result_.stateCode
    result_.errorID = errorID ?: result_.errorID
    if (message_set) {
      result_.message = message
    }
    if (requestTime_set) {
      result_.requestTime = requestTime
    }
    return result_
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: VocBaseResponse?) {
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three integers are written even when they are 0, so a round trip turns missing keys into
    // explicit zeros.
    writer.name("statecode")
    this.intAdapter.toJson(writer, value_.oldStateCode)
    writer.name("state_code")
    this.intAdapter.toJson(writer, value_.stateCode)
    writer.name("error_id")
    this.intAdapter.toJson(writer, value_.errorID)
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("request_time")
    this.stringAdapter.toJson(writer, value_.requestTime)
    writer.endObject()
  }

  /**
   * The capacity 37 is the length of the text appended.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VocBaseResponse").append(')')}
}
