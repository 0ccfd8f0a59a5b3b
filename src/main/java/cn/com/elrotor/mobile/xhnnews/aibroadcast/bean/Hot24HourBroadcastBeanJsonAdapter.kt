/*
 * Converts Hot24HourBroadcastBean to and from a JSON object with a single "data" key, whose value
 * goes through Moshi's adapter for Hot24HourData. Unknown keys are skipped while reading. A
 * one-bit mask decides between the plain constructor and the reflective default-argument one.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Hot24HourBroadcastBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Hot24HourBroadcastBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<Hot24HourData?> = moshi.adapter(Hot24HourData::class.java,
      emptySet(), "data")

  @Volatile
  private var cachedConstructor: Constructor<Hot24HourBroadcastBean>? = null

  override fun fromJson(reader: JsonReader): Hot24HourBroadcastBean {
    var `data`: Hot24HourData? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          `data` = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared because "data" appeared. If the key was absent, mask0
    // stays -1 and the reflective constructor applies the default null.
    return if (mask0 == 0xfffffffe.toInt()) {
      Hot24HourBroadcastBean(
          data = `data`
      )
    } else {
      // The parameters are the data value, the default mask and a marker passed as null; the
      // lookup is cached after the first time this branch runs.
      val localConstructor: Constructor<Hot24HourBroadcastBean> = this.cachedConstructor ?:
          Hot24HourBroadcastBean::class.java.getDeclaredConstructor(Hot24HourData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          `data`,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Hot24HourBroadcastBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 44 = 21 for the prefix + 22 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(")
      append("Hot24HourBroadcastBean")
      append(')')
  }
}
