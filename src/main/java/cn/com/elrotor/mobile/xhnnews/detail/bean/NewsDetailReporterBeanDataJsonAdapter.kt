/*
 * Converts NewsDetailReporterBeanData to and from JSON. fromJson collects the eight known keys
 * into locals and skips unknown ones. A bit mask records whether is_reply was present, and that
 * mask picks between the ordinary constructor and the default-applying one reached by reflection.
 * toJson writes all eight keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsDetailReporterBeanDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsDetailReporterBeanData>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title", "uid", "create_time", "reporter", "username", "avatar", "is_reply")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<NewsDetailReporterBeanData>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(NewsDetailReporterBeanData)") }

  override fun fromJson(reader: JsonReader): NewsDetailReporterBeanData {
    var id: Int? = null
    var title: String? = null
    var uid: Int? = null
    var createTime: String? = null
    var reporter: String? = null
    var username: String? = null
    var avatar: String? = null
    var isReply: Int? = null
    // All bits set means every defaulted parameter still takes its default. Only bit 7 (0x80)
    // matters here; it stands for is_reply, the eighth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = integerAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> uid = integerAdapter.fromJson(reader)
        3 -> createTime = stringAdapter.fromJson(reader)
        4 -> reporter = stringAdapter.fromJson(reader)
        5 -> username = stringAdapter.fromJson(reader)
        6 -> avatar = stringAdapter.fromJson(reader)
        7 -> {
          isReply = integerAdapter.fromJson(reader)
          // Clear the default bit so is_reply is taken as read
          mask0 = mask0 and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // 0x80.inv() is -129, reached only after is_reply was read, even as JSON null, so the value
    // read is passed straight through. For example, {"is_reply":null} yields null, not 0.
    if (mask0 == 0x80.inv()) {
      return NewsDetailReporterBeanData(
        id = id,
        title = title,
        uid = uid,
        create_time = createTime,
        reporter = reporter,
        username = username,
        avatar = avatar,
        is_reply = isReply
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The synthetic constructor takes the eight values, then the int mask and a marker; the
        // call passes null as the marker. With mask bit 7 set it substitutes the default 0 for
        // isReply, so {"id":3} gives is_reply 0.
        localConstructor = NewsDetailReporterBeanData::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          id, title, uid, createTime, reporter, username, avatar, isReply, mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NewsDetailReporterBeanData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    integerAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("uid")
    integerAdapter.toJson(writer, value.uid)
    writer.name("create_time")
    stringAdapter.toJson(writer, value.create_time)
    writer.name("reporter")
    stringAdapter.toJson(writer, value.reporter)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("is_reply")
    integerAdapter.toJson(writer, value.is_reply)
    writer.endObject()
  }
}
