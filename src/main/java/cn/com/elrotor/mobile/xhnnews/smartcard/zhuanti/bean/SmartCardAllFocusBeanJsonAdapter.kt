/*
 * Converts JSON to and from SmartCardAllFocusBean. The "data" key goes through the constructor,
 * and five more keys fill inherited properties once the object exists. A one-bit mask decides
 * whether the primary constructor or the cached defaults constructor builds the object. The Int
 * keys fall back to the instance's existing value when absent. The String keys use flags so that
 * an explicit null still overwrites.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SmartCardAllFocusBeanJsonAdapter(moshi: Moshi) :
  JsonAdapter<SmartCardAllFocusBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")

  private val dataAdapter: JsonAdapter<SmartCardAllFocusData?> =
      moshi.adapter(SmartCardAllFocusData::class.java, emptySet(), "data")

  /**
   * Shared by error_id, statecode and state_code; a JSON null for any of them throws.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

  /**
   * This adapter is nullable, so JSON null is accepted for both message and request_time.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorCache: Constructor<SmartCardAllFocusBean>? = null

  override fun fromJson(reader: JsonReader): SmartCardAllFocusBean {
    var data: SmartCardAllFocusData? = null
    var errorID: Int? = null
    var message: String? = null
    // These flags separate an explicit null, which clears the property, from a missing key, which
    // keeps the value the instance already holds.
    var messageSet = false
    var oldStateCode: Int? = null
    var requestTime: String? = null
    var requestTimeSet = false
    var stateCode: Int? = null
    // Only bit 0 is used here, for data, the single constructor parameter.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still counts as present and clears bit 0, so data ends up null either way.
          data = dataAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID", "error_id",
              reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          // statecode and state_code are separate keys that feed oldStateCode and stateCode
          // independently.
          oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode",
              "statecode", reader)
        }
        4 -> {
          requestTime = stringAdapter.fromJson(reader)
          requestTimeSet = true
        }
        5 -> {
          stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
              "state_code", reader)
        }
      }
    }
    reader.endObject()
    // For example, an object containing "data" clears bit 0, giving 0xfffffffe, and takes the
    // direct call; without "data", bit 0 stays set and the defaults constructor runs.
    val localInstance: SmartCardAllFocusBean = if (mask == 0xfffffffe.toInt()) {
      SmartCardAllFocusBean(
          data = data
      )
    } else {
      // Some constructor parameters were absent, so the synthetic defaults constructor is used.
      val localConstructor = constructorCache ?: SmartCardAllFocusBean::class.java.getDeclaredConstructor(
          SmartCardAllFocusData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
      localConstructor.newInstance(
          data,
          mask,
          null
      )
    }
    // These are assigned after construction; a missing Int key leaves whatever value the new
    // instance already holds.
    localInstance.errorID = errorID ?: localInstance.errorID
    if (messageSet) {
      localInstance.message = message
    }
    localInstance.oldStateCode = oldStateCode ?: localInstance.oldStateCode
    if (requestTimeSet) {
      localInstance.requestTime = requestTime
    }
    localInstance.stateCode = stateCode ?: localInstance.stateCode
    return localInstance
  }

  override fun toJson(writer: JsonWriter, value_: SmartCardAllFocusBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all six keys in a fixed order, including both state code spellings.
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

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("SmartCardAllFocusBean").append(')')
  }
}
