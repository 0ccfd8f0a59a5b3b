/*
 * Converts AiChatAskContentBean to and from JSON with Moshi. fromJson walks the object once,
 * matches each key to a branch by its index in options, and gathers the values in locals. It then
 * builds the bean and copies the inherited response fields onto it. toJson writes the same six
 * keys in a fixed order. The list, Int and String adapters are resolved once when the adapter is
 * built and reused on every call.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ai 提问内容
 */
class AiChatAskContentBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiChatAskContentBean>() {
  /**
   * Each name's index here is its branch number in fromJson's when, so adding or reordering a name
   * means changing both places together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id",
      "message", "statecode", "request_time", "state_code")

  private val nullableListOfAiChatAskContentDataAdapter: JsonAdapter<List<AiChatAskContentData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AiChatAskContentData::class.java),
      emptySet(), "data")

  /**
   * One Int adapter serves all three of error_id, statecode and state_code.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "errorID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Cached on first use; the Volatile annotation lets one thread see a lookup made on another, and
   * two threads racing on the first call may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AiChatAskContentBean>? = null

  /**
   * 42 is the exact length of the returned text: a 21-character prefix, the 20-character class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AiChatAskContentBean").append(')')
  }

  override fun fromJson(reader: JsonReader): AiChatAskContentBean {
    // These flags tell an absent message or request_time apart from an explicit JSON null, so a
    // null that was really sent still overwrites the bean's value.
    var message_set: Boolean = false
    var requestTime_set: Boolean = false
    // All bits start set, and clearing bit 0 records that data appeared; a set bit later tells the
    // constructor to use data's declared default.
    var mask0 = -1
    var data: List<AiChatAskContentData>? = null
    var errorID: Int? = null
    var message: String? = null
    var oldStateCode: Int? = null
    var requestTime: String? = null
    var stateCode: Int? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableListOfAiChatAskContentDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null here throws instead of storing null, while a missing key leaves the local
          // null and the bean's own value untouched.
          errorID = nullableIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("errorID", "error_id", reader)
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        3 -> {
          oldStateCode = nullableIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
        }
        4 -> {
          requestTime = nullableStringAdapter.fromJson(reader)
          requestTime_set = true
        }
        5 -> {
          stateCode = nullableIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
        }
      }
    }
    reader.endObject()
    // Example: with data present, mask0 is -1 and -2 = -2, which matches, so the plain constructor
    // runs; without data, mask0 stays -1 and the else branch runs.
    if (mask0 == (0xfffffffe.toInt())) {
      val result = AiChatAskContentBean(data)
      result.errorID = errorID ?: result.errorID
      if (message_set) {
        result.message = message
      }
      result.oldStateCode = oldStateCode ?: result.oldStateCode
      if (requestTime_set) {
        result.requestTime = requestTime
      }
      result.stateCode = stateCode ?: result.stateCode
      return result
    }
    else {
      val localConstructor: Constructor<AiChatAskContentBean> = constructorRef ?:
          AiChatAskContentBean::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // Bit 0 is still set, so the constructor ignores the passed null and applies data's default;
      // the trailing null fills the marker parameter.
      val result = localConstructor.newInstance(data, mask0, null)
      result.errorID = errorID ?: result.errorID
      if (message_set) {
        result.message = message
      }
      result.oldStateCode = oldStateCode ?: result.oldStateCode
      if (requestTime_set) {
        result.requestTime = requestTime
      }
      result.stateCode = stateCode ?: result.stateCode
      return result
    }
  }

  /**
   * Every key is written even when its value is null; whether null entries reach the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: AiChatAskContentBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfAiChatAskContentDataAdapter.toJson(writer, value.data)
    writer.name("error_id")
    nullableIntAdapter.toJson(writer, value.errorID)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("statecode")
    nullableIntAdapter.toJson(writer, value.oldStateCode)
    writer.name("request_time")
    nullableStringAdapter.toJson(writer, value.requestTime)
    writer.name("state_code")
    nullableIntAdapter.toJson(writer, value.stateCode)
    writer.endObject()
  }
}
