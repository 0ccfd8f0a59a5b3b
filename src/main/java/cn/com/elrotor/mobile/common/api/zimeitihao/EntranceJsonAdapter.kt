/*
 * Converts Entrance to and from a JSON object. fromJson walks the object key by key, matches each
 * name against a fixed options table and hands the value to a shared String or Int adapter, then
 * builds Entrance from what it collected. toJson writes the same eleven keys back in a fixed
 * order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EntranceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Entrance>() {
  /**
   * Each name's index here is its branch number in fromJson's when, so reordering this list
   * without renumbering those branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "title", "scheme", "img_url", "isAtlas",
      "news_id", "class_id", "news_type", "picture_url", "news_article")

  /**
   * One String adapter serves all ten string properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * The boxed Integer type lets a JSON null be read into isAtlas.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isAtlas")

  override fun toString(): String = "GeneratedJsonAdapter(Entrance)"

  /**
   * Keys may come in any order, a repeated key overwrites the earlier value, and absent keys stay
   * null. For {"url":"a","isAtlas":1,"x":2}, selectName yields 0, 5 and -1, which gives url "a"
   * and isAtlas 1, skips the unknown x, and leaves the other nine properties null.
   */
  override fun fromJson(reader: JsonReader): Entrance {
    reader.beginObject()

    var url: String? = null
    var type: String? = null
    var title: String? = null
    var scheme: String? = null
    var imgUrl: String? = null
    var isAtlas: Int? = null
    var newsId: String? = null
    var classId: String? = null
    var newsType: String? = null
    var pictureUrl: String? = null
    var newsArticle: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader)
        1 -> type = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> scheme = stringAdapter.fromJson(reader)
        4 -> imgUrl = stringAdapter.fromJson(reader)
        5 -> isAtlas = nullableIntAdapter.fromJson(reader)
        6 -> newsId = stringAdapter.fromJson(reader)
        7 -> classId = stringAdapter.fromJson(reader)
        8 -> newsType = stringAdapter.fromJson(reader)
        9 -> pictureUrl = stringAdapter.fromJson(reader)
        10 -> newsArticle = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Entrance(
        url = url,
        type = type,
        title = title,
        scheme = scheme,
        imgUrl = imgUrl,
        isAtlas = isAtlas,
        newsId = newsId,
        classId = classId,
        newsType = newsType,
        pictureUrl = pictureUrl,
        newsArticle = newsArticle
    )
  }

  /**
   * Every property goes to its adapter even when it is null, so whether null keys appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Entrance?) {
    if (value == null) {
      throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("scheme")
    stringAdapter.toJson(writer, value.scheme)
    writer.name("img_url")
    stringAdapter.toJson(writer, value.imgUrl)
    writer.name("isAtlas")
    nullableIntAdapter.toJson(writer, value.isAtlas)
    writer.name("news_id")
    stringAdapter.toJson(writer, value.newsId)
    writer.name("class_id")
    stringAdapter.toJson(writer, value.classId)
    writer.name("news_type")
    stringAdapter.toJson(writer, value.newsType)
    writer.name("picture_url")
    stringAdapter.toJson(writer, value.pictureUrl)
    writer.name("news_article")
    stringAdapter.toJson(writer, value.newsArticle)
    writer.endObject()
  }
}
