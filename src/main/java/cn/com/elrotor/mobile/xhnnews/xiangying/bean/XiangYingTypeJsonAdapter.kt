/*
 * Reads and writes XiangYingType objects, the elements of the data list in XiangYingTypeBean.
 * fromJson collects the five keys in any order and passes them all to the constructor, and toJson
 * writes them back under the same names. id and name are required strings, while child, parent_id
 * and status are optional integers that stay null when absent or null.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [XiangYingType].
 */
@Suppress("PropertyName", "Unused", "MemberVisibilityCanBePrivate")
class XiangYingTypeJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<XiangYingType>() {
  private val options: JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("child", "id", "name", "parent_id", "status")

  /**
   * javaObjectType gives the boxed Integer adapter, which accepts JSON null, so child, parent_id
   * and status never throw on null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "child")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): XiangYingType {
    var child: Int? = null
    var id: String? = null
    var name: String? = null
    var parent_id: Int? = null
    var status: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          child = intAdapter.fromJson(reader)
        }

        1 -> {
          // id and name share one non-null String adapter. A present null throws unexpectedNull at
          // once, and an absent key throws missingProperty when the object is built.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }

        3 -> {
          parent_id = intAdapter.fromJson(reader)
        }

        4 -> {
          status = intAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return XiangYingType(
        child = child,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        parentId = parent_id,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: XiangYingType?) {
    if(value == null) {
      // A null element is refused here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("child")
    intAdapter.toJson(writer, value.child)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("parent_id")
    intAdapter.toJson(writer, value.parentId)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("XiangYingType").append(')')
    }
}
