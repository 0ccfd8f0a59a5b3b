/*
 * Reads and writes PersonalFollowBeanForRmt, whose JSON carries the follow page under data plus
 * status fields. Only data goes through the constructor. The five status values are collected in
 * locals while reading and then assigned to the built object, so a key that never appears leaves
 * whatever value the new object already holds. The three Int fields reject a JSON null, while the
 * two String fields accept it.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalFollowBeanForRmtJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalFollowBeanForRmt>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "error_id", "message", "statecode", "request_time", "state_code")

  private val followAdapter: JsonAdapter<PersonalFollow?> =
      moshi.adapter(PersonalFollow::class.java, emptySet(), "data")

  /**
   * Returns a non-null Int, and fromJson turns a null result into Util.unexpectedNull, naming both
   * the Kotlin property and the JSON key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "errorID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * 46 is 21 for the prefix, plus 24 for the type name, plus 1 for the bracket.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PersonalFollowBeanForRmt").append(')') }

  override fun fromJson(reader: JsonReader): PersonalFollowBeanForRmt {
    var follow: PersonalFollow? = null
    var errorID: Int? = null
    var message: String? = null
    // The set flags separate an absent key from an explicit null, since both leave the local null.
    var messageSet: Boolean = false
    var oldStateCode: Int? = null
    var requestTime: String? = null
    var requestTimeSet: Boolean = false
    var stateCode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> follow = followAdapter.fromJson(reader)
        1 -> errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID",
            "error_id", reader)
        2 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode",
            "statecode", reader)
        4 -> {
          requestTime = stringAdapter.fromJson(reader)
          requestTimeSet = true
        }
        5 -> stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
            "state_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PersonalFollowBeanForRmt(
        data = follow
    ).apply {
        // An absent error_id leaves errorID null here, so the object's existing value is kept.
        this.errorID = errorID ?: this.errorID
        // With {"message": null} the message becomes null, but with no message key at all it keeps
        // its prior value.
        if (messageSet) {
            this.message = message
        }
        this.oldStateCode = oldStateCode ?: this.oldStateCode
        if (requestTimeSet) {
            this.requestTime = requestTime
        }
        this.stateCode = stateCode ?: this.stateCode
    }
  }

  override fun toJson(writer: JsonWriter, value_: PersonalFollowBeanForRmt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    followAdapter.toJson(writer, value_.data)

    writer.name("error_id")
    intAdapter.toJson(writer, value_.errorID)

    writer.name("message")
    stringAdapter.toJson(writer, value_.message)

    // Both statecode and state_code are written, from oldStateCode and stateCode respectively.
    writer.name("statecode")
    intAdapter.toJson(writer, value_.oldStateCode)

    writer.name("request_time")
    stringAdapter.toJson(writer, value_.requestTime)

    writer.name("state_code")
    intAdapter.toJson(writer, value_.stateCode)

    writer.endObject()
  }
}
