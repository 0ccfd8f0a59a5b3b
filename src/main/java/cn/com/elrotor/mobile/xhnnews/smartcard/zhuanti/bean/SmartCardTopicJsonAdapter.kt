/*
 * Converts SmartCardTopic objects to and from a JSON object with seventeen snake_case keys, using
 * Moshi. fromJson finds each key by its index in options and reads it into a local variable
 * through the shared string or int adapter. For each key it reads, it clears one bit in mask0.
 * Once the object ends, the mask chooses between the plain constructor and a reflective defaults
 * constructor, which is looked up once and cached. toJson writes the same seventeen keys back in
 * the same order.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SmartCardTopicJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SmartCardTopic>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson and the bit
   * each branch clears (1 shl index) must change together if this list is reordered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tid", "initial_id", "class_id",
      "class_name", "class_icon", "url", "news_type", "ui_type", "picture_url", "title",
      "publish_time", "description", "is_goushou", "read_number", "comment_number",
      "support_number", "is_favorite")

  /**
   * A non-null adapter shared by all fourteen string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tid")

  /**
   * A primitive int adapter shared by news_type, ui_type and is_favorite.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "news_type")

  @Volatile
  private var cachedConstructor: Constructor<SmartCardTopic>? = null

  /**
   * A key given with an explicit JSON null throws through Util.unexpectedNull instead of falling
   * back to a default. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): SmartCardTopic {
    var tid: String? = null
    var initialId: String? = null
    var classId: String? = null
    var className: String? = null
    var classIcon: String? = null
    var url: String? = null
    var newsType: Int = 0
    var uiType: Int = 0
    var pictureUrl: String? = null
    var title: String? = null
    var publishTime: String? = null
    var description: String? = null
    var isGoushou: String? = null
    var readNumber: String? = null
    var commentNumber: String? = null
    var supportNumber: String? = null
    var isFavorite: Int = 0
    // mask0 starts with all 32 bits set, and field i clears bit i when its key is read. After the
    // loop, the low 17 bits that are still set mark exactly the fields missing from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value of an unknown key are consumed, so the reader stays in
          // step with the object.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tid = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tid", "tid", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          initialId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("initial_id", "initial_id", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          classId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("class_id", "class_id", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          className = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("class_name", "class_name", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          classIcon = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("class_icon", "class_icon", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          url = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          newsType = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("news_type", "news_type", reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
           uiType = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ui_type", "ui_type", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          pictureUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("picture_url", "picture_url", reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          publishTime = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("publish_time", "publish_time", reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          description = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          isGoushou = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("is_goushou", "is_goushou", reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          readNumber = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("read_number", "read_number", reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          commentNumber = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("comment_number", "comment_number", reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          supportNumber = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("support_number", "support_number", reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          isFavorite = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("is_favorite", "is_favorite", reader)
          mask0 = mask0 and 65536.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffe0000 has its low 17 bits clear, which means every key was present. For example, JSON
    // that lacks only is_favorite leaves bit 16 set, so mask0 is 0xffff0000 and the reflective
    // path runs instead.
    if (mask0 == 0xfffe0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SmartCardTopic(
          tid = tid!!,
          initialId = initialId!!,
          classId = classId!!,
          className = className!!,
          classIcon = classIcon!!,
          url = url!!,
          newsType = newsType!!,
          uiType = uiType!!,
          pictureUrl = pictureUrl!!,
          title = title!!,
          publishTime = publishTime!!,
          description = description!!,
          isGoushou = isGoushou!!,
          readNumber = readNumber!!,
          commentNumber = commentNumber!!,
          supportNumber = supportNumber!!,
          isFavorite = isFavorite!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor

      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SmartCardTopic> = this.cachedConstructor
        ?: SmartCardTopic::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.java, Int::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
        }
      // The synthetic constructor takes the seventeen values, then mask0, then null for the
      // marker. Each set bit in mask0 makes it use that parameter's declared default and ignore
      // the placeholder local, such as null or 0.
      return localConstructor.newInstance(
          tid,
          initialId,
          classId,
          className,
          classIcon,
          url,
          newsType,
          uiType,
          pictureUrl,
          title,
          publishTime,
          description,
          isGoushou,
          readNumber,
          commentNumber,
          supportNumber,
          isFavorite,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all seventeen keys in options order, passing each value to the same adapter used for
   * reading. A null value throws, so callers must wrap this adapter with nullSafe() to write
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value: SmartCardTopic?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tid")
    stringAdapter.toJson(writer, value.tid)
    writer.name("initial_id")
    stringAdapter.toJson(writer, value.initialId)
    writer.name("class_id")
    stringAdapter.toJson(writer, value.classId)
    writer.name("class_name")
    stringAdapter.toJson(writer, value.className)
    writer.name("class_icon")
    stringAdapter.toJson(writer, value.classIcon)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("news_type")
    intAdapter.toJson(writer, value.newsType)
    writer.name("ui_type")
    intAdapter.toJson(writer, value.uiType)
    writer.name("picture_url")
    stringAdapter.toJson(writer, value.pictureUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("publish_time")
    stringAdapter.toJson(writer, value.publishTime)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("is_goushou")
    stringAdapter.toJson(writer, value.isGoushou)
    writer.name("read_number")
    stringAdapter.toJson(writer, value.readNumber)
    writer.name("comment_number")
    stringAdapter.toJson(writer, value.commentNumber)
    writer.name("support_number")
    stringAdapter.toJson(writer, value.supportNumber)
    writer.name("is_favorite")
    intAdapter.toJson(writer, value.isFavorite)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the exact length of GeneratedJsonAdapter(SmartCardTopic): 21 + 14 + 1
   * characters.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("SmartCardTopic").append(')')
  }
}
