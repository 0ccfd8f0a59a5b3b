/*
 * Reads and writes JinRiLaPingData as a JSON object with the keys data, current_page and
 * list_version. fromJson stores each known key in a local and skips unrecognised ones. It builds
 * the object after the closing brace, leaving missing keys null. toJson writes all three keys in
 * order through the getters.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class JinRiLaPingDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JinRiLaPingData>() {
  /**
   * selectName returns an index into this list, so this order must match the 0, 1 and 2 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "current_page",
      "list_version")

  private val dataAdapter: JsonAdapter<List<JinRiLaPingItemData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JinRiLaPingItemData::class.java),
      emptySet(), "data")

  /**
   * The boxed Integer type makes Moshi accept JSON null here, and this same adapter reads and
   * writes list_version.
   */
  private val currentPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "current_page")

  override fun fromJson(reader: JsonReader): JinRiLaPingData {
    var data: List<JinRiLaPingItemData>? = null
    var currentPage: Int? = null
    var listVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> currentPage = currentPageAdapter.fromJson(reader)
        // list_version shares the current_page adapter because both are nullable integers.
        2 -> listVersion = currentPageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JinRiLaPingData(
        data = data,
        current_page = currentPage,
        list_version = listVersion
    )
  }

  override fun toJson(writer: JsonWriter, value_: JinRiLaPingData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.getDataValue())
    writer.name("current_page")
    currentPageAdapter.toJson(writer, value_.getCurrentPageValue())
    writer.name("list_version")
    currentPageAdapter.toJson(writer, value_.getListVersionValue())
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("JinRiLaPingData").append(')')
  }
}
