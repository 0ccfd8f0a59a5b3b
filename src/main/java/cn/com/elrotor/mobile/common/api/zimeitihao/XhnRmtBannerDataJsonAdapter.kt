/*
 * Reads and writes the banner payload as a JSON object with the keys data, ui_type, is_more and
 * more_url, mapping them to the four nullable properties of XhnRmtBannerData. Reading walks the
 * object once and hands each recognised key's value to a delegate adapter that the Moshi instance
 * supplies at construction. It then builds the object once the JSON object ends. Writing emits the
 * same four keys in a fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
class XhnRmtBannerDataJsonAdapter(moshi: Moshi) : JsonAdapter<XhnRmtBannerData>() {

  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "ui_type",
      "is_more",
      "more_url")

  private val dataAdapter: JsonAdapter<List<XhnRmtNewsItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XhnRmtNewsItem::class.java),
      emptySet(), "data")

  private val uiTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "uiType")

  /**
   * This one String adapter serves both is_more and more_url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "is_more")

  override fun fromJson(reader: JsonReader): XhnRmtBannerData {
    var data: List<XhnRmtNewsItem>? = null
    var uiType: Int? = null
    var isMore: String? = null
    var moreUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, so {"ui_type":3,"ui_type":5} yields uiType
      // 5, while a key that never appears leaves its property null.
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> uiType = uiTypeAdapter.fromJson(reader)
        2 -> isMore = stringAdapter.fromJson(reader)
        3 -> moreUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return XhnRmtBannerData(
        data = data,
        uiType = uiType,
        is_more = isMore,
        more_url = moreUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: XhnRmtBannerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("ui_type")
    uiTypeAdapter.toJson(writer, value_.uiType)
    writer.name("is_more")
    stringAdapter.toJson(writer, value_.is_more)
    writer.name("more_url")
    stringAdapter.toJson(writer, value_.more_url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(XhnRmtBannerData)"
}
