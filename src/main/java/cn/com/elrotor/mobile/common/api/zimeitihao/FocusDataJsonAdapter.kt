/*
 * Reads and writes FocusData and keeps its default of 0 when is_focus is missing. fromJson uses a
 * bit mask to record whether the key was seen. If it was, the plain constructor runs. If not, the
 * Kotlin default-argument constructor is called by reflection, so the declared default applies.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class FocusDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FocusData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_focus")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "is_focus")

  @Volatile
  private var constructorRef: Constructor<FocusData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FocusData)"

  override fun fromJson(reader: JsonReader): FocusData {
    var isFocus: Int? = 0
    // All bits set means no parameter was supplied; clearing bit 0 marks is_focus as read.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isFocus = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"is_focus":null} clears bit 0, so the mask equals 0xfffffffe and is_focus becomes null, not
    // 0. {} leaves the mask at -1 and falls through to the default constructor, which gives 0.
    if (_mask0 == 0xfffffffe.toInt()) {
      return FocusData(
          is_focus = isFocus
      )
    }
    val localConstructor: Constructor<FocusData> = this.constructorRef ?:
        FocusData::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        isFocus,
        _mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FocusData?) {
    if (value == null) {
      throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_focus")
    nullableIntAdapter.toJson(writer, value.is_focus)
    writer.endObject()
  }
}
