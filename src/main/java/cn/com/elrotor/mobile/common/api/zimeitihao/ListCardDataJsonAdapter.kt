/*
 * Converts ListCardData to and from JSON using Moshi's streaming reader and writer. The
 * constructor builds one delegate adapter per distinct property type, and several properties share
 * each one, so every String field uses one adapter and every Int field another. fromJson matches
 * each key against a fixed name table by index and fills local variables, then builds the data
 * class once the object closes. toJson writes all eighteen keys in a fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<ListCardData>() {

  /**
   * selectName returns a name's index in this table, and the when in fromJson relies on that
   * order: for example "show_num" is at index 8, so its value goes to showNum. Adding or moving a
   * key means renumbering the branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "class_id", "data_type", "hotnews_icon", "isLoadMore", "module_id", "more_url", "show_class",
      "show_num", "title_icon", "ui_type", "group_id", "scheme", "class_type", "collection_id",
      "collection_title", "collection_url", "auto_scroll")

  private val dataAdapter: JsonAdapter<List<XhnRmtNewsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, XhnRmtNewsItem::class.java), emptySet(), "data")

  /**
   * Elements are typed Any, so Moshi's generic object handling decodes them as plain values, such
   * as Double for numbers and Map for objects.
   */
  private val classIdAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "classId")

  /**
   * Shared by dataType, showClass, showNum and autoScroll; the boxed Int type lets a JSON null
   * decode to null instead of failing.
   */
  private val dataTypeAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "dataType")

  /**
   * One instance serves every String property, not only hotnewsIcon.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "hotnewsIcon")

  /**
   * Also reused for collectionId, since both properties are lists of nullable strings.
   */
  private val groupIdAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "groupId")

  override fun fromJson(reader: JsonReader): ListCardData {
    reader.beginObject()
    // Every local starts as null, so a key absent from the object leaves its property null; no key
    // is required.
    var `data`: List<XhnRmtNewsItem>? = null
    var classId: List<Any>? = null
    var dataType: Int? = null
    var hotnewsIcon: String? = null
    var isLoadMore: String? = null
    var moduleId: String? = null
    var moreUrl: String? = null
    var showClass: Int? = null
    var showNum: Int? = null
    var titleIcon: String? = null
    var uiType: String? = null
    var groupId: List<String?>? = null
    var scheme: String? = null
    var classType: String? = null
    var collectionId: List<String?>? = null
    var collectionTitle: String? = null
    var collectionUrl: String? = null
    var autoScroll: Int? = null
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Index -1 means the name is not in options; both the name and its whole value, however
          // deeply nested, must be skipped to keep the reader in step with the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> `data` = dataAdapter.fromJson(reader)
        1 -> classId = classIdAdapter.fromJson(reader)
        2 -> dataType = dataTypeAdapter.fromJson(reader)
        3 -> hotnewsIcon = stringAdapter.fromJson(reader)
        4 -> isLoadMore = stringAdapter.fromJson(reader)
        5 -> moduleId = stringAdapter.fromJson(reader)
        6 -> moreUrl = stringAdapter.fromJson(reader)
        7 -> showClass = dataTypeAdapter.fromJson(reader)
        8 -> showNum = dataTypeAdapter.fromJson(reader)
        9 -> titleIcon = stringAdapter.fromJson(reader)
        10 -> uiType = stringAdapter.fromJson(reader)
        11 -> groupId = groupIdAdapter.fromJson(reader)
        12 -> scheme = stringAdapter.fromJson(reader)
        13 -> classType = stringAdapter.fromJson(reader)
        14 -> collectionId = groupIdAdapter.fromJson(reader)
        15 -> collectionTitle = stringAdapter.fromJson(reader)
        16 -> collectionUrl = stringAdapter.fromJson(reader)
        17 -> autoScroll = dataTypeAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Values are passed in constructor order, so the local collectionId fills the collection_id
    // property.
    return ListCardData(`data`, classId, dataType, hotnewsIcon, isLoadMore, moduleId, moreUrl,
        showClass, showNum, titleIcon, uiType, groupId, scheme, classType, collectionId,
        collectionTitle, collectionUrl, autoScroll)
  }

  override fun toJson(writer: JsonWriter, value_: ListCardData?) {
    // Rejects a null card up front rather than writing an empty object; wrapping the adapter with
    // nullSafe() is what turns a null card into JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys come out in the same order as options, including keys whose value is null; each
    // delegate writes a null property as a JSON null value.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("class_id")
    classIdAdapter.toJson(writer, value_.classId)
    writer.name("data_type")
    dataTypeAdapter.toJson(writer, value_.dataType)
    writer.name("hotnews_icon")
    stringAdapter.toJson(writer, value_.hotnewsIcon)
    writer.name("isLoadMore")
    stringAdapter.toJson(writer, value_.isLoadMore)
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("more_url")
    stringAdapter.toJson(writer, value_.moreUrl)
    writer.name("show_class")
    dataTypeAdapter.toJson(writer, value_.showClass)
    writer.name("show_num")
    dataTypeAdapter.toJson(writer, value_.showNum)
    writer.name("title_icon")
    stringAdapter.toJson(writer, value_.titleIcon)
    writer.name("ui_type")
    stringAdapter.toJson(writer, value_.uiType)
    writer.name("group_id")
    groupIdAdapter.toJson(writer, value_.groupId)
    writer.name("scheme")
    stringAdapter.toJson(writer, value_.scheme)
    writer.name("class_type")
    stringAdapter.toJson(writer, value_.classType)
    writer.name("collection_id")
    groupIdAdapter.toJson(writer, value_.collection_id)
    writer.name("collection_title")
    stringAdapter.toJson(writer, value_.collection_title)
    writer.name("collection_url")
    stringAdapter.toJson(writer, value_.collection_url)
    writer.name("auto_scroll")
    dataTypeAdapter.toJson(writer, value_.autoScroll)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 12
   * for "ListCardData" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ListCardData").append(')')
  }
}
