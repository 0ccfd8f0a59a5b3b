/*
 * Converts between JSON objects and XinHuNanHaoFocusHomeBean.FocusGroupItem, including nested
 * child lists of the same type through childrenAdapter. fromJson records in a bit mask which of
 * the three keys appeared. If all three appeared, it calls the constructor directly. Otherwise it
 * calls the constructor that takes the extra mask and marker arguments, found by reflection, so
 * that each missing argument gets its declared default. That constructor is looked up once and
 * cached in a volatile field.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XinHuNanHaoFocusHomeBean_FocusGroupItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<XinHuNanHaoFocusHomeBean.FocusGroupItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "group_name",
      "child")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "group_id")

  private val childrenAdapter: JsonAdapter<List<XinHuNanHaoFocusHomeBean.FocusGroupItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XinHuNanHaoFocusHomeBean.FocusGroupItem::class.java),
      emptySet(), "child")

  @Volatile
  private var constructorRef: Constructor<XinHuNanHaoFocusHomeBean.FocusGroupItem>? = null

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("XinHuNanHaoFocusHomeBean.FocusGroupItem")
      append(')') }

  public override fun fromJson(reader: JsonReader): XinHuNanHaoFocusHomeBean.FocusGroupItem {
    var value0: String? = null
    var value1: String? = null
    var value2: List<XinHuNanHaoFocusHomeBean.FocusGroupItem>? = null
    // The mask starts as all ones, and bits 0, 1 and 2 are cleared when group_id, group_name and
    // child are read. For example, if only group_id and child are read, the mask is -1 & ~1 & ~4 =
    // 0xFFFFFFFA, which is not the all-present value, so the reflective path runs and group_name
    // takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          value0 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          value1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          value2 = childrenAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with its low three bits cleared, so this matches only when every key
    // appeared at least once.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with reflection default values are present.
      return XinHuNanHaoFocusHomeBean.FocusGroupItem(value0, value1, value2?.toMutableList())
    }

    // Threads racing here may each look the constructor up, but they all store an equivalent
    // result; volatile makes the stored reference visible to later calls.
    val localConstructor: Constructor<XinHuNanHaoFocusHomeBean.FocusGroupItem> =
        this.constructorRef ?: XinHuNanHaoFocusHomeBean.FocusGroupItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with their defaults, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(value0, value1, value2, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: XinHuNanHaoFocusHomeBean.FocusGroupItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value_.group_id)
    writer.name("group_name")
    stringAdapter.toJson(writer, value_.group_name)
    writer.name("child")
    childrenAdapter.toJson(writer, value_.child)
    writer.endObject()
  }
}
