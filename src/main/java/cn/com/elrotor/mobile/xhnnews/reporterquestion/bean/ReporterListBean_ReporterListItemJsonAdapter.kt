/*
 * Converts JSON objects with six string keys to and from ReporterListBean.ReporterListItem.
 * fromJson reads each known key through one shared nullable String adapter, skips unknown keys,
 * and clears one bit of mask0 for each key it sees. When all six keys were seen, it calls the
 * constructor directly. Otherwise it looks up and caches a constructor that takes the mask and a
 * marker, so the item's own defaults fill in the absent properties. toJson writes all six keys
 * back in the same fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReporterListBean_ReporterListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ReporterListBean.ReporterListItem>() {

  /**
   * The index of each name is the branch number in fromJson's when. It is also the bit position
   * cleared in mask0, so reordering these names shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "username",
      "avatar", "description", "reporter_type", "is_focus")
  /**
   * One nullable String adapter serves all six fields. The "id" argument only names the property
   * in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Filled lazily on the first partial object. Volatile so other threads see the stored reference;
   * a race only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReporterListBean.ReporterListItem>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ReporterListBean.ReporterListItem").append(')') }

  override fun fromJson(reader: JsonReader): ReporterListBean.ReporterListItem {
    var id: String? = null
    var username: String? = null
    var avatar: String? = null
    var description: String? = null
    var reporterType: String? = null
    var isFocus: String? = null
    // All 32 bits start set. Bit i (0..5) is cleared when key i is read, so a key present with a
    // null value still counts as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options, so both name and value are skipped.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          username = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          avatar = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          reporterType = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isFocus = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with its low six bits cleared, meaning every key appeared. Example: JSON
    // with only id and avatar leaves mask0 = 0xfffffffa (bits 0 and 2 cleared), so the reflective
    // branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReporterListBean.ReporterListItem(
          id = id,
          username = username,
          avatar = avatar,
          description = description,
          reporterType = reporterType,
          isFocus = isFocus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ReporterListBean.ReporterListItem> = this.constructorRef ?:
          ReporterListBean.ReporterListItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // mask0 tells the constructor which parameters were absent (set bits), and those take their
      // declared defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          username,
          avatar,
          description,
          reporterType,
          isFocus,
          mask0,
          null
      )
    }
  }

  /**
   * A null item is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ReporterListBean.ReporterListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("username")
    this.stringAdapter.toJson(writer, value_.username)
    writer.name("avatar")
    this.stringAdapter.toJson(writer, value_.avatar)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("reporter_type")
    this.stringAdapter.toJson(writer, value_.reporterType)
    writer.name("is_focus")
    this.stringAdapter.toJson(writer, value_.isFocus)
    writer.endObject()
  }
}
