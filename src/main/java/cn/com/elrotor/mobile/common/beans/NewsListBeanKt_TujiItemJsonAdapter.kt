/*
 * Reads and writes a TujiItem as a JSON object whose only known key is ImageUrl, handing the
 * string value to a nullable String adapter taken from the supplied Moshi. fromJson records in a
 * bitmask which keys appeared, then builds the item either through the plain constructor or
 * through a cached reflective constructor that lets TujiItem apply its own default. toJson writes
 * the same key back.
 */
package cn.com.elrotor.mobile.common.beans

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.TujiItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class NewsListBeanKt_TujiItemJsonAdapter(moshi: Moshi) : JsonAdapter<TujiItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ImageUrl")

  private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  @Volatile
  private var constructorCache: Constructor<TujiItem>? = null

  override fun fromJson(reader: JsonReader): TujiItem {
    var result: Int = -1
    reader.beginObject()
    var imageUrlValue: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageUrlValue = imageUrlAdapter.fromJson(reader)
          // Clearing bit 0 records that ImageUrl was present, even when its value was JSON null.
          result = result and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means only bit 0 is cleared, so every parameter was supplied; a missing key
    // leaves -1 and takes the default path.
    if (result == 0xfffffffe.toInt()) {
      return TujiItem(
              imageUrl = imageUrlValue
          )
      } else {
          // This constructor takes the value, the mask and a marker, so TujiItem's default fills
          // any parameter whose bit is still set; it is looked up once and then reused.
          val localConstructor = this.constructorCache
              ?: TujiItem::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
          return localConstructor.newInstance(
              imageUrlValue,
          result,
              null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: TujiItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ImageUrl")
    imageUrlAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NewsListBeanKt.TujiItem").append(')')
  }
}
