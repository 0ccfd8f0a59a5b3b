/*
 * Converts ReporterAskComponentItemData to and from a JSON object with the keys ID, avatar,
 * Username, description, scheme_url and news_data. fromJson reads whatever keys appear and records
 * which ones it saw in a bit mask. That mask decides whether it uses the plain constructor or the
 * cached defaults constructor. toJson writes all six keys in one fixed order. The five string
 * fields share one String adapter, and news_data goes through a List<XhnRmtNewsItem> adapter.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ReporterAskComponentItemDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReporterAskComponentItemData>() {
  /**
   * Each key's position here is the index selectName returns in fromJson, so reordering keys means
   * reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "avatar", "Username",
      "description", "scheme_url", "news_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ID")

  private val newsDataAdapter: JsonAdapter<List<XhnRmtNewsItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XhnRmtNewsItem::class.java), emptySet(), "news_data")

  @Volatile
  private var constructorCache: Constructor<ReporterAskComponentItemData>? = null

  override fun fromJson(reader: JsonReader): ReporterAskComponentItemData {
    var iD: String? = null
    var avatar: String? = null
    var username: String? = null
    var description: String? = null
    var schemeUrl: String? = null
    var newsData: List<XhnRmtNewsItem>? = null
    // Starts with every bit set, and reading key n clears bit n (ID is bit 0, news_data is bit 5);
    // bits still set mark parameters that should take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields never fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          iD = stringAdapter.fromJson(reader)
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
          schemeUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          newsData = newsDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means all six low bits were cleared, so every key was present; JSON with only ID
    // and avatar leaves 0xfffffffc, and Username through news_data take their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReporterAskComponentItemData(
          iD,
          avatar,
          username,
          description,
          schemeUrl,
          newsData
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = constructorCache ?:
          ReporterAskComponentItemData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorCache = it }
      // mask0 tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
      return localConstructor.newInstance(
          iD,
          avatar,
          username,
          description,
          schemeUrl,
          newsData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReporterAskComponentItemData?) {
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
    writer.name("scheme_url")
    stringAdapter.toJson(writer, value_.scheme_url)
    writer.name("news_data")
    newsDataAdapter.toJson(writer, value_.news_data)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ReporterAskComponentItemData").append(')')
    }
}
