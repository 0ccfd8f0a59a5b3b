/*
 * Converts MediaAudioDataBean.Hour24 to and from a JSON object with Moshi, mapping 31 JSON keys to
 * its properties. Reading walks the object once and matches each key against a prebuilt options
 * table by index. Each value is decoded with one of four delegate adapters taken from the Moshi
 * instance, and the key's presence is recorded in a bitmask. After the object closes, the mask
 * decides between the plain constructor and a default-argument constructor found by reflection,
 * which is cached in a volatile field across calls. Writing emits every key in the same order as
 * the options table.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MediaAudioDataBean_Hour24JsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaAudioDataBean.Hour24>() {
  /**
   * selectName returns the position of the matched key in this list, so this order must match the
   * when branches in fromJson and the bit numbers in mask0. For example, "ad_tag" is index 0 and
   * bit 0, and "vote_url" is index 30 and bit 30. Inserting a key in the middle shifts every later
   * branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ad_tag", "audioUrl",
      "can_comment", "can_support", "class_icon", "class_id", "class_name", "comment_number",
      "content", "description", "icon_like", "icon_liked", "initial_id", "is_goushou", "is_media",
      "news_type", "not_jump_news", "org_id", "pic", "picture_url", "publish_time", "read_number",
      "support_number", "thumb_pictures", "tid", "title", "type", "ui_type", "url", "vote_id",
      "vote_url")

  /**
   * Shared by all 14 non-null String properties. A JSON null read through it comes back as null,
   * and fromJson turns that null into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adTag")

  /**
   * Shared by all 14 Int properties. As with the String adapter, a null result makes fromJson
   * throw.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "canComment")

  /**
   * Looks up the same String type as stringAdapter, but fromJson keeps its null result, so
   * icon_like and icon_liked are the only keys that accept JSON null.
   */
  private val iconLikeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconLike")

  /**
   * Elements are decoded by Moshi's adapter for Any, so each item comes back as the plain type the
   * JSON holds (map, list, string, number or boolean), not as a typed bean.
   */
  private val thumbPicturesAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "thumbPictures")

  /**
   * Filled with the default-argument constructor on the first read that lacks a key. Volatile
   * makes the write visible to other threads. Two threads racing here may both look the
   * constructor up, which only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MediaAudioDataBean.Hour24>? = null

  /**
   * The reader must be positioned at the start of an object, or beginObject fails. A key that
   * appears twice is decoded twice and the later value wins, since clearing an already-clear bit
   * changes nothing.
   */
  public override fun fromJson(reader: JsonReader): MediaAudioDataBean.Hour24 {
    var adTag: String? = null
    var audioUrl: String? = null
    // The Int locals start at 0 rather than null because the reflective path passes them to
    // primitive int parameters, where null cannot be unboxed. When a property's bit is still set,
    // the constructor ignores the 0 and uses the declared default.
    var canComment: Int? = 0
    var canSupport: Int? = 0
    var classIcon: String? = null
    var classId: String? = null
    var className: String? = null
    var commentNumber: Int? = 0
    var content: String? = null
    var description: String? = null
    var iconLike: String? = null
    var iconLiked: String? = null
    var initialId: String? = null
    var isGoushou: Int? = 0
    var isMedia: Int? = 0
    var newsType: Int? = 0
    var notJumpNews: Int? = 0
    var orgId: Int? = 0
    var pic: String? = null
    var pictureUrl: String? = null
    var publishTime: Int? = 0
    var readNumber: Int? = 0
    var supportNumber: Int? = 0
    var thumbPictures: List<Any>? = null
    var tid: String? = null
    var title: String? = null
    var type: Int? = 0
    var uiType: Int? = 0
    var url: String? = null
    var voteId: Int? = 0
    var voteUrl: String? = null
    // Each bit that stays set marks a property absent from the JSON, so its default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // On JSON null, each non-nullable branch throws the exception built by
          // Util.unexpectedNull, which names both the Kotlin property and the JSON key. The mask
          // bit is cleared only after a successful read.
          adTag = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("adTag", "ad_tag", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          audioUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("audioUrl", "audioUrl", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          canComment = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canComment", "can_comment", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          canSupport = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canSupport", "can_support", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          classIcon = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("classIcon", "class_icon", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          classId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("classId", "class_id", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          className = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("className", "class_name", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          commentNumber = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("commentNumber", "comment_number", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          content = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("content", "content", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          description = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          // There is no null check here, so a JSON null is stored and still clears bit 10. The
          // property then becomes null rather than taking its default.
          iconLike = iconLikeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          iconLiked = iconLikeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          initialId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("initialId", "initial_id", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          isGoushou = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isGoushou", "is_goushou", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          isMedia = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isMedia", "is_media", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          newsType = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("newsType", "news_type", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          notJumpNews = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("notJumpNews", "not_jump_news", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          orgId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("orgId", "org_id", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          pic = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pic", "pic", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          pictureUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pictureUrl", "picture_url", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          publishTime = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("publishTime", "publish_time", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          readNumber = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("readNumber", "read_number", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          supportNumber = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("supportNumber", "support_number", reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          thumbPictures = thumbPicturesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("thumbPictures", "thumb_pictures", reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          tid = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tid", "tid", reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          title = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          type = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          uiType = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("uiType", "ui_type", reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          url = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          voteId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("voteId", "vote_id", reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          voteUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("voteUrl", "vote_url", reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key, and skipValue then drops its whole value, including any nested
          // object or array, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the caller's reader is left just after this object.
    reader.endObject()
    // Only bits 0 to 30 are ever cleared, so bit 31 stays set and a complete object leaves exactly
    // 0x80000000. If only "pic" (index 18) is absent, mask0 is 0x80040000, which fails this test
    // and goes to the reflective path. In the direct path every cast succeeds, because each branch
    // either stored a non-null value or threw. iconLike and iconLiked are passed uncast because
    // they may be null.
    if (mask0 == 0x80000000.toInt()) {
      // Every property was present, so the primary constructor can be called directly.
      return MediaAudioDataBean.Hour24(
          adTag = adTag as String,
          audioUrl = audioUrl as String,
          canComment = canComment as Int,
          canSupport = canSupport as Int,
          classIcon = classIcon as String,
          classId = classId as String,
          className = className as String,
          commentNumber = commentNumber as Int,
          content = content as String,
          description = description as String,
          iconLike = iconLike,
          iconLiked = iconLiked,
          initialId = initialId as String,
          isGoushou = isGoushou as Int,
          isMedia = isMedia as Int,
          newsType = newsType as Int,
          notJumpNews = notJumpNews as Int,
          orgId = orgId as Int,
          pic = pic as String,
          pictureUrl = pictureUrl as String,
          publishTime = publishTime as Int,
          readNumber = readNumber as Int,
          supportNumber = supportNumber as Int,
          thumbPictures = thumbPictures as List<Any>,
          tid = tid as String,
          title = title as String,
          type = type as Int,
          uiType = uiType as Int,
          url = url as String,
          voteId = voteId as Int,
          voteUrl = voteUrl as String
      )
    } else {
      // Some properties are missing: use the synthetic defaults constructor via reflection.
      val localConstructor: Constructor<MediaAudioDataBean.Hour24> = this.constructorRef
          ?: MediaAudioDataBean.Hour24::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The type list above must match Hour24's 31 constructor parameter types in declaration
          // order, followed by the Int mask and the marker type. If a property is added or
          // reordered without updating the list, getDeclaredConstructor throws
          // NoSuchMethodException. Storing the result lets later incomplete reads skip the lookup.
          this.constructorRef = it }
      // The arguments follow the same order as the type list, then mask0, whose set bits tell the
      // constructor which parameters to replace with their declared defaults, then null for the
      // marker. With only "pic" missing, bit 18 is set, so pic gets its default and the other 30
      // properties take the decoded values.
      return localConstructor.newInstance(
          adTag,
          audioUrl,
          canComment,
          canSupport,
          classIcon,
          classId,
          className,
          commentNumber,
          content,
          description,
          iconLike,
          iconLiked,
          initialId,
          isGoushou,
          isMedia,
          newsType,
          notJumpNews,
          orgId,
          pic,
          pictureUrl,
          publishTime,
          readNumber,
          supportNumber,
          thumbPictures,
          tid,
          title,
          type,
          uiType,
          url,
          voteId,
          voteUrl,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every property is written, so the output holds all 31 keys. The exception is a null iconLike
   * or iconLiked, whose pair follows the writer's serializeNulls setting. If the writer drops null
   * pairs, that key is omitted, and reading the output back takes the reflective path and uses the
   * constructor's default for it instead of null.
   */
  public override fun toJson(writer: JsonWriter, value: MediaAudioDataBean.Hour24?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_tag")
    stringAdapter.toJson(writer, value.adTag)
    writer.name("audioUrl")
    stringAdapter.toJson(writer, value.audioUrl)
    writer.name("can_comment")
    intAdapter.toJson(writer, value.canComment)
    writer.name("can_support")
    intAdapter.toJson(writer, value.canSupport)
    writer.name("class_icon")
    stringAdapter.toJson(writer, value.classIcon)
    writer.name("class_id")
    stringAdapter.toJson(writer, value.classId)
    writer.name("class_name")
    stringAdapter.toJson(writer, value.className)
    writer.name("comment_number")
    intAdapter.toJson(writer, value.commentNumber)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("icon_like")
    iconLikeAdapter.toJson(writer, value.iconLike)
    writer.name("icon_liked")
    iconLikeAdapter.toJson(writer, value.iconLiked)
    writer.name("initial_id")
    stringAdapter.toJson(writer, value.initialId)
    writer.name("is_goushou")
    intAdapter.toJson(writer, value.isGoushou)
    writer.name("is_media")
    intAdapter.toJson(writer, value.isMedia)
    writer.name("news_type")
    intAdapter.toJson(writer, value.newsType)
    writer.name("not_jump_news")
    intAdapter.toJson(writer, value.notJumpNews)
    writer.name("org_id")
    intAdapter.toJson(writer, value.orgId)
    writer.name("pic")
    stringAdapter.toJson(writer, value.pic)
    writer.name("picture_url")
    stringAdapter.toJson(writer, value.pictureUrl)
    writer.name("publish_time")
    intAdapter.toJson(writer, value.publishTime)
    writer.name("read_number")
    intAdapter.toJson(writer, value.readNumber)
    writer.name("support_number")
    intAdapter.toJson(writer, value.supportNumber)
    writer.name("thumb_pictures")
    thumbPicturesAdapter.toJson(writer, value.thumbPictures)
    writer.name("tid")
    stringAdapter.toJson(writer, value.tid)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("ui_type")
    intAdapter.toJson(writer, value.uiType)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("vote_id")
    intAdapter.toJson(writer, value.voteId)
    writer.name("vote_url")
    stringAdapter.toJson(writer, value.voteUrl)
    writer.endObject()
  }

  /**
   * Identifies the adapter and its target type when it is printed.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(${"MediaAudioDataBean.Hour24"})"
}
