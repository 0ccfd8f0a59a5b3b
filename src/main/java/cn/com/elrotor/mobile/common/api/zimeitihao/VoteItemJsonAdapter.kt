/*
 * Converts VoteItem to and from a JSON object using the six key names in options. Reading walks
 * the object's keys once and matches each one to an index in options. It sends the value to a
 * shared String, Int or Float adapter taken from the Moshi instance at construction. It then
 * builds the item from locals, which stay null when a key is missing. Writing emits all six keys
 * in a fixed order through the same adapters.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoteItemJsonAdapter(moshi: Moshi) : JsonAdapter<VoteItem>() {

    override fun toString(): String {
        // Capacity 30 is the exact length of the result: 21 characters for the prefix, 8 for
        // VoteItem and 1 for the closing parenthesis.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("VoteItem").append(')')
        }
    }

    /**
     * The position of each name in this list is the index that selectName returns, so the entries
     * must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "vote_id",
            "title",
            "votes",
            "rate",
            "rateFloat"
    )

    /**
     * One adapter serves id, vote_id, title and rate; the last argument is not the JSON key that
     * is read.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
    )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "votes"
    )

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "rateFloat"
    )

    override fun fromJson(reader: JsonReader): VoteItem {
        reader.beginObject()

        var id: String? = null
        var voteId: String? = null
        var title: String? = null
        var votes: Int? = null
        var rate: String? = null
        var rateFloat: Float? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> voteId = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> votes = integerAdapter.fromJson(reader)
                4 -> rate = stringAdapter.fromJson(reader)
                5 -> rateFloat = floatAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VoteItem(
                id = id,
                vote_id = voteId,
                title = title,
                votes = votes,
                rate = rate,
                rateFloat = rateFloat
        )
    }

    override fun toJson(writer: JsonWriter, value_: VoteItem?) {
        // Null values are rejected here, so callers writing an optional VoteItem must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written even when it is null; whether null entries appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("vote_id")
        stringAdapter.toJson(writer, value_.vote_id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("votes")
        integerAdapter.toJson(writer, value_.votes)
        writer.name("rate")
        stringAdapter.toJson(writer, value_.rate)
        writer.name("rateFloat")
        floatAdapter.toJson(writer, value_.rateFloat)
        writer.endObject()
    }
}
