/*
 * Converts SmartCardTag objects to and from JSON objects keyed id, name and isSelected, using
 * Moshi. fromJson accepts keys in any order and records which ones it saw in a bitmask. When all
 * three appear it calls the constructor directly; otherwise it calls the defaults constructor
 * through reflection so that missing fields get their declared defaults. toJson always writes all
 * three keys, and the reflected constructor is cached across calls.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class SmartCardTagJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SmartCardTag>() {
  /**
   * selectName returns the index into this list, 0 for id, 1 for name and 2 for isSelected, or -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isSelected")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  @Volatile
  private var cachedConstructor: Constructor<SmartCardTag>? = null

  public override fun fromJson(reader: JsonReader): SmartCardTag {
    var id: String? = null
    var name: String? = null
    var isSelected: Boolean? = false
    // Each set bit marks a parameter not yet read: bit 0 is id, bit 1 is name and bit 2 is
    // isSelected. The defaults constructor treats a set bit as meaning use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          isSelected = booleanAdapter.fromJson(reader)
          if (isSelected == null) {
            // An explicit JSON null is rejected here because isSelected is passed as a primitive
            // boolean.
            throw Util.unexpectedNull("isSelected", "isSelected", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffff8 only when all three low bits have been cleared. With only id present,
    // for example, the mask is 0xfffffffe, so this check fails.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SmartCardTag(
          id = id,
          name = name,
          isSelected = isSelected as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SmartCardTag> = this.cachedConstructor
          ?: SmartCardTag::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          id,
          name,
          isSelected,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SmartCardTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SmartCardTag").append(')') }
}
