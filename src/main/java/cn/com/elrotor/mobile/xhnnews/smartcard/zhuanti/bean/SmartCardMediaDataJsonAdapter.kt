/*
 * Converts SmartCardMediaData to and from JSON objects with seven string keys. Reading stores each
 * key in a local variable and records in a bit mask which keys appeared. If all seven were read,
 * the mask selects the plain constructor; otherwise it selects the Kotlin defaults constructor,
 * found by reflection and cached, so absent keys fall back to empty strings. Writing emits every
 * property in a fixed key order.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SmartCardMediaDataJsonAdapter(moshi: Moshi) : JsonAdapter<SmartCardMediaData>() {
  /**
   * The index of each name here is the value selectName returns, so the when branches in fromJson
   * must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_id", "group_name", "account_id", "account_name",
      "avatar", "describe", "is_focus")

  /**
   * One shared adapter serves all seven properties, since each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "group_id")

  /**
   * Cached after the first lookup; concurrent readers may each perform the lookup and store the
   * result, and the last store is kept.
   */
  @Volatile
  private var constructorRef: Constructor<SmartCardMediaData>? = null

  public override fun fromJson(reader: JsonReader): SmartCardMediaData {
    // Bit i set means key i has not been seen yet. Each branch clears its own bit: -2 clears bit
    // 0, -3 clears bit 1, and so on up to -65 for bit 6.
    var mask0: Int = -1
    var groupId: String? = null
    var groupName: String? = null
    var accountId: String? = null
    var accountName: String? = null
    var avatar: String? = null
    var describe: String? = null
    var isFocus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of these keys throws rather than keeping the default, and a
          // repeated key overwrites the earlier value.
          val groupIdAndMask = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("group_id", "group_id", reader)
          mask0 = mask0 and -2
          groupId = groupIdAndMask
        }
        1 -> {
          val groupNameAndMask = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("group_name", "group_name", reader)
          mask0 = mask0 and -3
          groupName = groupNameAndMask
        }
        2 -> {
          val accountIdAndMask = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("account_id", "account_id", reader)
          mask0 = mask0 and -5
          accountId = accountIdAndMask
        }
        3 -> {
          val accountNameAndMask = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("account_name", "account_name", reader)
          mask0 = mask0 and -9
          accountName = accountNameAndMask
        }
        4 -> {
          val avatarAndMask = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("avatar", "avatar", reader)
          mask0 = mask0 and -17
          avatar = avatarAndMask
        }
        5 -> {
          val describeAndMask = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("describe", "describe", reader)
          mask0 = mask0 and -33
          describe = describeAndMask
        }
        6 -> {
          val isFocusAndMask = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("is_focus", "is_focus", reader)
          mask0 = mask0 and -65
          isFocus = isFocusAndMask
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with the low seven bits cleared, meaning every key was read. For example, if only
    // group_id and avatar are present, the mask is -1 and -2 and -17 = -18, so this branch is
    // skipped.
    if (mask0 == -128) {
      // All parameters with defaults are set, invoke the constructor directly
      return SmartCardMediaData(
          group_id = groupId as String,
          group_name = groupName as String,
          account_id = accountId as String,
          account_name = accountName as String,
          avatar = avatar as String,
          describe = describe as String,
          is_focus = isFocus as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SmartCardMediaData> = this.constructorRef ?:
          
              SmartCardMediaData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing mask tells the defaults constructor which arguments to replace with their
      // declared defaults, so the null left for a missing key is swapped out. The final null fills
      // the marker parameter.
      return localConstructor.newInstance(
          groupId,
          groupName,
          accountId,
          accountName,
          avatar,
          describe,
          isFocus,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all seven keys even when a value is the empty-string default. A null object throws
   * unless the adapter is wrapped with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: SmartCardMediaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_id")
    stringAdapter.toJson(writer, value_.group_id)
    writer.name("group_name")
    stringAdapter.toJson(writer, value_.group_name)
    writer.name("account_id")
    stringAdapter.toJson(writer, value_.account_id)
    writer.name("account_name")
    stringAdapter.toJson(writer, value_.account_name)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("describe")
    stringAdapter.toJson(writer, value_.describe)
    writer.name("is_focus")
    stringAdapter.toJson(writer, value_.is_focus)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SmartCardMediaData").append(')') }
}
