/*
 * Converts ThemeComment to and from a JSON object with the single key list, whose value goes
 * through the ThemeCommentList adapter taken from the Moshi instance given at construction.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ThemeCommentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThemeComment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listAdapter: JsonAdapter<ThemeCommentList> = moshi.adapter(ThemeCommentList::class.java,
      emptySet(), "list")

  public override fun fromJson(reader: JsonReader): ThemeComment {
    var list: ThemeCommentList? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> list = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThemeComment(
        list = list
    )
  }

  /**
   * The list key is written even when the field is null, leaving the nested adapter to encode that
   * null.
   */
  public override fun toJson(writer: JsonWriter, value_: ThemeComment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listAdapter.toJson(writer, value_.list)
    writer.endObject()
  }

  /**
   * The capacity 34 is the length of GeneratedJsonAdapter(ThemeComment): 21 + 12 + 1 characters.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ThemeComment").append(')')
  }
}
