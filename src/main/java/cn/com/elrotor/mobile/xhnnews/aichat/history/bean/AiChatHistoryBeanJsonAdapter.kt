/*
 * Converts AiChatHistoryBean to and from JSON with Moshi, following the same scheme as the
 * ask-content bean adapter but with a list of AiChatHistoryData. fromJson fills locals from the
 * six known keys and skips the rest. Only the presence of data decides whether the plain or the
 * reflective mask constructor builds the object. The five inherited fields are always assigned
 * afterwards, and toJson emits every key in a fixed order.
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
 * ai 查询提问历史列表
 */
class AiChatHistoryBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiChatHistoryBean>() {
  /**
   * The branch numbers in fromJson depend on this order: data is 0 and state_code is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")

  /**
   * Builds the List<AiChatHistoryData> type at runtime so Moshi can resolve an adapter for each
   * element.
   */
  private val nullableListOfAiChatHistoryDataAdapter: JsonAdapter<List<AiChatHistoryData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AiChatHistoryData::class.java),
      emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "errorID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Null until fromJson first meets an object without data; after that, the looked-up constructor
   * is reused.
   */
  @Volatile
  private var constructorRef: Constructor<AiChatHistoryBean>? = null

  /**
   * 39 equals the output length: 21 prefix characters, 17 for the class name and one for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AiChatHistoryBean").append(')')
  }

  override fun fromJson(reader: JsonReader): AiChatHistoryBean {
    // True once the key is read, even when its value is null, so an explicit null still replaces
    // the bean's message or requestTime.
    var message_set: Boolean = false
    var requestTime_set: Boolean = false
    // Only bit 0 is tracked because data is the only constructor parameter; the other fields are
    // set after construction.
    var mask0 = -1
    var data: List<AiChatHistoryData>? = null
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
          data = nullableListOfAiChatHistoryDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for any of the three Int keys throws here and names both the property and
          // the JSON key.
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
    // 0xfffffffe is -1 with bit 0 cleared, which is reached only when data was read.
    if (mask0 == (0xfffffffe.toInt())) {
      val result = AiChatHistoryBean(data)
      // The elvis keeps the freshly built bean's own value when error_id was absent, because the
      // local is still null then.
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
      val localConstructor: Constructor<AiChatHistoryBean> = constructorRef ?:
          AiChatHistoryBean::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // mask0 is -1 here, so data takes its declared default and the null argument is ignored.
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
   * The null check comes first, so a null value throws before any output is written.
   */
  override fun toJson(writer: JsonWriter, value: AiChatHistoryBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfAiChatHistoryDataAdapter.toJson(writer, value.data)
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
