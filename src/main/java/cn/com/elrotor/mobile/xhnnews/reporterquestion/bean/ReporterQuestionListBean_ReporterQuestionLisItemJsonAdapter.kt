/*
 * Reads and writes ReporterQuestionListBean.ReporterQuestionLisItem as a flat JSON object of nine
 * string fields and one integer field. Names are matched through an options table whose positions
 * 0 to 9 map to the ten properties, and each match clears its own bit in a mask. Strings go
 * through one shared String adapter and "is_reply" through an Int adapter, both taken from the
 * Moshi instance passed in. After the object closes, the mask decides between the plain
 * constructor and a cached default-argument constructor. Writing emits all ten names in a fixed
 * order.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReporterQuestionListBean_ReporterQuestionLisItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReporterQuestionListBean.ReporterQuestionLisItem>() {
  /**
   * The order of these names fixes the index each gets in fromJson and the bit it clears: index n
   * clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "uid",
      "username", "avatar", "create_time", "reporter_id", "reporter_type", "reporter", "is_reply")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, which matches the nullable Int
   * the property takes.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "is_reply")

  @Volatile
  private var constructorRef: Constructor<ReporterQuestionListBean.ReporterQuestionLisItem>? = null

  public override fun fromJson(reader: JsonReader): ReporterQuestionListBean.ReporterQuestionLisItem =
    reader.run {
      var id: String? = null
      var title: String? = null
      var uid: String? = null
      var username: String? = null
      var avatar: String? = null
      var createTime: String? = null
      var reporterId: String? = null
      var reporterType: String? = null
      var reporter: String? = null
      // Holds the value read for "is_reply"; the property it fills is named reply_count.
      var reply_count: Int? = null
      // A bit is cleared for every property read from the JSON.
      var mask0 = -1
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            id = stringAdapter.fromJson(this)
            mask0 = mask0 and 0x1.inv()
          }
          1 -> {
            title = stringAdapter.fromJson(this)
            mask0 = mask0 and 0x2.inv()
          }
          2 -> {
            uid = stringAdapter.fromJson(this)
            mask0 = mask0 and 0x4.inv()
          }
          3 -> {
            username = stringAdapter.fromJson(this)
            mask0 = mask0 and 0x8.inv()
          }
          4 -> {
            avatar = stringAdapter.fromJson(this)
            mask0 = mask0 and 0x10.inv()
          }
          5 -> {
            createTime = stringAdapter.fromJson(this)
            mask0 = mask0 and 0x20.inv()
          }
          6 -> {
            reporterId = stringAdapter.fromJson(this)
            mask0 = mask0 and 0x40.inv()
          }
          7 -> {
            reporterType = stringAdapter.fromJson(this)
            mask0 = mask0 and 0x80.inv()
          }
          8 -> {
            reporter = stringAdapter.fromJson(this)
            mask0 = mask0 and 0x100.inv()
          }
          9 -> {
            // Bit 0x200 is the tenth and highest bit that the completeness check below expects.
            reply_count = intAdapter.fromJson(this)
            mask0 = mask0 and 0x200.inv()
          }

          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // 0x3ff.inv() means all ten bits from 0x1 to 0x200 were cleared, so every key appeared. If
      // the JSON holds only "id" and "title", mask0 ends as 0x3.inv(), which differs, so the else
      // branch runs with bits 2 to 9 still set.
      if (mask0 == 0x3ff.inv()) {
        ReporterQuestionListBean.ReporterQuestionLisItem(
            id = id,
            title = title,
            uid = uid,
            username = username,
            avatar = avatar,
            createTime = createTime,
            reporterId = reporterId,
            reporterType = reporterType,
            reporter = reporter,
            reply_count = reply_count
        )
      } else {
        // Missing properties take their default values through the synthetic constructor.
        val localConstructor: Constructor<ReporterQuestionListBean.ReporterQuestionLisItem> =
            constructorRef
                ?: ReporterQuestionListBean.ReporterQuestionLisItem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        // Each bit still set makes the constructor use the declared default for that parameter
        // instead of the null passed here; the final null fills the marker parameter.
        localConstructor.newInstance(id, title, uid, username, avatar, createTime, reporterId,
            reporterType, reporter, reply_count, mask0, null)
      }
    }

  public override fun toJson(writer: JsonWriter,
      value_: ReporterQuestionListBean.ReporterQuestionLisItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten names are written every time, in the same order as the options table, with
    // "is_reply" taken from reply_count.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("create_time")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("reporter_id")
    stringAdapter.toJson(writer, value_.reporterId)
    writer.name("reporter_type")
    stringAdapter.toJson(writer, value_.reporterType)
    writer.name("reporter")
    stringAdapter.toJson(writer, value_.reporter)
    writer.name("is_reply")
    intAdapter.toJson(writer, value_.reply_count)
    writer.endObject()
  }

  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("ReporterQuestionListBean.ReporterQuestionLisItem")
      append(')') }
}
