/*
 * Maps XhnHaoSearchResultBean to and from a four-key JSON object. fromJson walks the keys and
 * sends data to the Data adapter, message to the String adapter, and statecode and time to one Int
 * adapter, then builds the bean. toJson writes the four keys back in the same order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class XhnHaoSearchResultBeanJsonAdapter(moshi: Moshi) : JsonAdapter<XhnHaoSearchResultBean>() {

    override fun toString(): String {
        // 44 matches the length of the result: 21 prefix characters, 22 for the class name and one
        // closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("XhnHaoSearchResultBean").append(')')
        }
    }

    /**
     * The index of each name here is its case number in fromJson, so data is 0 and time is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "data",
            "message",
            "statecode",
            "time"
    )

    private val dataAdapter: JsonAdapter<Data?> = moshi.adapter(
            Data::class.java,
            emptySet(),
            "data"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "message"
    )

    /**
     * Used for both statecode and time, since both are nullable Int values.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "statecode"
    )

    override fun fromJson(reader: JsonReader): XhnHaoSearchResultBean {
        reader.beginObject()

        var data: Data? = null
        var message: String? = null
        var statecode: Int? = null
        var time: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = dataAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                2 -> statecode = integerAdapter.fromJson(reader)
                3 -> time = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return XhnHaoSearchResultBean(
                data = data,
                message = message,
                statecode = statecode,
                time = time
        )
    }

    override fun toJson(writer: JsonWriter, value_: XhnHaoSearchResultBean?) {
        // The parameter is nullable only at the type level; a null bean throws, so nullable values
        // must be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("statecode")
        integerAdapter.toJson(writer, value_.statecode)
        writer.name("time")
        integerAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
