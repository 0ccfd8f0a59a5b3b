/*
 * Reads and writes PersonalFollow as a JSON object with keys total, totalpages and data, sending
 * both string fields through one shared String adapter and data through a List of
 * PersonalFollowData adapter. fromJson gathers values in nullable locals in any key order and
 * builds the object once the object ends, while toJson writes all three keys in a fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PersonalFollowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalFollow>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson must
   * keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "totalpages", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "total")

  private val dataAdapter: JsonAdapter<List<PersonalFollowData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PersonalFollowData::class.java),
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): PersonalFollow {
    var total: String? = null
    var totalPages: String? = null
    var data: List<PersonalFollowData>? = null

    reader.beginObject()
    // A key absent from the input leaves its field null, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total = stringAdapter.fromJson(reader)
        1 -> totalPages = stringAdapter.fromJson(reader)
        2 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PersonalFollow(
        total = total,
        totalpages = totalPages,
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PersonalFollow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    stringAdapter.toJson(writer, value_.total)
    writer.name("totalpages")
    stringAdapter.toJson(writer, value_.totalpages)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity 36 is the exact length of GeneratedJsonAdapter(PersonalFollow): 21 + 14 + 1
   * characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PersonalFollow").append(')')
  }
}
