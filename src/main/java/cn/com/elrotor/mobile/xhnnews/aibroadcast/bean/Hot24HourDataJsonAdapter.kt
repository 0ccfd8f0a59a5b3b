/*
 * Converts Hot24HourData to and from a JSON object whose only known key, "data", holds an array
 * decoded element by element with Moshi's adapter for Hot24HourListData. Reading uses a one-bit
 * mask. A present key leads to the plain constructor, and an absent key leads to the reflective
 * default-argument constructor.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Hot24HourDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Hot24HourData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The parameterized List type makes Moshi build a list adapter that hands each element to the
   * Hot24HourListData adapter.
   */
  private val listAdapter: JsonAdapter<List<Hot24HourListData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Hot24HourListData::class.java), emptySet(), "data")

  @Volatile
  private var cachedConstructor: Constructor<Hot24HourData>? = null

  override fun fromJson(reader: JsonReader): Hot24HourData {
    var `data`: List<Hot24HourListData>? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          `data` = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // A present key clears bit 0; an absent one leaves mask0 at -1, and data falls back to null.
    return if (mask0 == 0xfffffffe.toInt()) {
      Hot24HourData(
          data = `data`
      )
    } else {
      // The lookup uses the raw List class because generic type arguments are erased from
      // constructor signatures.
      val localConstructor: Constructor<Hot24HourData> = this.cachedConstructor ?:
          Hot24HourData::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          `data`,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Hot24HourData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }

  /**
   * 35 = 21 for the prefix + 13 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("Hot24HourData")
      append(')')
  }
}
