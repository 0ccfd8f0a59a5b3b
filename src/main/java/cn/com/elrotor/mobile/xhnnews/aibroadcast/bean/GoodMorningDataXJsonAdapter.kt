/*
 * Reads and writes GoodMorningDataX as a JSON object with seven known keys, handing each value to
 * a String, Int or Long adapter taken from the Moshi instance at construction. fromJson collects
 * values into locals and records in a bitmask which keys appeared. If all seven appeared it calls
 * the plain constructor; otherwise it calls the Kotlin default-argument constructor found by
 * reflection. toJson writes every property back under the same names in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.aibroadcast.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoodMorningDataXJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoodMorningDataX>() {
  /**
   * The index of each name here is what selectName returns, so the order must match the when
   * branches and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "pic", "title", "type",
      "url", "publish_date", "audioUrl")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "type")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "publish_date")

  /**
   * Looked up the first time the reflective path runs and reused after that; concurrent first
   * calls may each do the lookup and store an equal constructor.
   */
  @Volatile
  private var cachedConstructor: Constructor<GoodMorningDataX>? = null

  override fun fromJson(reader: JsonReader): GoodMorningDataX {
    var content: String? = null
    var pic: String? = null
    var title: String? = null
    var type: Int? = null
    var url: String? = null
    var publishDate: Long? = null
    var audioUrl: String? = null
    reader.beginObject()
    // All bits start set, and reading the key at index i clears bit i; a key present with a JSON
    // null still clears its bit, so only absent keys stay set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          content = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pic = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          publishDate = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          audioUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all clear, that is, every key appeared. With only title and
    // type present, mask0 is 0xfffffff3, so the else branch runs and defaults fill the other five.
    return if (mask0 == 0xffffff80.toInt()) {
      GoodMorningDataX(
          content = content,
          pic = pic,
          title = title,
          type = type,
          url = url,
          publish_date = publishDate,
          audioUrl = audioUrl
      )
    } else {
      // The synthetic constructor takes the seven values, then the mask, whose set bits tell
      // Kotlin to use the declared default for that parameter, and then a marker argument passed
      // as null.
      val localConstructor: Constructor<GoodMorningDataX> = this.cachedConstructor ?:
          GoodMorningDataX::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          content,
          pic,
          title,
          type,
          url,
          publishDate,
          audioUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoodMorningDataX?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("pic")
    stringAdapter.toJson(writer, value_.pic)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    integerAdapter.toJson(writer, value_.type)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("publish_date")
    longAdapter.toJson(writer, value_.publish_date)
    writer.name("audioUrl")
    stringAdapter.toJson(writer, value_.audioUrl)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("GoodMorningDataX")
      append(')')
  }
}
