/*
 * Converts BaseNewsItem objects to and from JSON objects with Moshi. fromJson reads keys in any
 * order and matches each against a fixed table of JSON names. It keeps each decoded value in a
 * local and, for nullable properties, also sets a presence flag. Only after the object closes does
 * it build a default BaseNewsItem and copy in the values that were seen. toJson writes every key
 * in one fixed order, whatever the object holds. Both directions share child adapters that the
 * constructor fetches once from the same Moshi instance.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * All child adapter lookups run in the constructor, so a Moshi that cannot supply one of them
 * fails when this class is created, not on first use.
 */
class BaseNewsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseNewsItem>() {
  /**
   * The position of each name is the value selectName returns, so it must match the branch number
   * in fromJson: "tid" is 0, "flag" is 6 and "data" is 40. Inserting or reordering a name shifts
   * every later branch. Names match exactly, so "Url" and "url" are different keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tid", "ID", "IsDirect",
      "Statusdirect", "DID", "ClassID", "flag", "title", "isreply", "issupport", "editor_text",
      "ClassCn", "absContent", "publishTime", "support", "ClassIcon", "showchannelname", "uiimg",
      "uitype", "pushtime", "zt", "IsPic", "pic", "ypic", "IsAtlas", "Url", "show", "IsBigPic",
      "BigPic", "reply", "replynumber", "biaoqian", "tnum", "source", "from", "location", "Checker",
      "title_tag", "title_tag_color", "title_tag_bgcolor", "data")

  /**
   * The third argument is only a field name Moshi can use in error messages. This one adapter
   * serves every plain String key, not just tid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tId")

  /**
   * This adapter is shared by every Int key except tnum. The properties it fills are treated as
   * non-null, so fromJson rejects a JSON null for them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "flag")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "publishTime")

  /**
   * This has the same type as stringAdapter but is kept separately for BigPic, the one String key
   * whose null fromJson refuses.
   */
  private val bigPicAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bigPic")

