/*
 * Converts MenuForXhnRmt to and from a JSON object with seven keys. One shared String adapter
 * handles six of them and a boxed Int adapter handles IsAtlas. fromJson gathers values into
 * nullable locals while walking the object and builds the MenuForXhnRmt only after the closing
 * brace is read. toJson writes the same seven keys back in a fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class MenuForXhnRmtJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuForXhnRmt>() {

  /**
   * Names are matched exactly, so case matters: a key spelled "title" in lower case matches none
   * of these entries and is skipped, which leaves title null. Each entry's position is the number
   * its when branch tests.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ClassID",
          "ID",
          "IsAtlas",
          "pic",
          "Title",
          "toppic",
          "Url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "classID")

  /**
   * Int::class.javaObjectType asks for the boxed Integer, which matches the nullable isAtlas local
   * and property.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
          emptySet(), "isAtlas")

  override fun fromJson(reader: JsonReader): MenuForXhnRmt {
    var classID: String? = null
    var iD: String? = null
    var isAtlas: Int? = null
    var pic: String? = null
    var title: String? = null
    var toppic: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> classID = stringAdapter.fromJson(reader)
        1 -> iD = stringAdapter.fromJson(reader)
        2 -> isAtlas = integerAdapter.fromJson(reader)
        3 -> pic = stringAdapter.fromJson(reader)
        4 -> title = stringAdapter.fromJson(reader)
        5 -> toppic = stringAdapter.fromJson(reader)
        6 -> url = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuForXhnRmt(
        classID = classID,
        iD = iD,
        isAtlas = isAtlas,
        pic = pic,
        title = title,
        toppic = toppic,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: MenuForXhnRmt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, so reading this output back hits
    // each when branch once.
    writer.beginObject()
    writer.name("ClassID")
    stringAdapter.toJson(writer, value_.classID)
    writer.name("ID")
    stringAdapter.toJson(writer, value_.iD)
    writer.name("IsAtlas")
    integerAdapter.toJson(writer, value_.isAtlas)
    writer.name("pic")
    stringAdapter.toJson(writer, value_.pic)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("toppic")
    stringAdapter.toJson(writer, value_.toppic)
    writer.name("Url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("MenuForXhnRmt").append(')')
  }
}
