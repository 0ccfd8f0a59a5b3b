/*
 * Converts Media to and from a JSON object with the keys account_id, account_name and avatar, all
 * handled by one shared Moshi string adapter. fromJson reads the object key by key and routes each
 * recognised key, by its index in options, to a local variable. It skips anything else, then
 * builds Media once the closing brace is consumed. Keys that are not present leave their property
 * null. toJson writes the three keys back in a fixed order.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account_id",
        "account_name",
        "avatar",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "account_id",
        )

    override fun fromJson(reader: JsonReader): Media {
        reader.beginObject()

        var accountId: String? = null
        var accountName: String? = null
        var avatar: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> accountId = this.stringAdapter.fromJson(reader)

                1 -> accountName = this.stringAdapter.fromJson(reader)

                2 -> avatar = this.stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject consumes the closing brace, so a caller reading an enclosing array or object
        // resumes at the next token.
        reader.endObject()
        return Media(
            account_id = accountId,
            account_name = accountName,
            avatar = avatar,
        )
    }

    override fun toJson(writer: JsonWriter, value: Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("account_id")
        this.stringAdapter.toJson(writer, value.account_id)

        writer.name("account_name")
        this.stringAdapter.toJson(writer, value.account_name)

        writer.name("avatar")
        this.stringAdapter.toJson(writer, value.avatar)

        writer.endObject()
    }

    /**
     * 27 equals the length of the appended text.
     */
    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Media)") }
}
