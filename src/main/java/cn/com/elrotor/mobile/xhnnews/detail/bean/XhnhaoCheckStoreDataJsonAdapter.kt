/*
 * Converts XhnhaoCheckStoreData to and from a JSON object with a single status key and skips any
 * other key while reading. A missing or null status yields a data object whose status is null.
 * Writing always emits the status name followed by its value.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class XhnhaoCheckStoreDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XhnhaoCheckStoreData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null status is accepted and
   * becomes null instead of failing.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "status")

  public override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(XhnhaoCheckStoreData)") }

  public override fun fromJson(reader: JsonReader): XhnhaoCheckStoreData {
    reader.beginObject()
    var status: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> status = intAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    return XhnhaoCheckStoreData(status)
  }

  public override fun toJson(writer: JsonWriter, value_: XhnhaoCheckStoreData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
