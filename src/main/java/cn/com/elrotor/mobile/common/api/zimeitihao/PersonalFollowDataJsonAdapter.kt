/*
 * Reads and writes PersonalFollowData as a JSON object of six keys, all handled by one shared
 * string adapter. fromJson accepts the keys in any order and skips unknown ones, so extra fields
 * do not fail the parse. Keys that are absent leave their property null. The camel-case locals are
 * passed to the snake-case constructor parameters, and toJson writes all six keys in the order of
 * options.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonalFollowDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalFollowData>() {
  /**
   * Index i of this list is branch i of fromJson, so the names and the branches must stay in the
   * same order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("account_id", "account_name", "avatar", "desc", "is_focus", "unread")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "account_id")

  /**
   * 40 is 21 for the prefix, plus 18 for the type name, plus 1 for the bracket.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PersonalFollowData").append(')') }

  override fun fromJson(reader: JsonReader): PersonalFollowData {
    var accountId: String? = null
    var accountName: String? = null
    var avatar: String? = null
    var desc: String? = null
    var isFocus: String? = null
    var unread: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountId = stringAdapter.fromJson(reader)
        1 -> accountName = stringAdapter.fromJson(reader)
        2 -> avatar = stringAdapter.fromJson(reader)
        3 -> desc = stringAdapter.fromJson(reader)
        4 -> isFocus = stringAdapter.fromJson(reader)
        5 -> unread = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PersonalFollowData(
        account_id = accountId,
        account_name = accountName,
        avatar = avatar,
        desc = desc,
        is_focus = isFocus,
        unread = unread
    )
  }

  override fun toJson(writer: JsonWriter, value_: PersonalFollowData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_id")
    stringAdapter.toJson(writer, value_.account_id)

    writer.name("account_name")
    stringAdapter.toJson(writer, value_.account_name)

    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)

    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)

    writer.name("is_focus")
    stringAdapter.toJson(writer, value_.is_focus)

    writer.name("unread")
    stringAdapter.toJson(writer, value_.unread)

    writer.endObject()
  }
}
