/*
 * Converts JSON to and from SmartCardAllFocusData using three list-valued keys. fromJson records
 * in a bit mask which keys it has seen. If all three appeared, it calls the primary constructor.
 * Otherwise it uses the defaults constructor, found by reflection and cached, so missing lists
 * keep their declared default. toJson always writes all three keys.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SmartCardAllFocusDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<SmartCardAllFocusData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("media", "reporter", "topic")

  /**
   * Built from a parameterized List type, so each element is read by Moshi's adapter for
   * SmartCardMediaData; the other two lists work the same way.
   */
  private val mediaAdapter: JsonAdapter<List<SmartCardMediaData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SmartCardMediaData::class.java),
      emptySet(), "media")

  private val reporterAdapter: JsonAdapter<List<SmartCardReporterData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SmartCardReporterData::class.java),
      emptySet(), "reporter")

  private val topicAdapter: JsonAdapter<List<SmartCardTopic>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SmartCardTopic::class.java),
      emptySet(), "topic")

  @Volatile
  private var constructorCache: Constructor<SmartCardAllFocusData>? = null

  override fun fromJson(reader: JsonReader): SmartCardAllFocusData {
    var mediaList: List<SmartCardMediaData>? = null
    var reporterList: List<SmartCardReporterData>? = null
    var topicList: List<SmartCardTopic>? = null
    // There are three bits, one per key; an explicit null still clears its bit.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          mediaList = mediaAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          reporterList = reporterAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          topicList = topicAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The mask 0xfffffff8 means all three keys appeared, even if some held null, so the primary
    // constructor is called directly.
    if (mask == 0xfffffff8.toInt()) {
      return SmartCardAllFocusData(
          media = mediaList,
          reporter = reporterList,
          topic = topicList
      )
    } else {
      // For example, if only media is present the mask is 0xfffffffe; bits 1 and 2 make reporter
      // and topic take their defaults, which are null in the shown declaration.
      val localConstructor = constructorCache ?:
          SmartCardAllFocusData::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorCache = it }
      return localConstructor.newInstance(
          mediaList,
          reporterList,
          topicList,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SmartCardAllFocusData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even when its list is null.
    writer.beginObject()
    writer.name("media")
    mediaAdapter.toJson(writer, value_.media)
    writer.name("reporter")
    reporterAdapter.toJson(writer, value_.reporter)
    writer.name("topic")
    topicAdapter.toJson(writer, value_.topic)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("SmartCardAllFocusData").append(')')
  }
}
