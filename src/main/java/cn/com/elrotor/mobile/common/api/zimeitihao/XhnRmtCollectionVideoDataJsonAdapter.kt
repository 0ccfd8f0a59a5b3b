/*
 * Converts XhnRmtCollectionVideoData to and from a JSON object whose only recognised key is data,
 * passing that value to the CollectionVideo adapter supplied by Moshi. Other keys are skipped, and
 * a missing data key leaves the property null.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
class XhnRmtCollectionVideoDataJsonAdapter(moshi: Moshi) : JsonAdapter<XhnRmtCollectionVideoData>()
    {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val collectionVideoAdapter: JsonAdapter<CollectionVideo> =
      moshi.adapter(CollectionVideo::class.java,
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): XhnRmtCollectionVideoData {
    var collectionVideo: CollectionVideo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If data appears more than once, the last occurrence wins.
        0 -> collectionVideo = collectionVideoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return XhnRmtCollectionVideoData(
        data = collectionVideo
    )
  }

  override fun toJson(writer: JsonWriter, value_: XhnRmtCollectionVideoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The data name is always written, but if the value is null, whether the pair shows up depends
    // on the writer's serializeNulls setting.
    writer.name("data")
    collectionVideoAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(XhnRmtCollectionVideoData)"
}
