/*
 * Converts ReporterAskWeightBean to and from JSON with Moshi. fromJson reads keys in any order and
 * records in a bit mask which of the four properties appeared. It then builds the bean through the
 * plain constructor, or, when some key was absent, through Kotlin's synthetic defaults constructor
 * so that missing properties keep their declared defaults. toJson writes all four keys in a fixed
 * order. The cached reflective constructor is the only state shared between calls.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [ReporterAskWeightBean].
 */
class ReporterAskWeightBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReporterAskWeightBean>() {
  /**
   * Index order here must match the when branches in fromJson: 0 title, 1 jump_url, 2 jump_text, 3
   * type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "jump_url", "jump_text",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listAdapter: JsonAdapter<List<ReporterAskWeightListData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReporterAskWeightListData::class.java), emptySet(), "data")

  /**
   * Looked up once and then reused; it is volatile so other threads see the cached value, and a
   * race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReporterAskWeightBean>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReporterAskWeightBean").append(')')
  }

  override fun fromJson(reader: JsonReader): ReporterAskWeightBean {
    reader.beginObject()
    var title: String? = null
    var jumpUrl: String? = null
    var jumpText: String? = null
    var data: List<ReporterAskWeightListData>? = null
    // All bits start set, and each key found clears its own bit, from bit 0 for title up to bit 3
    // for type.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          jumpUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          jumpText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          data = listAdapter.fromJson(reader)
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
    // 0xfffffff0 means bits 0 to 3 are all clear, so every key was present; if only title and type
    // came, mask0 ends as 0xfffffff6 and the reflective branch runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReporterAskWeightBean(
          title = title,
          jump_url = jumpUrl,
          jump_text = jumpText,
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          ReporterAskWeightBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the synthetic constructor which parameters take their defaults,
      // such as the empty string for a missing jump_url; the trailing null fills the marker
      // parameter.
      localConstructor.newInstance(
          title,
          jumpUrl,
          jumpText,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReporterAskWeightBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("jump_url")
    stringAdapter.toJson(writer, value_.jump_url)
    writer.name("jump_text")
    stringAdapter.toJson(writer, value_.jump_text)
    writer.name("type")
    // The list is written back under the key type, the same key fromJson reads it from.
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
