/*
 * Reads and writes NewsReporterData with Moshi, handing the two lists and the two limit strings to
 * adapters built once per instance. fromJson records in a bit mask which keys appeared. If every
 * key appeared it calls the constructor directly. If any key is missing it calls the constructor
 * that fills in Kotlin default values, which is looked up by reflection once and then cached.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.NewsReporterBean.NewsReporterData
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.NewsReporterBean.NewsReporterTypeData
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterListBean.ReporterListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST")
public class NewsReporterBean_NewsReporterDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsReporterData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "reporters",
      "images_limit", "videos_limit")

  private val nullableListOfNewsReporterTypeDataAdapter:
      JsonAdapter<MutableList<NewsReporterTypeData>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      NewsReporterTypeData::class.java), emptySet(), "type")

  private val nullableListOfReporterListItemAdapter:
      JsonAdapter<MutableList<ReporterListItem>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ReporterListItem::class.java), emptySet(), "reporters")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "images_limit")

  /**
   * Volatile so a constructor cached by one thread is visible to others; if two threads race, each
   * just looks it up and stores an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<NewsReporterData>? = null

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("NewsReporterBean.NewsReporterData").append(')')
  }

  public override fun fromJson(reader: JsonReader): NewsReporterData {
    var type: MutableList<NewsReporterTypeData>? = null
    var reporters: MutableList<ReporterListItem>? = null
    var images_limit: String? = null
    var videos_limit: String? = null
    // All bits start set, and reading a key clears its own bit: bit 0 for type, 1 for reporters, 2
    // for images_limit and 3 for videos_limit. For a body with only type and images_limit, the
    // mask ends at 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableListOfNewsReporterTypeDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          reporters = nullableListOfReporterListItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          images_limit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          videos_limit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every key appeared only when all four low bits have been cleared.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters were read from the JSON, invoke the constructor directly.
      return NewsReporterData(
          type = type,
          reporters = reporters,
          images_limit = images_limit,
          videos_limit = videos_limit
      )
    } else {
      // Some parameters are missing, use the defaults constructor with the mask.
      val localConstructor: Constructor<NewsReporterData> = this.constructorRef
          ?: NewsReporterData::class.java.getDeclaredConstructor(MutableList::class.java,
          MutableList::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // In the defaults constructor a set bit means use the declared default. So with 0xfffffffa,
      // reporters becomes null and videos_limit becomes an empty string. The trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          type,
          reporters,
          images_limit,
          videos_limit,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the four keys in a fixed order. A null value throws, so callers must wrap the adapter
   * in nullSafe() to handle null.
   */
  public override fun toJson(writer: JsonWriter, value_: NewsReporterData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
  
    writer.beginObject()
    writer.name("type")
    nullableListOfNewsReporterTypeDataAdapter.toJson(writer, value_.type)

    writer.name("reporters")
    nullableListOfReporterListItemAdapter.toJson(writer, value_.reporters)

    writer.name("images_limit")
    nullableStringAdapter.toJson(writer, value_.images_limit)

    writer.name("videos_limit")
    nullableStringAdapter.toJson(writer, value_.videos_limit)

    writer.endObject()
  }
}
