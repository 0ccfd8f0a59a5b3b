/*
 * Reads and writes the top-level XiangYingHomePackage, handing "data" to the
 * XiangYingHomePackageData adapter and the other keys to String and Int adapters. Unlike the
 * nested adapters, it throws on no null or absent key. It builds the package with the no-argument
 * constructor and copies in only the keys that appeared. An empty object therefore yields a
 * package with every field null.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class XiangYingHomePackageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<XiangYingHomePackage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "request_time",
      "state_code")

  private val dataAdapter: JsonAdapter<XiangYingHomePackageData> =
      moshi.adapter(XiangYingHomePackageData::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * javaObjectType selects the boxed Integer adapter, which accepts JSON null as the nullable
   * requestTime and stateCode need; both fields share it.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "requestTime")

  public override fun fromJson(reader: JsonReader): XiangYingHomePackage {
    var data: XiangYingHomePackageData? = null
    var message: String? = null
    var requestTime: Int? = null
    var stateCode: Int? = null
    // The Set flags record which keys appeared, apart from the values, since a JSON null and an
    // absent key both leave the local value null.
    var dataSet = false
    var messageSet = false
    var requestTimeSet = false
    var stateCodeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No null check follows here, unlike the nested adapters, so "data": null simply leaves
          // data null.
          data = dataAdapter.fromJson(reader)
          dataSet = true
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> {
          requestTime = integerAdapter.fromJson(reader)
          requestTimeSet = true
        }
        3 -> {
          stateCode = integerAdapter.fromJson(reader)
          stateCodeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose key was absent keep the class default, which is null for all four.
    val result = XiangYingHomePackage()
    if (dataSet) {
      result.data = data
    }
    if (messageSet) {
      result.message = message
    }
    if (requestTimeSet) {
      result.requestTime = requestTime
    }
    if (stateCodeSet) {
      result.stateCode = stateCode
    }
    return result
  }

  /**
   * All four keys are written every time, with null fields still handed to their adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: XiangYingHomePackage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("request_time")
    integerAdapter.toJson(writer, value_.requestTime)
    writer.name("state_code")
    integerAdapter.toJson(writer, value_.stateCode)
    writer.endObject()
  }

  /**
   * 42 = 21 for the prefix + 20 for the class name + 1 for ')'.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("XiangYingHomePackage").append(')') }
}
