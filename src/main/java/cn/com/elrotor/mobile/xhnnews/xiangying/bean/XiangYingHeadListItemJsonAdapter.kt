/*
 * Converts between JSON objects and XiangYingHeadListItem with Moshi. fromJson reads the nine keys
 * by index into local variables and builds the item only after the object is closed. toJson writes
 * the same nine keys back in a fixed order. Every field is required and non-null, so a JSON null
 * or an absent key ends in an exception rather than a partly filled item.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class XiangYingHeadListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<XiangYingHeadListItem>() {
  /**
   * Indices here must match the when branches in fromJson, e.g. 0 is "absContent", 5 is "IsNews"
   * and 8 is "Url". Matching is exact, so a key spelled "classCn" in JSON falls to -1 and is
   * skipped, and the item then fails as missing "ClassCn".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("absContent", "channel", "ClassCn",
      "DID", "ID", "IsNews", "PicUrl", "Title", "Url")

  /**
   * One String adapter is shared by all eight text fields; only "IsNews" goes through the Int
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "absContent")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "isNews")

  /**
   * Keys may come in any order, and a repeated key overwrites its earlier value. An empty object
   * {} fails with a missing-property error for absContent, the first argument checked.
   */
  public override fun fromJson(reader: JsonReader): XiangYingHeadListItem {
    var absContent: String? = null
    var channel: String? = null
    var classCn: String? = null
    var dID: String? = null
    var iD: String? = null
    var isNews: Int? = null
    var picUrl: String? = null
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null throws at once via unexpectedNull, which names both the Kotlin property and
      // the JSON key, e.g. "classCn" and "ClassCn".
      when (reader.selectName(options)) {
        0 -> absContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("absContent",
            "absContent", reader)
        1 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel",
            reader)
        2 -> classCn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classCn", "ClassCn",
            reader)
        3 -> dID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dID", "DID", reader)
        4 -> iD = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iD", "ID", reader)
        5 -> isNews = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNews", "IsNews",
            reader)
        6 -> picUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picUrl", "PicUrl",
            reader)
        7 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        8 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "Url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue after skipName drops the whole unknown value, nested objects included, so
          // the next hasNext sees a key again.
          reader.skipValue()
        }
      }
    }
    // Missing keys are known only once every key has been seen, so the checks below come after the
    // object is fully consumed.
    reader.endObject()
    // Required fields are checked in argument order, and the first absent one throws, so only one
    // missing key is reported per failure.
    return XiangYingHeadListItem(
        absContent = absContent ?: throw Util.missingProperty("absContent", "absContent", reader),
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        classCn = classCn ?: throw Util.missingProperty("classCn", "ClassCn", reader),
        dID = dID ?: throw Util.missingProperty("dID", "DID", reader),
        iD = iD ?: throw Util.missingProperty("iD", "ID", reader),
        isNews = isNews ?: throw Util.missingProperty("isNews", "IsNews", reader),
        picUrl = picUrl ?: throw Util.missingProperty("picUrl", "PicUrl", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader),
        url = url ?: throw Util.missingProperty("url", "Url", reader)
    )
  }

  /**
   * Keys are written with the same JSON spellings as in options, so the output can be read back by
   * fromJson.
   */
  public override fun toJson(writer: JsonWriter, value_: XiangYingHeadListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("absContent")
    stringAdapter.toJson(writer, value_.absContent)
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("ClassCn")
    stringAdapter.toJson(writer, value_.classCn)
    writer.name("DID")
    stringAdapter.toJson(writer, value_.dID)
    writer.name("ID")
    stringAdapter.toJson(writer, value_.iD)
    writer.name("IsNews")
    intAdapter.toJson(writer, value_.isNews)
    writer.name("PicUrl")
    stringAdapter.toJson(writer, value_.picUrl)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("Url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the class name and 1
   * for ')'.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("XiangYingHeadListItem").append(')') }
}
