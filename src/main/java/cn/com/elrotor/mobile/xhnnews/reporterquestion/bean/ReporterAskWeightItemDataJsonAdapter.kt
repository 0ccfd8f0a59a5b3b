/*
 * Converts ReporterAskWeightItemData to and from JSON with Moshi. fromJson walks the object's
 * keys, decoding the four strings with one shared String adapter and news_data with a list
 * adapter. It clears one mask bit per key it sees. When all five keys were found it calls the
 * normal constructor. Otherwise it calls Kotlin's synthetic defaults constructor, looked up once
 * by reflection and cached, so that absent properties get their declared defaults. toJson emits
 * every property in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [ReporterAskWeightItemData].
 */
class ReporterAskWeightItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReporterAskWeightItemData>() {
  /**
   * Positions 0 to 4 match the when branches; matching is exact, so a key such as id or username
   * in lower case gets -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "avatar", "Username",
      "description", "news_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ID")

  private val newsListAdapter: JsonAdapter<List<XhnRmtNewsItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XhnRmtNewsItem::class.java), emptySet(), "news_data")

  /**
   * Cached after the first reflective lookup; volatile so the cached value is visible across
   * threads, and concurrent first calls at worst look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<ReporterAskWeightItemData>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ReporterAskWeightItemData").append(')')
  }

  override fun fromJson(reader: JsonReader): ReporterAskWeightItemData {
    reader.beginObject()
    // Five properties use bits 0 to 4, and each key found clears its own bit.
    var mask0 = -1
    var id: String? = null
    var avatar: String? = null
    var username: String? = null
    var description: String? = null
    var newsData: List<XhnRmtNewsItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          avatar = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          username = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          newsData = newsListAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 clear, meaning all five keys came; with only avatar missing,
    // mask0 ends as 0xffffffe2 with bit 1 still set, so the reflective branch runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReporterAskWeightItemData(
          ID = id,
          avatar = avatar,
          Username = username,
          description = description,
          news_data = newsData
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          ReporterAskWeightItemData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor uses the declared default for each parameter whose bit is still set, for
      // example an empty avatar; the final null fills the marker slot.
      localConstructor.newInstance(
          id,
          avatar,
          username,
          description,
          newsData,
          mask0,
          null
      )
    }
  }

  /**
   * A null bean throws here, so callers that need null output must wrap the adapter with
   * nullSafe(); keys are written in the same order and spelling as options.
   */
  override fun toJson(writer: JsonWriter, value_: ReporterAskWeightItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID")
    stringAdapter.toJson(writer, value_.ID)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("Username")
    stringAdapter.toJson(writer, value_.Username)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("news_data")
    newsListAdapter.toJson(writer, value_.news_data)
    writer.endObject()
  }
}
