/*
 * Moshi adapter for ChannelListItem. fromJson reads the four string keys and clears one bit of a
 * mask for each key it sees. If all four keys were seen, it calls the primary constructor
 * directly. Otherwise it calls the Kotlin defaults constructor by reflection, so the missing
 * properties take their empty-string defaults.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.beans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WitnessChannelListBean_ChannelListItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<cn.com.elrotor.mobile.xhnmedia.witness.beans.WitnessChannelListBean.ChannelListItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ClassID", "ClassCn", "Type",
      "SiteUrl")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "classID")

  @Volatile
  private var cachedConstructor: Constructor<WitnessChannelListBean.ChannelListItem>? = null

  override fun fromJson(reader: JsonReader): WitnessChannelListBean.ChannelListItem {
    var classID: String? = null
    var classCn: String? = null
    var type: String? = null
    var url: String? = null
    reader.beginObject()
    // Starts with all bits set, and each key seen clears its bit, from bit 0 for ClassID to bit 3
    // for SiteUrl. For example, if only ClassID and Type appear, -1 and ~1 and ~4 gives
    // 0xfffffffa, which leaves bits 1 and 3 set so classCn and url get their defaults.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          classID = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          classCn = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          url = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // The low four bits are all clear only when every key appeared; a repeated key clears the same
    // bit again and changes nothing.
    if (mask == 0xfffffff0.toInt()) {
      return WitnessChannelListBean.ChannelListItem(
        classID = classID,
        classCn = classCn,
        type = type,
        url = url
      )
    } else {
      val localConstructor: Constructor<WitnessChannelListBean.ChannelListItem>? =
          this.cachedConstructor
      // The signature is the four Strings, then the int mask, then the marker parameter that
      // identifies the synthetic defaults constructor.
      val constructor: Constructor<WitnessChannelListBean.ChannelListItem> = localConstructor ?:
          WitnessChannelListBean.ChannelListItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Null is passed for the marker argument.
      return constructor.newInstance(classID, classCn, type, url, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: WitnessChannelListBean.ChannelListItem?) {
    if (value_ == null) {
      // A null item is rejected; callers that need nulls must use the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ClassID")
    stringAdapter.toJson(writer, value_.classID)
    writer.name("ClassCn")
    stringAdapter.toJson(writer, value_.classCn)
    writer.name("Type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("SiteUrl")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString() =
      "GeneratedJsonAdapter(WitnessChannelListBean.ChannelListItem)"
}