  /**
   * The boxed Integer class lets tnum, unlike the other Int keys, hold null. A JSON null here is
   * stored and marks tnum as seen.
   */
  private val tnumAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "tnum")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "title_tag_bgcolor")

  /**
   * The element adapter for BaseNewsItem comes from the same Moshi, so each entry of "data" is
   * decoded and encoded as a BaseNewsItem object, to whatever depth the JSON nests.
   */
  private val newsItemListAdapter: JsonAdapter<List<BaseNewsItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseNewsItem::class.java),
      emptySet(), "data")

  /**
   * The reader must be positioned at a JSON object, and the whole object is consumed, including
   * its closing brace. Values wait in locals because the result is only created after reading
   * ends.
   */
  override fun fromJson(reader: JsonReader): BaseNewsItem {
    var tId: String? = null
    var id: String? = null
    var direct: String? = null
    var statusdirect: String? = null
    var did: String? = null
    var classId: String? = null
    var flag: Int? = null
    var title: String? = null
    var isreply: Int? = null
    var issupport: Int? = null
    var editorText: String? = null
    var classCn: String? = null
    var absContent: String? = null
    var publishTime: Long? = null
    var support: String? = null
    var classIcon: String? = null
    var showchannelname: Int? = null
    var uiimg: String? = null
    var uitype: Int? = null
    var pushtime: Long? = null
    var zt: Int? = null
    var picture: String? = null
    var pic: String? = null
    var ypic: String? = null
    var atlas: String? = null
    var url: String? = null
    var show: String? = null
    var isBigPic: Int? = null
    var bigPic: String? = null
    var reply: Int? = null
    var replynumber: String? = null
    var biaoqian: String? = null
    var tnum: Int? = null
    var source: String? = null
    var from: Int? = null
    var location: String? = null
    var checker: String? = null
    var titleTag: String? = null
    var titleTagColor: String? = null
    var titleTagBgcolor: List<String>? = null
    var data: List<BaseNewsItem>? = null
    // A _set flag records that the key appeared, even with a JSON null, which a null local cannot
    // show for nullable properties. For example, {"title":null} sets title_set to 1 and later
    // overwrites the default title with null. A missing "title" leaves the default untouched.
    // Non-null properties need no flag: their branch throws on null, so a null local can only mean
    // the key was absent.
    var tId_set = 0
    var id_set = 0
    var direct_set = 0
    var statusdirect_set = 0
    var did_set = 0
    var classId_set = 0
    var title_set = 0
    var editorText_set = 0
    var classCn_set = 0
    var absContent_set = 0
    var support_set = 0
    var classIcon_set = 0
    var uiimg_set = 0
    var picture_set = 0
    var pic_set = 0
    var ypic_set = 0
    var atlas_set = 0
    var url_set = 0
    var show_set = 0
    var replynumber_set = 0
    var biaoqian_set = 0
    var tnum_set = 0
    var source_set = 0
    var location_set = 0
    var checker_set = 0
    var titleTag_set = 0
    var titleTagColor_set = 0
    var titleTagBgcolor_set = 0
    var data_set = 0
    var bigPic_set = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected. A later occurrence overwrites the local, so the last
      // value wins.
      when (reader.selectName(options)) {
        0 -> {
          tId = stringAdapter.fromJson(reader)
          tId_set = 1
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          id_set = 1
        }
        2 -> {
          direct = stringAdapter.fromJson(reader)
          direct_set = 1
        }
        3 -> {
          statusdirect = stringAdapter.fromJson(reader)
          statusdirect_set = 1
        }
        4 -> {
          did = stringAdapter.fromJson(reader)
          did_set = 1
        }
        5 -> {
          classId = stringAdapter.fromJson(reader)
          classId_set = 1
        }
        6 -> {
          flag = intAdapter.fromJson(reader)
          // Null is refused for the Int, Long and BigPic keys. Util.unexpectedNull takes the
          // property name, the JSON key and the reader for its path. Throwing its result aborts
          // the whole read, and no partial item is returned.
          if (flag == null) {
            throw Util.unexpectedNull("flag", "flag", reader)
          }
        }
        7 -> {
          title = stringAdapter.fromJson(reader)
          title_set = 1
        }
        8 -> {
          isreply = intAdapter.fromJson(reader)
          if (isreply == null) {
            throw Util.unexpectedNull("isreply", "isreply", reader)
          }
        }
        9 -> {
          issupport = intAdapter.fromJson(reader)
          if (issupport == null) {
            throw Util.unexpectedNull("issupport", "issupport", reader)
          }
        }
        10 -> {
          editorText = stringAdapter.fromJson(reader)
          editorText_set = 1
        }
        11 -> {
          classCn = stringAdapter.fromJson(reader)
          classCn_set = 1
        }
        12 -> {
          absContent = stringAdapter.fromJson(reader)
          absContent_set = 1
        }
        13 -> {
          publishTime = longAdapter.fromJson(reader)
          if (publishTime == null) {
            throw Util.unexpectedNull("publishTime", "publishTime", reader)
          }
        }
        14 -> {
          support = stringAdapter.fromJson(reader)
          support_set = 1
        }
        15 -> {
          classIcon = stringAdapter.fromJson(reader)
          classIcon_set = 1
        }
        16 -> {
          showchannelname = intAdapter.fromJson(reader)
          if (showchannelname == null) {
            throw Util.unexpectedNull("showchannelname", "showchannelname", reader)
          }
        }
        17 -> {
          uiimg = stringAdapter.fromJson(reader)
          uiimg_set = 1
        }
        18 -> {
          uitype = intAdapter.fromJson(reader)
          if (uitype == null) {
            throw Util.unexpectedNull("uitype", "uitype", reader)
          }
        }
        19 -> {
          pushtime = longAdapter.fromJson(reader)
          if (pushtime == null) {
            throw Util.unexpectedNull("pushtime", "pushtime", reader)
          }
        }
        20 -> {
          zt = intAdapter.fromJson(reader)
          if (zt == null) {
            throw Util.unexpectedNull("zt", "zt", reader)
          }
        }
        21 -> {
          picture = stringAdapter.fromJson(reader)
          picture_set = 1
        }
        22 -> {
          pic = stringAdapter.fromJson(reader)
          pic_set = 1
        }
        23 -> {
          ypic = stringAdapter.fromJson(reader)
          ypic_set = 1
        }
        24 -> {
          atlas = stringAdapter.fromJson(reader)
          atlas_set = 1
        }
        25 -> {
          url = stringAdapter.fromJson(reader)
          url_set = 1
        }
        26 -> {
          show = stringAdapter.fromJson(reader)
          show_set = 1
        }
        27 -> {
          isBigPic = intAdapter.fromJson(reader)
          if (isBigPic == null) {
            throw Util.unexpectedNull("isBigPic", "IsBigPic", reader)
          }
        }
        28 -> {
          bigPic = bigPicAdapter.fromJson(reader)
          if (bigPic == null) {
            throw Util.unexpectedNull("bigPic", "BigPic", reader)
          }
        }
        29 -> {
          reply = intAdapter.fromJson(reader)
          if (reply == null) {
            throw Util.unexpectedNull("reply", "reply", reader)
          }
        }
        30 -> {
          replynumber = stringAdapter.fromJson(reader)
          replynumber_set = 1
        }
        31 -> {
          biaoqian = stringAdapter.fromJson(reader)
          biaoqian_set = 1
        }
        32 -> {
          tnum = tnumAdapter.fromJson(reader)
          tnum_set = 1
        }
        33 -> {
          source = stringAdapter.fromJson(reader)
          source_set = 1
        }
        34 -> {
          from = intAdapter.fromJson(reader)
          if (from == null) {
            throw Util.unexpectedNull("from", "from", reader)
          }
        }
        35 -> {
          location = stringAdapter.fromJson(reader)
          location_set = 1
        }
        36 -> {
          checker = stringAdapter.fromJson(reader)
          checker_set = 1
        }
        37 -> {
          titleTag = stringAdapter.fromJson(reader)
          titleTag_set = 1
        }
        38 -> {
          titleTagColor = stringAdapter.fromJson(reader)
          titleTagColor_set = 1
        }
        39 -> {
          titleTagBgcolor = stringListAdapter.fromJson(reader)
          titleTagBgcolor_set = 1
        }
        40 -> {
          // Reading recurses into nested items. A failure anywhere inside propagates out of this
          // call too.
          data = newsItemListAdapter.fromJson(reader)
          data_set = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key. Any
          // object or array under the unknown key is skipped whole.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object, so a caller reading an
    // enclosing array or object can continue.
    reader.endObject()
    // The result comes from the no-argument constructor. Its initial property values are the
    // defaults kept for every absent key.
    val result = BaseNewsItem()
    if (tId_set != 0) {
      result.tId = tId
    }
    if (id_set != 0) {
      result.iD = id
    }
    if (direct_set != 0) {
      result.isDirect = direct
    }
    if (statusdirect_set != 0) {
      result.statusdirect = statusdirect
    }
    if (did_set != 0) {
      result.dID = did
    }
    if (classId_set != 0) {
      result.classID = classId
    }
    // The elvis operator keeps the constructor default when the key was absent. For example, JSON
    // without "flag" leaves the local null, so result.flag is reassigned its own value.
    result.flag = flag ?: result.flag
    if (title_set != 0) {
      result.title = title
    }
    result.isreply = isreply ?: result.isreply
    result.issupport = issupport ?: result.issupport
    if (editorText_set != 0) {
      result.editor_text = editorText
    }
    if (classCn_set != 0) {
      result.classCn = classCn
    }
    if (absContent_set != 0) {
      result.absContent = absContent
    }
    result.publishTime = publishTime ?: result.publishTime
    if (support_set != 0) {
      result.support = support
    }
    if (classIcon_set != 0) {
      result.ClassIcon = classIcon
    }
    result.showchannelname = showchannelname ?: result.showchannelname
    if (uiimg_set != 0) {
      result.uiimg = uiimg
    }
    result.uitype = uitype ?: result.uitype
    result.pushtime = pushtime ?: result.pushtime
    result.zt = zt ?: result.zt
    if (picture_set != 0) {
      result.isPicture = picture
    }
    if (pic_set != 0) {
      result.pic = pic
    }
    if (ypic_set != 0) {
      result.ypic = ypic
    }
    if (atlas_set != 0) {
      result.isAtlas = atlas
    }
    if (url_set != 0) {
      result.url = url
    }
    if (show_set != 0) {
      result.show = show
    }
    // IsBigPic and BigPic fall back to the current value when their key was absent.
    result.isBigPic = isBigPic ?: result.isBigPic
    result.bigPic = bigPic ?: result.bigPic
    result.reply = reply ?: result.reply
    if (replynumber_set != 0) {
      result.replynumber = replynumber
    }
    if (biaoqian_set != 0) {
      result.biaoqian = biaoqian
    }
    // A present "tnum":null sets tnum to null, whereas a null for the Int keys above would already
    // have thrown.
    if (tnum_set != 0) {
      result.tnum = tnum
    }
    if (source_set != 0) {
      result.source = source
    }
    result.from = from ?: result.from
    if (location_set != 0) {
      result.location = location
    }
    if (checker_set != 0) {
      result.checker = checker
    }
    if (titleTag_set != 0) {
      result.title_tag = titleTag
    }
    if (titleTagColor_set != 0) {
      result.title_tag_color = titleTagColor
    }
    if (titleTagBgcolor_set != 0) {
      result.title_tag_bgcolor = titleTagBgcolor
    }
    if (data_set != 0) {
      result.data = data
    }
    return result
  }

  /**
   * All 41 keys are written every time, in the same order as options, whichever ones were present
   * when the item was read. A round trip therefore adds keys the input lacked, filled with the
   * current property values.
   */
  override fun toJson(writer: JsonWriter, value_: BaseNewsItem?) {
    // A null item is refused outright. Callers that want null output must use the nullSafe wrapper
    // the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tid")
    stringAdapter.toJson(writer, value_.tId)
    writer.name("ID")
    stringAdapter.toJson(writer, value_.iD)
    writer.name("IsDirect")
    stringAdapter.toJson(writer, value_.isDirect)
    writer.name("Statusdirect")
    stringAdapter.toJson(writer, value_.statusdirect)
    writer.name("DID")
    stringAdapter.toJson(writer, value_.dID)
    writer.name("ClassID")
    stringAdapter.toJson(writer, value_.classID)
    writer.name("flag")
    intAdapter.toJson(writer, value_.flag)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("isreply")
    intAdapter.toJson(writer, value_.isreply)
    writer.name("issupport")
    intAdapter.toJson(writer, value_.issupport)
    writer.name("editor_text")
    stringAdapter.toJson(writer, value_.editor_text)
    writer.name("ClassCn")
    stringAdapter.toJson(writer, value_.classCn)
    writer.name("absContent")
    stringAdapter.toJson(writer, value_.absContent)
    writer.name("publishTime")
    longAdapter.toJson(writer, value_.publishTime)
    writer.name("support")
    stringAdapter.toJson(writer, value_.support)
    writer.name("ClassIcon")
    stringAdapter.toJson(writer, value_.ClassIcon)
    writer.name("showchannelname")
    intAdapter.toJson(writer, value_.showchannelname)
    writer.name("uiimg")
    stringAdapter.toJson(writer, value_.uiimg)
    writer.name("uitype")
    intAdapter.toJson(writer, value_.uitype)
    writer.name("pushtime")
    longAdapter.toJson(writer, value_.pushtime)
    writer.name("zt")
    intAdapter.toJson(writer, value_.zt)
    writer.name("IsPic")
    stringAdapter.toJson(writer, value_.isPicture)
    writer.name("pic")
    stringAdapter.toJson(writer, value_.pic)
    writer.name("ypic")
    stringAdapter.toJson(writer, value_.ypic)
    writer.name("IsAtlas")
    stringAdapter.toJson(writer, value_.isAtlas)
    writer.name("Url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("show")
    stringAdapter.toJson(writer, value_.show)
    writer.name("IsBigPic")
    intAdapter.toJson(writer, value_.isBigPic)
    writer.name("BigPic")
    // A null bigPic is written without complaint here, even though fromJson rejects a
    // null BigPic. Such output will not read back through this adapter.
    bigPicAdapter.toJson(writer, value_.bigPic)

    writer.name("reply")
    intAdapter.toJson(writer, value_.reply)
    writer.name("replynumber")
    stringAdapter.toJson(writer, value_.replynumber)
    writer.name("biaoqian")
    stringAdapter.toJson(writer, value_.biaoqian)
    writer.name("tnum")
    tnumAdapter.toJson(writer, value_.tnum)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("from")
    intAdapter.toJson(writer, value_.from)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("Checker")
    stringAdapter.toJson(writer, value_.checker)
    writer.name("title_tag")
    stringAdapter.toJson(writer, value_.title_tag)
    writer.name("title_tag_color")
    stringAdapter.toJson(writer, value_.title_tag_color)
    writer.name("title_tag_bgcolor")
    stringListAdapter.toJson(writer, value_.title_tag_bgcolor)
    writer.name("data")
    // Nested items go through the list adapter, so a tree of items is written recursively in one
    // pass before the outer object is closed.
    newsItemListAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 12 for "BaseNewsItem" and 1 for ")". The builder therefore never grows.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BaseNewsItem").append(')')
    }
}
