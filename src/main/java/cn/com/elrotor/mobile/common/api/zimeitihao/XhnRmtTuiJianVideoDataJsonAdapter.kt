/*
 * Reads and writes XhnRmtTuiJianVideoData JSON with Moshi. fromJson matches keys by index into six
 * nullable locals and skips unknown keys. It then passes every local straight to the constructor,
 * so a missing key and an explicit null both end up as null. toJson writes every key in the same
 * order as options. The element adapters are looked up from the Moshi instance once, at
 * construction.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class XhnRmtTuiJianVideoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XhnRmtTuiJianVideoData>() {
    /**
     * A key's position here is the index selectName returns: 0 is scheme, 3 is class_type and 5 is
     * data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scheme", "class_id",
            "show_num", "class_type", "isShowMore", "data")

    /**
     * One nullable String adapter serves scheme, class_type and isShowMore.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "scheme")

    /**
     * Elements come from Moshi's Object adapter, so JSON numbers inside class_id arrive as Double;
     * for example, [3] becomes 3.0.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "classId")

    /**
     * javaObjectType picks the boxed Integer type, so show_num can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "showNum")

    /**
     * Each element is parsed by whatever adapter Moshi resolves for XhnRmtNewsItem.
     */
    private val nullableListOfXhnRmtNewsItemAdapter: JsonAdapter<List<XhnRmtNewsItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, XhnRmtNewsItem::class.java),
            emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(XhnRmtTuiJianVideoData)"

    override fun fromJson(reader: JsonReader): XhnRmtTuiJianVideoData {
        var scheme: String? = null
        var getClassId: List<Any>? = null
        var showNum: Int? = null
        var getClassType: String? = null
        var isShowMore: String? = null
        var getData: List<XhnRmtNewsItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scheme = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    getClassId = nullableListOfAnyAdapter.fromJson(reader)
                }
                2 -> {
                    showNum = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    getClassType = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    isShowMore = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    getData = nullableListOfXhnRmtNewsItemAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is dropped along with its value, so extra server fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so there are no null checks and every argument passes through as
        // read.
        return XhnRmtTuiJianVideoData(
                scheme = scheme,
                classId = getClassId,
                showNum = showNum,
                class_type = getClassType,
                isShowMore = isShowMore,
                data = getData
        )
    }

    override fun toJson(writer: JsonWriter, value_: XhnRmtTuiJianVideoData?) {
        // A null value is refused; wrapping the adapter with nullSafe() is needed to write
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scheme")
        nullableStringAdapter.toJson(writer, value_.scheme)
        writer.name("class_id")
        nullableListOfAnyAdapter.toJson(writer, value_.classId)
        writer.name("show_num")
        nullableIntAdapter.toJson(writer, value_.showNum)
        writer.name("class_type")
        nullableStringAdapter.toJson(writer, value_.class_type)
        writer.name("isShowMore")
        nullableStringAdapter.toJson(writer, value_.isShowMore)
        writer.name("data")
        nullableListOfXhnRmtNewsItemAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
