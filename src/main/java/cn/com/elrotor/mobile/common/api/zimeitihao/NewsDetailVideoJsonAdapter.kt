/*
 * Reads and writes NewsDetailVideo as a JSON object with the keys cover, data, title and vid.
 * fromJson accepts the keys in any order and matches each one against options by index. Each value
 * goes to one shared string adapter or to the list adapter, and any key missing from the input
 * leaves its property null. toJson writes all four keys in a fixed order through the same
 * adapters.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NewsDetailVideoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsDetailVideo>() {
  /**
   * Positions 0 to 3 here must match the branches in fromJson, so reordering the names sends
   * values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cover", "data", "title", "vid")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  private val dataListAdapter: JsonAdapter<List<NewsDetailVideoData?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NewsDetailVideoData::class.java),
      emptySet(), "data")

  /**
   * Capacity 37 is the exact length of the result: 21 for the prefix, 15 for the type name and 1
   * for the bracket.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NewsDetailVideo").append(')') }

  override fun fromJson(reader: JsonReader): NewsDetailVideo {
    var cover: String? = null
    var data: List<NewsDetailVideoData?>? = null
    var title: String? = null
    var vid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cover = stringAdapter.fromJson(reader)
        1 -> data = dataListAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> vid = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsDetailVideo(
        cover = cover,
        data = data,
        title = title,
        vid = vid
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsDetailVideo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cover")
    stringAdapter.toJson(writer, value_.cover)

    writer.name("data")
    dataListAdapter.toJson(writer, value_.data)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("vid")
    stringAdapter.toJson(writer, value_.vid)

    writer.endObject()
  }
}
