/*
 * Reads and writes XhnRmtDuanShiPinData as a JSON object with eight known keys. Moshi supplies
 * five delegate adapters at construction: lists of videos, untyped class ids and collection id
 * strings, an Int for show_num, and one String adapter reused for scheme, collection_title,
 * collection_url and show_video_title. fromJson fills nullable locals while scanning the object
 * and builds the data class once the object ends. toJson writes every key in the order listed in
 * options.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
class XhnRmtDuanShiPinDataJsonAdapter(moshi: Moshi) : JsonAdapter<XhnRmtDuanShiPinData>() {

  /**
   * The indices 0 to 7 that selectName returns are tied to this order, so adding or moving a key
   * means changing the when branches in fromJson too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "class_id",
      "show_num",
      "scheme",
      "collection_id",
      "collection_title",
      "collection_url",
      "show_video_title")

  private val videosAdapter: JsonAdapter<List<DuanShiPinData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DuanShiPinData::class.java),
      emptySet(), "data")

  /**
   * Elements typed as Any go through Moshi's general object adapter, so JSON numbers arrive as
   * Double: class_id [3, "a"] reads as [3.0, "a"].
   */
  private val classIdsAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "classId")

  /**
   * The boxed Integer type is used because the property is a nullable Int.
   */
  private val showNumAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "showNum")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "scheme")

  private val collectionIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "collection_id")

  override fun fromJson(reader: JsonReader): XhnRmtDuanShiPinData {
    var videos: List<DuanShiPinData>? = null
    var classIds: List<Any>? = null
    var showNum: Int? = null
    var scheme: String? = null
    var collectionIds: List<String>? = null
    var collectionTitle: String? = null
    var collectionUrl: String? = null
    var showVideoTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys return -1 and are skipped along with their whole value, nested objects
      // included, so extra fields do not stop parsing.
      when (reader.selectName(options)) {
        0 -> videos = videosAdapter.fromJson(reader)
        1 -> classIds = classIdsAdapter.fromJson(reader)
        2 -> showNum = showNumAdapter.fromJson(reader)
        3 -> scheme = stringAdapter.fromJson(reader)
        4 -> collectionIds = collectionIdsAdapter.fromJson(reader)
        5 -> collectionTitle = stringAdapter.fromJson(reader)
        6 -> collectionUrl = stringAdapter.fromJson(reader)
        7 -> showVideoTitle = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return XhnRmtDuanShiPinData(
        data = videos,
        classId = classIds,
        showNum = showNum,
        scheme = scheme,
        collection_id = collectionIds,
        collection_title = collectionTitle,
        collection_url = collectionUrl,
        show_video_title = showVideoTitle
    )
  }

  override fun toJson(writer: JsonWriter, value_: XhnRmtDuanShiPinData?) {
    // Only a non-null object can be written. Each null property is passed on to its delegate, and
    // a writer without serializeNulls then drops that key.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    videosAdapter.toJson(writer, value_.data)
    writer.name("class_id")
    classIdsAdapter.toJson(writer, value_.classId)
    writer.name("show_num")
    showNumAdapter.toJson(writer, value_.showNum)
    writer.name("scheme")
    stringAdapter.toJson(writer, value_.scheme)
    writer.name("collection_id")
    collectionIdsAdapter.toJson(writer, value_.collection_id)
    writer.name("collection_title")
    stringAdapter.toJson(writer, value_.collection_title)
    writer.name("collection_url")
    stringAdapter.toJson(writer, value_.collection_url)
    writer.name("show_video_title")
    stringAdapter.toJson(writer, value_.show_video_title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(XhnRmtDuanShiPinData)"
}
