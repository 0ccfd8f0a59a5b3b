/*
 * Converts ReporterAskComponentData to and from a JSON object with ten known keys. fromJson reads
 * the object once and matches each name through the options table. It hands values to the string,
 * entrance-list or data-list adapter and records in a bit mask which keys it saw. When all ten
 * keys appear, it calls the primary constructor directly. Otherwise it looks up the Kotlin
 * default-arguments constructor by reflection, caches it, and lets it fill in defaults for the
 * missing keys, while toJson writes every property back under its JSON name.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReporterAskComponentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReporterAskComponentData>() {
  /**
   * The order of these names sets the indexes that selectName returns, and the when branches and
   * mask bits in fromJson depend on those indexes, so reordering or inserting a name means
   * shifting both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "jump_url",
      "jump_text", "jump_type", "phone", "phone_icon", "homepage_text", "phone_text", "entrance",
      "data")

  /**
   * All eight text fields share one String adapter because they have the same type and no
   * qualifiers.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The list adapters are resolved once per adapter instance from parameterized List types, so
   * Moshi's adapters for EntranceItemData and ReporterAskComponentItemData parse each element.
   */
  private val entrancesAdapter: JsonAdapter<List<EntranceItemData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      cn.com.elrotor.mobile.common.api.zimeitihao.EntranceItemData::class.java), emptySet(), "entrances")

  private val dataAdapter: JsonAdapter<List<ReporterAskComponentItemData>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ReporterAskComponentItemData::class.java), emptySet(), "data")

  @Volatile
  private var constructorCache: Constructor<ReporterAskComponentData>? = null

  /**
   * The capacity of 46 is the exact length of the result: 21 for the prefix, 24 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ReporterAskComponentData").append(')') }

  override fun fromJson(reader: JsonReader): ReporterAskComponentData {
    reader.beginObject()
    var title: String? = null
    var jumpUrl: String? = null
    var jumpText: String? = null
    var jumpType: String? = null
    var phone: String? = null
    var phoneIcon: String? = null
    var homepageText: String? = null
    var phoneText: String? = null
    var entrances: List<EntranceItemData>? = null
    var data_: List<ReporterAskComponentItemData>? = null
    // Bit i stands for the key at options index i, and all bits start set because -1 is all ones.
    // Reading a key clears its bit, so any bit still set among the low ten means that property
    // takes its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // A key that holds a JSON null still clears its bit, so the property ends up null rather
          // than the empty-string default. A repeated key overwrites the earlier value.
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
          jumpType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          phoneIcon = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          homepageText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          phoneText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          entrances = entrancesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          data_ = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be skipped so the reader stops at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has only bits 0 to 9 cleared, which happens only when all ten keys were seen, so
    // no default is needed and the direct call avoids reflection.
    return if (mask0 == 0xfffffc00.toInt()) {
      ReporterAskComponentData(
          title = title,
          jump_url = jumpUrl,
          jump_text = jumpText,
          jump_type = jumpType,
          phone = phone,
          phone_icon = phoneIcon,
          homepage_text = homepageText,
          phone_text = phoneText,
          entrances = entrances,
          data = data_
      )
    } else {
      // The parameter types must follow the data class's property order, then the Int mask and the
      // marker type, to match the constructor Kotlin generates for default arguments.
      val localConstructor = this.constructorCache ?:
      ReporterAskComponentData::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java,
          List::class.java, List::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply {
        this@ReporterAskComponentDataJsonAdapter.constructorCache = this
      }
      // For example, JSON with only title and data clears bits 0 and 9, giving the mask
      // 0xfffffdfe, so the constructor sets jump_url through phone_text to "" and entrances to
      // null. The trailing null fills the marker parameter.
      localConstructor.newInstance(title, jumpUrl, jumpText, jumpType, phone, phoneIcon, homepageText, phoneText,
          entrances, data_, mask0, /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes all ten keys in the same order as options, each value through the same adapter that
   * reads it.
   */
  override fun toJson(writer: JsonWriter, value_: ReporterAskComponentData?) {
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
    writer.name("jump_type")
    stringAdapter.toJson(writer, value_.jump_type)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("phone_icon")
    stringAdapter.toJson(writer, value_.phone_icon)
    writer.name("homepage_text")
    stringAdapter.toJson(writer, value_.homepage_text)
    writer.name("phone_text")
    stringAdapter.toJson(writer, value_.phone_text)
    writer.name("entrance")
    entrancesAdapter.toJson(writer, value_.entrances)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
