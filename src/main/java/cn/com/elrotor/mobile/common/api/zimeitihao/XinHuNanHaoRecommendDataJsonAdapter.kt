/*
 * Converts between JSON objects and XinHuNanHaoRecommendData, using one adapter per value type: a
 * shared String adapter, an untyped list, a boxed Int and a list of XinHuNanHaoRecommendItem. All
 * four adapters are fetched from Moshi once, in the constructor, so a type Moshi cannot handle
 * fails when this adapter is built rather than on the first parse. Reading skips unknown keys, and
 * when a key repeats, the last value wins.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * 需要转化的对象是：XinHuNanHaoRecommendData
 */
class XinHuNanHaoRecommendDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XinHuNanHaoRecommendData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scheme", "class_id", "show_num", "class_type", "isShowMore", "data")//初始化Options对象，指定需要解析的字段
    
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "scheme")//String 类型字段共用的 JsonAdapter
    /**
     * Elements come back as whatever Moshi's Object adapter produces, so a JSON [3, "a"] becomes
     * [3.0, "a"], with numbers read as Double.
     */
    private val classIdAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "classId")
    /**
     * javaObjectType gives the boxed Integer class, so the value can be null instead of needing a
     * primitive int.
     */
    private val showNumAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "showNum")
    /**
     * Decoding of the elements is delegated to whichever adapter this Moshi instance supplies for
     * XinHuNanHaoRecommendItem.
     */
    private val dataAdapter: JsonAdapter<List<XinHuNanHaoRecommendItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, XinHuNanHaoRecommendItem::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): XinHuNanHaoRecommendData {//实现具体的json解析函数
        var scheme: String? = null
        var classId: List<Any>? = null
        var showNum: Int? = null
        var classType: String? = null
        var isShowMore: String? = null
        var data: List<XinHuNanHaoRecommendItem>? = null

        reader.beginObject()//开始解析对象
        while (reader.hasNext()){
            when (reader.selectName(options)) {
                0 -> scheme = stringAdapter.fromJson(reader)
                1 -> classId = classIdAdapter.fromJson(reader)
                2 -> showNum = showNumAdapter.fromJson(reader)
                3 -> classType = stringAdapter.fromJson(reader)
                4 -> isShowMore = stringAdapter.fromJson(reader)
                5 -> data = dataAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the constructor order; classType fills the
        // class_type property.
        return XinHuNanHaoRecommendData(scheme, classId, showNum, classType, isShowMore, data)
    }

    override fun toJson(writer: JsonWriter, value: XinHuNanHaoRecommendData?) {//实现具体的json写入函数
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()//开始写的
        writer.name("scheme")
        stringAdapter.toJson(writer, value.scheme)
        writer.name("class_id")
        classIdAdapter.toJson(writer, value.classId)
        writer.name("show_num")
        showNumAdapter.toJson(writer, value.showNum)
        writer.name("class_type")
        stringAdapter.toJson(writer, value.class_type)
        writer.name("isShowMore")
        stringAdapter.toJson(writer, value.isShowMore)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {//类的字符串描述
        // 46 is the exact length of the result: 21 for the prefix, 24 for the class name and 1 for
        // the parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("XinHuNanHaoRecommendData")
            append(')')
        }
    }
}
