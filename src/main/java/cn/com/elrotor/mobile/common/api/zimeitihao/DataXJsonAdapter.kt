/*
 * Reads and writes DataX values as JSON objects with five snake_case keys. fromJson scans the
 * object once and sends each recognised key to one of two shared child adapters. toJson writes the
 * same keys in a fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@StabilityInferred(parameters = 0)
class DataXJsonAdapter(moshi: Moshi) : JsonAdapter<DataX>() {
    /**
     * Positions 0 to 4 must match the branches in fromJson. Reordering one without the other puts
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_id", "account_name",
            "avatar", "desc", "is_focus")

    /**
     * This adapter serves both integer fields, account_id and is_focus, and stringAdapter serves
     * all three string fields.
     */
    private val accountIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "accountId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "accountName")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DataX {
        // Every local starts null, so a key absent from the JSON gives a null property, and a
        // repeated key keeps its last value.
        var accountId: Int? = null
        var accountName: String? = null
        var avatar: String? = null
        var desc: String? = null
        var isFocus: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unrecognised key, both the name and its value are skipped, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accountId = accountIdAdapter.fromJson(reader)
                1 -> accountName = stringAdapter.fromJson(reader)
                2 -> avatar = stringAdapter.fromJson(reader)
                3 -> desc = stringAdapter.fromJson(reader)
                4 -> isFocus = accountIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DataX(
            accountId,
            accountName,
            avatar,
            desc,
            isFocus
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DataX?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_id")
        accountIdAdapter.toJson(writer, value.accountId)
        writer.name("account_name")
        stringAdapter.toJson(writer, value.accountName)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("desc")
        stringAdapter.toJson(writer, value.desc)
        writer.name("is_focus")
        accountIdAdapter.toJson(writer, value.isFocus)
        writer.endObject()
    }

    /**
     * 27 equals the result length: 21 for the prefix with its open parenthesis, 5 for DataX and 1
     * for the close.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("DataX").append(')')
    }
}
