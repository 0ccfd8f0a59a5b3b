/*
 * Converts JSON objects to and from MyZhuanTiFocusSubData using the keys ID, ClassCN, PicUrl,
 * pubtime, addtime and is_favorite for its six constructor parameters. While reading, fromJson
 * records in a bit mask which keys it has seen. If all six appeared, it calls the primary
 * constructor. Otherwise it calls Kotlin's defaults constructor, which it finds by reflection and
 * caches, so that absent parameters take their declared defaults. toJson always writes all six
 * keys in one fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MyZhuanTiFocusSubDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<MyZhuanTiFocusSubData>() {
  /**
   * The position of a name in this list is the index selectName returns, so the order must match
   * the branches in fromJson; names not in the list return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "ClassCN", "PicUrl",
      "pubtime", "addtime", "is_favorite")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "is_favorite")

  /**
   * This is filled the first time the defaults path runs and is reused after that; Volatile makes
   * the stored constructor visible to other threads.
   */
  @Volatile
  private var constructorCache: Constructor<MyZhuanTiFocusSubData>? = null

  override fun fromJson(reader: JsonReader): MyZhuanTiFocusSubData {
    var id: String? = null
    var classCn: String? = null
    var picUrl: String? = null
    var pubtime: String? = null
    var addtime: String? = null
    // This 0 is only a placeholder: if is_favorite is missing, bit 5 stays set and the defaults
    // constructor uses the declared default instead.
    var isFavorite: Int = 0
    // Bit i stays set until key i of options is read, and each branch clears only its own bit; a
    // repeated key overwrites the earlier value.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The name and its whole value are skipped, so extra keys in the input do not fail the
          // read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here rather than falling back to a default, because only
          // a non-null read clears a bit.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ID", "ID", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          classCn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ClassCN", "ClassCN",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          picUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PicUrl", "PicUrl",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          pubtime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pubtime", "pubtime", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          addtime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addtime", "addtime", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          isFavorite = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("is_favorite", "is_favorite", reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // When all six low bits are cleared the mask is 0xffffffc0; the casts hold because each bit is
    // cleared only after a non-null value was stored.
    return if (mask == 0xffffffc0.toInt()) {
      MyZhuanTiFocusSubData(
          id = id as String,
          classCn = classCn as String,
          picUrl = picUrl as String,
          pubtime = pubtime as String,
          addtime = addtime as String,
          isFavorite = isFavorite
      )
    } else {
      // For example, JSON with only ID and is_favorite leaves the mask at 0xffffffde; bits 1 to 4
      // are still set, so ClassCN, PicUrl, pubtime and addtime take their defaults, and the
      // trailing null fills the marker parameter.
      val localConstructor = constructorCache ?:
          MyZhuanTiFocusSubData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
      localConstructor.newInstance(
          id,
          classCn,
          picUrl,
          pubtime,
          addtime,
          isFavorite,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MyZhuanTiFocusSubData?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID")
    stringAdapter.toJson(writer, value_.id)
    writer.name("ClassCN")
    stringAdapter.toJson(writer, value_.classCn)
    writer.name("PicUrl")
    stringAdapter.toJson(writer, value_.picUrl)
    writer.name("pubtime")
    stringAdapter.toJson(writer, value_.pubtime)
    writer.name("addtime")
    stringAdapter.toJson(writer, value_.addtime)
    writer.name("is_favorite")
    intAdapter.toJson(writer, value_.isFavorite)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("MyZhuanTiFocusSubData").append(')')
  }
}
