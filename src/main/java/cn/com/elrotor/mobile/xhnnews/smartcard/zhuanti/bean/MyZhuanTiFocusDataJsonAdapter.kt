/*
 * Moshi adapter for MyZhuanTiFocusData. fromJson reads only the "data" key into a list of
 * MyZhuanTiFocusSubData and skips every other key. toJson writes that list back as the single key.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * 将JSON类数据映射为Bean类
 */
class MyZhuanTiFocusDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyZhuanTiFocusData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    /**
     * Built from a parameterized List type, so the element type is kept when each item is parsed.
     */
    private val listAdapter: JsonAdapter<List<MyZhuanTiFocusSubData>> =
        moshi.adapter<List<MyZhuanTiFocusSubData>>(Types.newParameterizedType(
            List::class.java,
            MyZhuanTiFocusSubData::class.java
        ), emptySet(), "data")

    /**
     * Example: {"data":[],"x":1} yields an empty list with x skipped. {"data":null} throws
     * unexpectedNull, and {} throws missingProperty after endObject.
     */
    override fun fromJson(reader: JsonReader): MyZhuanTiFocusData {
        var focusList: List<MyZhuanTiFocusSubData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> focusList =
                    this.listAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

            }
        }
        reader.endObject()

        val r = MyZhuanTiFocusData(
            focusList ?: throw Util.missingProperty("data_", "data", reader)
        )

        return r
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MyZhuanTiFocusData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(MyZhuanTiFocusData)") }
}
