/*
 * Converts DetailTextData to and from JSON with Moshi, mapping the capitalised keys ClassID,
 * Content and ID plus the lowercase key title. Every field is nullable, so fromJson accepts
 * missing keys and explicit nulls alike and never throws for them. Unknown keys are skipped. One
 * boxed int adapter serves both ids, and one string adapter serves both strings.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailTextDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailTextData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ClassID", "Content", "ID",
      "title")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null and yields Kotlin
   * null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "classID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "content")

  override fun fromJson(reader: JsonReader): DetailTextData {
    reader.beginObject()
    var classID: Int? = null
    var content: String? = null
    var iD: Int? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          classID = intAdapter?.fromJson(reader)
        }
        1 -> {
          content = stringAdapter?.fromJson(reader)
        }
        2 -> {
          iD = intAdapter?.fromJson(reader)
        }
        3 -> {
          title = stringAdapter?.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace so the caller's reader continues after this object. A
    // repeated key keeps its last value, because each branch simply overwrites the local.
    reader.endObject()
    val result = DetailTextData(
      classID = classID,
      content = content,
      iD = iD,
      title = title
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: DetailTextData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ClassID")
    intAdapter?.toJson(writer, value.classID)
    writer.name("Content")
    stringAdapter?.toJson(writer, value.content)
    writer.name("ID")
    intAdapter?.toJson(writer, value.iD)
    writer.name("title")
    stringAdapter?.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("DetailTextData").append(')')
  }
}
