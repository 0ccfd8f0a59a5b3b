/*
 * Reads and writes HeXinYaoWenData as a JSON object with the keys data, img_url and url. fromJson
 * gathers each known key into a local, skips unknown keys, and builds the object only after the
 * closing brace. toJson writes all three keys in a fixed order through the getters. One string
 * adapter serves both img_url and url.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HeXinYaoWenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeXinYaoWenData>() {
  /**
   * selectName returns a name's index in this list, so this order must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "img_url", "url")

  private val dataAdapter: JsonAdapter<List<XhnRmtNewsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      XhnRmtNewsItem::class.java), emptySet(), "data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imgUrl")

  override fun fromJson(reader: JsonReader): HeXinYaoWenData {
    var data: List<XhnRmtNewsItem>? = null
    var imgUrl: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> imgUrl = stringAdapter.fromJson(reader)
        2 -> url = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input stays null, so a missing field and an explicit null field give
    // the same object.
    return HeXinYaoWenData(
        data = data,
        imgUrl = imgUrl,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: HeXinYaoWenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.getDataValue())
    writer.name("img_url")
    stringAdapter.toJson(writer, value_.getImgUrlValue())
    writer.name("url")
    stringAdapter.toJson(writer, value_.getUrlValue())
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("HeXinYaoWenData").append(')')
  }
}
