/*
 * Converts FunctionData to and from a JSON object. The entrance array is parsed through the
 * List<Entrance> adapter that Moshi resolves, so each element uses Moshi's adapter for Entrance.
 * Both counts share one nullable Int adapter.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FunctionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FunctionData>() {
  /**
   * Positions must match the when branches in fromJson: 0 is entrance, 1 is the column count, 2 is
   * the row count.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entrance", "entranceColumnNum", "entranceRowNum")

  private val nullableListOfEntranceAdapter: JsonAdapter<List<Entrance>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Entrance::class.java), emptySet(), "entrance")

  /**
   * Shared by entranceColumnNum and entranceRowNum; the boxed Int type lets a JSON null through.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "entranceColumnNum")

  override fun toString(): String = "GeneratedJsonAdapter(FunctionData)"

  /**
   * Missing keys leave their property null and unknown keys are skipped, so {"entranceRowNum":2}
   * yields entranceRowNum 2 with entrance and entranceColumnNum null.
   */
  override fun fromJson(reader: JsonReader): FunctionData {
    reader.beginObject()

    var entrance: List<Entrance>? = null
    var entranceColumnNum: Int? = null
    var entranceRowNum: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> entrance = nullableListOfEntranceAdapter.fromJson(reader)
        1 -> entranceColumnNum = nullableIntAdapter.fromJson(reader)
        2 -> entranceRowNum = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FunctionData(
        entrance = entrance,
        entranceColumnNum = entranceColumnNum,
        entranceRowNum = entranceRowNum
    )
  }

  /**
   * Writes the three keys in a fixed order and hands null values to their adapters like any other
   * value.
   */
  override fun toJson(writer: JsonWriter, value: FunctionData?) {
    if (value == null) {
      throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entrance")
    nullableListOfEntranceAdapter.toJson(writer, value.entrance)
    writer.name("entranceColumnNum")
    nullableIntAdapter.toJson(writer, value.entranceColumnNum)
    writer.name("entranceRowNum")
    nullableIntAdapter.toJson(writer, value.entranceRowNum)
    writer.endObject()
  }
}
