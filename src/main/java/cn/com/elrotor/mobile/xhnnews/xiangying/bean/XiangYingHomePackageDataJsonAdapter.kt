/*
 * Reads and writes XiangYingHomePackageData as a JSON object with keys "arr" and "data". It hands
 * each list to a Moshi list adapter built from the element type. fromJson collects both lists,
 * then builds the data object. A null or absent key throws, so both lists are always present,
 * though either may be empty.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class XiangYingHomePackageDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<XiangYingHomePackageData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("arr", "data")

  /**
   * Types.newParameterizedType keeps the element type, so each entry of "arr" is read through the
   * adapter Moshi has for XiangYingHeadListItem.
   */
  private val headDataAdapter: JsonAdapter<List<XiangYingHeadListItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XiangYingHeadListItem::class.java),
      emptySet(), "headData")

  private val listDataAdapter: JsonAdapter<List<XiangYingListItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XiangYingListItem::class.java),
      emptySet(), "listData")

  /**
   * "arr": [] is accepted as an empty list. "arr": null throws at once, while a missing "arr"
   * throws only after endObject.
   */
  public override fun fromJson(reader: JsonReader): XiangYingHomePackageData {
    var headData: List<XiangYingHeadListItem>? = null
    var listData: List<XiangYingListItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headData = headDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headData",
            "arr", reader)
        1 -> listData = listDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listData",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return XiangYingHomePackageData(
        headData = headData ?: throw Util.missingProperty("headData", "arr", reader),
        listData = listData ?: throw Util.missingProperty("listData", "data", reader)
    )
  }

  /**
   * "arr" is always written before "data", the same order as options.
   */
  public override fun toJson(writer: JsonWriter, value_: XiangYingHomePackageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arr")
    headDataAdapter.toJson(writer, value_.headData)
    writer.name("data")
    listDataAdapter.toJson(writer, value_.listData)
    writer.endObject()
  }

  /**
   * 46 = 21 for the prefix + 24 for the class name + 1 for ')', the exact length built.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("XiangYingHomePackageData").append(')') }
}
