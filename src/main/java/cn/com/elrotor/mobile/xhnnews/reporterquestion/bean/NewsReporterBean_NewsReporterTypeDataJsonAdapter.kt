/*
 * Reads and writes NewsReporterTypeData with Moshi, using one nullable string adapter for both id
 * and name. fromJson tracks the keys it finds in a bit mask, and falls back to a cached reflective
 * defaults constructor when either key is absent. toJson writes id, then name.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.NewsReporterBean.NewsReporterTypeData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST")
public class NewsReporterBean_NewsReporterTypeDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsReporterTypeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Caches the reflective lookup; volatile so the stored constructor is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<NewsReporterTypeData>? = null

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("NewsReporterBean.NewsReporterTypeData").append(')')
  }

  public override fun fromJson(reader: JsonReader): NewsReporterTypeData {
    var id: String? = null
    var name: String? = null
    // Bit 0 clears when id is read and bit 1 when name is read, so a body with both keys ends at
    // 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters were read from the JSON, invoke the constructor directly.
      return NewsReporterTypeData(
          id = id,
          name = name
      )
    } else {
      // Some parameters are missing, use the defaults constructor with the mask.
      val localConstructor: Constructor<NewsReporterTypeData> = this.constructorRef
          ?: NewsReporterTypeData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing key keeps its bit set and so gets its empty-string default. For {"name":"x"} the
      // mask is 0xfffffffd and id becomes "", whereas an explicit "id": null leaves id null.
      return localConstructor.newInstance(
          id,
          name,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; wrap the adapter in nullSafe() to write nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: NewsReporterTypeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
  
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.endObject()
  }
}
