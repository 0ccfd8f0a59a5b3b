/*
 * Reads and writes NewsDetailBeanForRmtData as one JSON object of 51 keys, each tied to a single
 * nullable property. The constructor fetches one Moshi adapter per value type, and every property
 * of that type reuses it, so all string, Int and untyped list properties share three adapters.
 * fromJson fills 51 nullable locals in whatever order the keys arrive and calls the constructor
 * once at the end. toJson writes the keys back in options order, so both methods and that list
 * must change together when a property is added or renamed.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class NewsDetailBeanForRmtDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsDetailBeanForRmtData>() {

  /**
   * Position in this list is the index selectName returns, and each index is the number of one
   * when branch below; for example, "publish_time" sits at 17, and branch 17 reads publishTime.
   * Inserting a name anywhere but the end shifts every later index, so the branches and the toJson
   * names must change with it. Matching is exact and case-sensitive.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author",
          "can_comment",
          "can_support",
          "class_id",
          "class_name",
          "comment_number",
          "content_base64",
          "text_content_base64",
          "content_images",
          "description",
          "editor",
          "file",
          "h5_content",
          "css_type",
          "is_collect",
          "news_type",
          "picture_url",
          "publish_time",
          "pv",
          "share_desc",
          "share_img",
          "source",
          "support_number",
          "tid",
          "title",
          "url",
          "version",
          "wx_content_base64",
          "icon_like",
          "icon_liked",
          "huati",
          "ad",
          "editor_text",
          "tuji",
          "read_number",
          "read_string",
          "is_goushou",
          "channel_id",
          "channel_type",
          "channel_name",
          "content_audio",
          "content_video",
          "video",
          "is_media",
          "media",
          "is_topic",
          "topic",
          "is_theme",
          "theme",
          "tuji_info",
          "vote")

  /**
   * Serves every String property. The trailing argument names a property for Moshi's error
   * reporting; it does not choose which JSON key is read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "author")

  /**
   * The boxed Integer type lets these properties hold null. Reading goes through
   * JsonReader.nextInt, so a value such as 1.5, or one beyond Int range, fails with an exception
   * instead of being truncated.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
          emptySet(), "canComment")

  /**
   * Elements get no declared type, so Moshi's generic object reading applies: JSON objects become
   * maps, arrays become lists and numbers become doubles, so [1, "a"] comes back as [1.0, "a"].
   * Five properties share it: content_images, file, huati, content_audio and content_video.
   */
  private val objectListAdapter: JsonAdapter<List<Any>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
          "contentImages")

  /**
   * Only publish_time is read as a boxed Long, so a value such as 3000000000, which exceeds Int's
   * maximum of 2147483647, still parses.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
          emptySet(), "publishTime")

  /**
   * Bound to the JSON key "ad" even though the property is named adList.
   */
  private val adListAdapter: JsonAdapter<List<Ad>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Ad::class.java), emptySet(),
          "adList")

  /**
   * Reads the "tuji" array; "tuji_info" is a separate string key and does not pass through this
   * adapter.
   */
  private val tujiListAdapter: JsonAdapter<List<TujiForRmt>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, TujiForRmt::class.java),
          emptySet(), "tuji")

  /**
   * These five adapters each handle one nested object type, declared with a nullable type argument
   * so the matching locals and properties can stay null.
   */
  private val videoAdapter: JsonAdapter<NewsDetailVideo?> = moshi.adapter(NewsDetailVideo::class.java,
          emptySet(), "video")

  private val mediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, emptySet(),
          "media")

  private val topicAdapter: JsonAdapter<NewsDetailTopic?> = moshi.adapter(NewsDetailTopic::class.java,
          emptySet(), "topic")

  private val themeAdapter: JsonAdapter<Theme?> = moshi.adapter(Theme::class.java, emptySet(),
          "theme")

  private val voteAdapter: JsonAdapter<Vote?> = moshi.adapter(Vote::class.java, emptySet(),
          "vote")

  /**
   * Builds the object in one pass: each key found sets its local, and keys never seen leave their
   * local null. All 51 values reach the constructor together after the closing brace.
   */
  override fun fromJson(reader: JsonReader): NewsDetailBeanForRmtData {
    var author: String? = null
    var canComment: Int? = null
    var canSupport: Int? = null
    var classId: String? = null
    var className: String? = null
    var commentNumber: Int? = null
    var contentBase64: String? = null
    var textContentBase64: String? = null
    var contentImages: List<Any>? = null
    var description: String? = null
    var editor: String? = null
    var file: List<Any>? = null
    var h5Content: String? = null
    var cssType: Int? = null
    var isCollect: Int? = null
    var newsType: Int? = null
    var pictureUrl: String? = null
    var publishTime: Long? = null
    var pv: String? = null
    var shareDesc: String? = null
    var shareImg: String? = null
    var source: String? = null
    var supportNumber: Int? = null
    var tid: String? = null
    var title: String? = null
    var url: String? = null
    var version: String? = null
    var wxContentBase64: String? = null
    var iconLike: String? = null
    var iconLiked: String? = null
    var huati: List<Any>? = null
    var adList: List<Ad>? = null
    var editorText: String? = null
    var tuji: List<TujiForRmt>? = null
    var readNumber: Int? = null
    var readString: String? = null
    var isGoushou: Int? = null
    var channelId: String? = null
    var channelType: String? = null
    var channelName: String? = null
    var contentAudio: List<Any>? = null
    var contentVideo: List<Any>? = null
    var video: NewsDetailVideo? = null
    var isMedia: Int? = null
    var media: Media? = null
    var isTopic: Int? = null
    var topic: NewsDetailTopic? = null
    var isTheme: Int? = null
    var theme: Theme? = null
    var tujiInfo: String? = null
    var vote: Vote? = null

    // Throws if the next token is not the start of an object, so a top-level JSON null or array
    // cannot be read by this method.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      // When selectName returns -1, the unmatched name has not been consumed, which is why the
      // unknown-key branch skips both the name and its value.
      when (reader.selectName(options)) {
        0 -> author = stringAdapter.fromJson(reader)
        1 -> canComment = integerAdapter.fromJson(reader)
        2 -> canSupport = integerAdapter.fromJson(reader)
        3 -> classId = stringAdapter.fromJson(reader)
        4 -> className = stringAdapter.fromJson(reader)
        5 -> commentNumber = integerAdapter.fromJson(reader)
        6 -> contentBase64 = stringAdapter.fromJson(reader)
        7 -> textContentBase64 = stringAdapter.fromJson(reader)
        8 -> contentImages = objectListAdapter.fromJson(reader)
        9 -> description = stringAdapter.fromJson(reader)
        10 -> editor = stringAdapter.fromJson(reader)
        11 -> file = objectListAdapter.fromJson(reader)
        12 -> h5Content = stringAdapter.fromJson(reader)
        13 -> cssType = integerAdapter.fromJson(reader)
        14 -> isCollect = integerAdapter.fromJson(reader)
        15 -> newsType = integerAdapter.fromJson(reader)
        16 -> pictureUrl = stringAdapter.fromJson(reader)
        17 -> publishTime = longAdapter.fromJson(reader)
        18 -> pv = stringAdapter.fromJson(reader)
        19 -> shareDesc = stringAdapter.fromJson(reader)
        20 -> shareImg = stringAdapter.fromJson(reader)
        21 -> source = stringAdapter.fromJson(reader)
        22 -> supportNumber = integerAdapter.fromJson(reader)
        23 -> tid = stringAdapter.fromJson(reader)
        24 -> title = stringAdapter.fromJson(reader)
        25 -> url = stringAdapter.fromJson(reader)
        26 -> version = stringAdapter.fromJson(reader)
        27 -> wxContentBase64 = stringAdapter.fromJson(reader)
        28 -> iconLike = stringAdapter.fromJson(reader)
        29 -> iconLiked = stringAdapter.fromJson(reader)
        30 -> huati = objectListAdapter.fromJson(reader)
        31 -> adList = adListAdapter.fromJson(reader)
        32 -> editorText = stringAdapter.fromJson(reader)
        33 -> tuji = tujiListAdapter.fromJson(reader)
        34 -> readNumber = integerAdapter.fromJson(reader)
        35 -> readString = stringAdapter.fromJson(reader)
        36 -> isGoushou = integerAdapter.fromJson(reader)
        37 -> channelId = stringAdapter.fromJson(reader)
        38 -> channelType = stringAdapter.fromJson(reader)
        39 -> channelName = stringAdapter.fromJson(reader)
        40 -> contentAudio = objectListAdapter.fromJson(reader)
        41 -> contentVideo = objectListAdapter.fromJson(reader)
        42 -> video = videoAdapter.fromJson(reader)
        43 -> isMedia = integerAdapter.fromJson(reader)
        44 -> media = mediaAdapter.fromJson(reader)
        45 -> isTopic = integerAdapter.fromJson(reader)
        46 -> topic = topicAdapter.fromJson(reader)
        47 -> isTheme = integerAdapter.fromJson(reader)
        48 -> theme = themeAdapter.fromJson(reader)
        49 -> tujiInfo = stringAdapter.fromJson(reader)
        50 -> vote = voteAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over the whole value, including any nested object or array, so an
          // unknown key holding a large structure costs one call.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so an enclosing reader resumes at the token after this object;
    // leaving it out would desynchronise any parent adapter.
    reader.endObject()
    // Named arguments tie each local to its property, so the constructor's parameter order does
    // not matter here.
    return NewsDetailBeanForRmtData(
        author = author,
        canComment = canComment,
        canSupport = canSupport,
        classId = classId,
        className = className,
        commentNumber = commentNumber,
        contentBase64 = contentBase64,
        textContentBase64 = textContentBase64,
        contentImages = contentImages,
        description = description,
        editor = editor,
        file = file,
        h5Content = h5Content,
        cssType = cssType,
        isCollect = isCollect,
        newsType = newsType,
        pictureUrl = pictureUrl,
        publishTime = publishTime,
        pv = pv,
        shareDesc = shareDesc,
        shareImg = shareImg,
        source = source,
        supportNumber = supportNumber,
        tid = tid,
        title = title,
        url = url,
        version = version,
        wxContentBase64 = wxContentBase64,
        iconLike = iconLike,
        iconLiked = iconLiked,
        huati = huati,
        adList = adList,
        editorText = editorText,
        tuji = tuji,
        readNumber = readNumber,
        readString = readString,
        isGoushou = isGoushou,
        channelId = channelId,
        channelType = channelType,
        channelName = channelName,
        contentAudio = contentAudio,
        contentVideo = contentVideo,
        video = video,
        isMedia = isMedia,
        media = media,
        isTopic = isTopic,
        topic = topic,
        isTheme = isTheme,
        theme = theme,
        tujiInfo = tujiInfo,
        vote = vote
    )
  }

  /**
   * Writes all 51 names in options order. Whether a null property is emitted as null or dropped
   * with its name depends on the writer's serializeNulls setting, not on this method.
   */
  override fun toJson(writer: JsonWriter, value_: NewsDetailBeanForRmtData?) {
    // A null value itself is rejected; use this adapter through nullSafe() wherever the whole
    // object may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    stringAdapter.toJson(writer, value_.author)
    writer.name("can_comment")
    integerAdapter.toJson(writer, value_.canComment)
    writer.name("can_support")
    integerAdapter.toJson(writer, value_.canSupport)
    writer.name("class_id")
    stringAdapter.toJson(writer, value_.classId)
    writer.name("class_name")
    stringAdapter.toJson(writer, value_.className)
    writer.name("comment_number")
    integerAdapter.toJson(writer, value_.commentNumber)
    writer.name("content_base64")
    stringAdapter.toJson(writer, value_.contentBase64)
    writer.name("text_content_base64")
    stringAdapter.toJson(writer, value_.textContentBase64)
    writer.name("content_images")
    objectListAdapter.toJson(writer, value_.contentImages)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("editor")
    stringAdapter.toJson(writer, value_.editor)
    writer.name("file")
    objectListAdapter.toJson(writer, value_.file)
    writer.name("h5_content")
    stringAdapter.toJson(writer, value_.h5Content)
    writer.name("css_type")
    integerAdapter.toJson(writer, value_.cssType)
    writer.name("is_collect")
    integerAdapter.toJson(writer, value_.isCollect)
    writer.name("news_type")
    integerAdapter.toJson(writer, value_.newsType)
    writer.name("picture_url")
    stringAdapter.toJson(writer, value_.pictureUrl)
    writer.name("publish_time")
    // publish_time goes through the Long adapter here as well, which keeps values above Int range
    // intact on the way out.
    longAdapter.toJson(writer, value_.publishTime)
    writer.name("pv")
    stringAdapter.toJson(writer, value_.pv)
    writer.name("share_desc")
    stringAdapter.toJson(writer, value_.shareDesc)
    writer.name("share_img")
    stringAdapter.toJson(writer, value_.shareImg)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("support_number")
    integerAdapter.toJson(writer, value_.supportNumber)
    writer.name("tid")
    stringAdapter.toJson(writer, value_.tid)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("wx_content_base64")
    stringAdapter.toJson(writer, value_.wxContentBase64)
    writer.name("icon_like")
    stringAdapter.toJson(writer, value_.iconLike)
    writer.name("icon_liked")
    stringAdapter.toJson(writer, value_.iconLiked)
    writer.name("huati")
    objectListAdapter.toJson(writer, value_.huati)
    writer.name("ad")
    // Written under "ad" to mirror index 31 in fromJson, so output read back by this adapter
    // restores adList.
    adListAdapter.toJson(writer, value_.adList)
    writer.name("editor_text")
    stringAdapter.toJson(writer, value_.editorText)
    writer.name("tuji")
    tujiListAdapter.toJson(writer, value_.tuji)
    writer.name("read_number")
    integerAdapter.toJson(writer, value_.readNumber)
    writer.name("read_string")
    stringAdapter.toJson(writer, value_.readString)
    writer.name("is_goushou")
    integerAdapter.toJson(writer, value_.isGoushou)
    writer.name("channel_id")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("channel_type")
    stringAdapter.toJson(writer, value_.channelType)
    writer.name("channel_name")
    stringAdapter.toJson(writer, value_.channelName)
    writer.name("content_audio")
    objectListAdapter.toJson(writer, value_.contentAudio)
    writer.name("content_video")
    objectListAdapter.toJson(writer, value_.contentVideo)
    writer.name("video")
    videoAdapter.toJson(writer, value_.video)
    writer.name("is_media")
    integerAdapter.toJson(writer, value_.isMedia)
    writer.name("media")
    mediaAdapter.toJson(writer, value_.media)
    writer.name("is_topic")
    integerAdapter.toJson(writer, value_.isTopic)
    writer.name("topic")
    topicAdapter.toJson(writer, value_.topic)
    writer.name("is_theme")
    integerAdapter.toJson(writer, value_.isTheme)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("tuji_info")
    stringAdapter.toJson(writer, value_.tujiInfo)
    writer.name("vote")
    // vote is the last key, index 50, matching the end of the options list.
    voteAdapter.toJson(writer, value_.vote)
    // Closes the object opened at the start; beginObject and endObject must pair for the writer to
    // produce valid JSON.
    writer.endObject()
  }

  /**
   * Yields the fixed text GeneratedJsonAdapter(NewsDetailBeanForRmtData) whenever the adapter is
   * printed.
   */
  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("NewsDetailBeanForRmtData").append(')')
  }
}
