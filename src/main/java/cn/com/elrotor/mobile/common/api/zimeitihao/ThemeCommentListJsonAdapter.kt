/*
 * Maps ThemeCommentList to and from a JSON object with snake_case keys, turning current_page,
 * last_page and per_page into camelCase properties. One boxed Int adapter serves all four numeric
 * fields and a List adapter serves data. fromJson collects values into nullable locals in whatever
 * order the keys come and builds the object at the end, while toJson writes the five keys in a
 * fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ThemeCommentListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThemeCommentList>() {
  /**
   * Index order matters: current_page is 0 and total is 4, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data",
      "last_page", "per_page", "total")

  /**
   * javaObjectType requests java.lang.Integer rather than primitive int, matching the Int? type
   * declared here.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPage")

  private val listAdapter: JsonAdapter<List<CommentListData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentListData::class.java),
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): ThemeCommentList {
    var currentPage: Int? = null
    var `data`: List<CommentListData>? = null
    var lastPage: Int? = null
    var perPage: Int? = null
    var total: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An absent key leaves its local null, a repeated key keeps its last value, and any unlisted
      // key is skipped.
      when (reader.selectName(options)) {
        0 -> currentPage = integerAdapter.fromJson(reader)
        1 -> `data` = listAdapter.fromJson(reader)
        2 -> lastPage = integerAdapter.fromJson(reader)
        3 -> perPage = integerAdapter.fromJson(reader)
        4 -> total = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThemeCommentList(
        currentPage = currentPage,
        data = `data`,
        lastPage = lastPage,
        perPage = perPage,
        total = total
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ThemeCommentList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_page")
    integerAdapter.toJson(writer, value_.currentPage)
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.name("last_page")
    integerAdapter.toJson(writer, value_.lastPage)
    writer.name("per_page")
    integerAdapter.toJson(writer, value_.perPage)
    writer.name("total")
    integerAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * The capacity 38 is the length of GeneratedJsonAdapter(ThemeCommentList): 21 + 16 + 1
   * characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ThemeCommentList").append(')')
  }
}
