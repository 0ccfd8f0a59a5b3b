/*
 * Converts SmartCardZhuanTiBean to and from JSON with Moshi. Only data goes through a constructor.
 * The other five keys set properties on the object after it is built, so a key missing from the
 * JSON leaves whatever value the object was constructed with. mask0 records whether data was seen
 * and chooses between the direct constructor and a cached reflective defaults constructor.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SmartCardZhuanTiBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SmartCardZhuanTiBean>() {
  /**
   * Indices 0 to 5 match the when branches in fromJson. statecode and state_code are separate keys
   * that fill oldStateCode and stateCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
      "statecode", "request_time", "state_code")

  private val dataAdapter: JsonAdapter<SmartCardZhuanTiData?> =
      moshi.adapter(SmartCardZhuanTiData::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "errorID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var cachedConstructor: Constructor<SmartCardZhuanTiBean>? = null

  override fun fromJson(reader: JsonReader): SmartCardZhuanTiBean {
    var zhuanTiData: SmartCardZhuanTiData? = null
    var errorID: Int? = null
    // Each nullable string has a separate Set flag, because null alone cannot tell a missing key
    // from an explicit JSON null. With the flag, an explicit null overwrites the property, while a
    // missing key leaves it alone.
    var message: String?
    var message1Set: Boolean
    message = null
    message1Set = false
    var oldStateCode: Int? = null
    var request_time: String?
    var request_timeSet: Boolean
    request_time = null
    request_timeSet = false
    var stateCode: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // dataAdapter accepts JSON null, so "data": null still clears bit 0 and counts as
          // present.
          zhuanTiData = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Int keys throw on an explicit null, so a null local only ever means the key was
          // absent.
          errorID = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("errorID", "error_id", reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          message1Set = true
        }
        3 -> {
          oldStateCode = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("oldStateCode", "statecode", reader)
        }
        4 -> {
          request_time = stringAdapter.fromJson(reader)
          request_timeSet = true
        }
        5 -> {
          stateCode = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("stateCode", "state_code", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()

    val result: SmartCardZhuanTiBean
    // If bit 0 is clear, data was read and the plain constructor runs. Otherwise bit 0 stays set
    // and the synthetic constructor uses data's declared default, null.
    if (mask0==0xfffffffe.toInt()){
       result = SmartCardZhuanTiBean(zhuanTiData)
    }else{
      val localConstructor = this.cachedConstructor
        ?: SmartCardZhuanTiBean::class.java.getDeclaredConstructor(SmartCardZhuanTiData::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
        }
      result = localConstructor.newInstance(zhuanTiData,
        mask0,
        null)
    }

    // The elvis keeps the constructed value when the key was absent. For {}, errorID stays as
    // initialised; for "error_id": 3, it becomes 3.
    result.errorID = errorID ?: result.errorID
    if (message1Set) {
      result.message = message
    }
    result.oldStateCode = oldStateCode ?: result.oldStateCode
    if (request_timeSet) {
      result.requestTime = request_time
    }
    result.stateCode = stateCode ?: result.stateCode
    return result

  }

  /**
   * Writes the six keys in options order, with statecode taken from oldStateCode and state_code
   * from stateCode.
   */
  override fun toJson(writer: JsonWriter, value: SmartCardZhuanTiBean?) {
    if (value == null) {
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

  /**
   * 42 is the exact length of GeneratedJsonAdapter(SmartCardZhuanTiBean): 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SmartCardZhuanTiBean").append(')')
  }
}
