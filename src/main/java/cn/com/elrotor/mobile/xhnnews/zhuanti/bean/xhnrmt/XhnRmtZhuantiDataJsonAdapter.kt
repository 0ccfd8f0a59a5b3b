/*
 * Reads and writes XhnRmtZhuantiData as a JSON object with the keys ID, Tag, Cnt and data. The
 * class has only a no-argument constructor and mutable properties. fromJson records each
 * recognised value with a flag, creates an empty instance, and then assigns only the flagged
 * properties. toJson always writes all four keys in that order.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean.xhnrmt

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.text.TextBuilder

class XhnRmtZhuantiDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XhnRmtZhuantiData>() {

    /**
     * Indices 0 to 3 from selectName match the when branches in fromJson in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID",
        "Tag",
        "Cnt",
        "data"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "iD"
    )

    private val dataListAdapter: JsonAdapter<List<XhnRmtNewsItem?>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, XhnRmtNewsItem::class.java
        ), emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): XhnRmtZhuantiData {
        var iD: String? = null
        var tag: String? = null
        var cnt: String? = null
        var data: List<XhnRmtNewsItem?>? = null
        // A flag is set whenever its key is present, even with a JSON null. An absent key
        // therefore leaves the property at its initializer, while a present null assigns null;
        // with every initializer null here, both cases end as null.
        var iDSet = false
        var tagSet = false
        var cntSet = false
        var dataSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    iD = stringAdapter.fromJson(reader)
                    iDSet = true
                }

                1 -> {
                    tag = stringAdapter.fromJson(reader)
                    tagSet = true
                }

                2 -> {
                    cnt = stringAdapter.fromJson(reader)
                    cntSet = true
                }

                3 -> {
                    data = dataListAdapter.fromJson(reader)
                    dataSet = true
                }
            }
        }
        reader.endObject()
        // Properties are assigned after construction because only the no-argument constructor
        // exists. A repeated key has already been settled to its last value by the loop.
        return XhnRmtZhuantiData().apply {
            if (iDSet) {
                this.iD = iD
            }
            if (tagSet) {
                this.tag = tag
            }
            if (cntSet) {
                this.cnt = cnt
            }
            if (dataSet) {
                this.data = data
            }
        }
    }

    /**
     * All four keys are written even when null, and JsonWriter omits the null ones unless
     * serializeNulls is set.
     */
    override fun toJson(writer: JsonWriter, value_: XhnRmtZhuantiData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("ID")
        stringAdapter.toJson(
            writer,
            value_.iD
        )
        writer.name("Tag")
        stringAdapter.toJson(
            writer,
            value_.tag
        )
        writer.name("Cnt")
        stringAdapter.toJson(
            writer,
            value_.cnt
        )
        writer.name("data")
        dataListAdapter.toJson(
            writer,
            value_.data
        )
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the length of the label GeneratedJsonAdapter(XhnRmtZhuantiData).
        return TextBuilder.buildString(39, "GeneratedJsonAdapter(XhnRmtZhuantiData)", "toString(...)")
    }
}
