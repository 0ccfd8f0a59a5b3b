/*
 * Converts AiChatAskContentData to and from JSON with Moshi. fromJson reads the five known keys
 * through one shared String adapter, skips unknown keys, and records in a bit mask which keys
 * appeared. That mask chooses between the plain constructor and a cached reflective one that fills
 * in defaults for missing keys. toJson writes all five keys in declaration order.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.history.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ai 提问内容
 */
class AiChatAskContentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiChatAskContentData>() {
  /**
   * Branch numbers in fromJson follow this order, and bit n of mask0 belongs to the name at index
   * n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question", "answer", "fromAi",
      "note", "sessionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "question")

  @Volatile
  private var constructorRef: Constructor<AiChatAskContentData>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AiChatAskContentData").append(')')
  }

  override fun fromJson(reader: JsonReader): AiChatAskContentData {
    // Bits 0 to 4 start set and each key found clears its own bit, so 0xffffffe0 means all five
    // keys were seen.
    var mask0 = -1
    var question: String? = null
    var answer: String? = null
    var fromAi: String? = null
    var note: String? = null
    var sessionId: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          question = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          answer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fromAi = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          note = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if only question and answer arrive, mask0 is 0xfffffffc, so bits 2 to 4 stay set
    // and the else branch lets fromAi, note and sessionId take their defaults.
    if (mask0 == (0xffffffe0.toInt())) {
      return AiChatAskContentData(
          question = question,
          answer = answer,
          fromAi = fromAi,
          note = note,
          sessionId = sessionId
      )
    }
    else {
      // Looked up the first time an object lacks any key, then kept in the volatile field. Its
      // parameters are the five Strings, the Int mask and the marker.
      val localConstructor: Constructor<AiChatAskContentData> = constructorRef ?:
          AiChatAskContentData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
      }
      // Values whose bit is still set are passed as null here and replaced by the declared
      // defaults inside the constructor.
      return localConstructor.newInstance(
          question,
          answer,
          fromAi,
          note,
          sessionId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AiChatAskContentData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question")
    nullableStringAdapter.toJson(writer, value.question)
    writer.name("answer")
    nullableStringAdapter.toJson(writer, value.answer)
    writer.name("fromAi")
    nullableStringAdapter.toJson(writer, value.fromAi)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value.sessionId)
    writer.endObject()
  }
}
