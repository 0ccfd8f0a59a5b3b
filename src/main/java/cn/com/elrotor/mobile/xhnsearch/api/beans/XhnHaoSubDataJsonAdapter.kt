/*
 * Converts single account objects between JSON and XhnHaoSubData. Two child adapters cover all
 * five fields: one nullable Int adapter for account_id and is_focus, and one nullable String
 * adapter for account_name, avatar and desc. Reading takes keys in any order, skips unknown ones
 * and leaves missing ones null. Writing emits all five keys in the same order as the options list.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class XhnHaoSubDataJsonAdapter(moshi: Moshi): JsonAdapter<XhnHaoSubData>() {

    private val options =JsonReader.Options.of(
        "account_id",
        "account_name",
        "avatar",
        "desc",
        "is_focus"
    )

    /**
     * Shared by accountId and isFocus, although its label names only the first.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "accountId"
    )

    /**
     * Shared by accountName, avatar and desc.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accountName"
    )

    override fun fromJson(reader: JsonReader): XhnHaoSubData {
        reader.beginObject()
        var accountId: Int? = null
        var accountName: String? = null
        var avatar: String? = null
        var desc: String? = null
        var isFocus: Int? = null
        while(reader.hasNext()){
            // The branch numbers follow the order of the options list, so the two must change
            // together when a key is added.
            when(reader.selectName(options)){
                0 -> accountId = integerAdapter.fromJson(reader)
                1 -> accountName = stringAdapter.fromJson(reader)
                2 -> avatar = stringAdapter.fromJson(reader)
                3 -> desc = stringAdapter.fromJson(reader)
                4 -> isFocus = integerAdapter.fromJson(reader)
                -1 -> {
                    // Consumes the unknown key and its whole value, including any nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return XhnHaoSubData(
            accountId = accountId,
            accountName = accountName,
            avatar = avatar,
            desc = desc,
            isFocus = isFocus
        )
    }

    override fun toJson(writer: JsonWriter, value: XhnHaoSubData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_id")
        integerAdapter.toJson(writer,value.accountId)
        writer.name("account_name")
        stringAdapter.toJson(writer,value.accountName)
        writer.name("avatar")
        stringAdapter.toJson(writer,value.avatar)
        writer.name("desc")
        stringAdapter.toJson(writer,value.desc)
        writer.name("is_focus")
        integerAdapter.toJson(writer,value.isFocus)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(XhnHaoSubData)")
    }
}
