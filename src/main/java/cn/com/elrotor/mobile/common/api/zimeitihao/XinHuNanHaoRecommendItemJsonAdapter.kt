/*
 * Converts XinHuNanHaoRecommendItem to and from a JSON object by hand, using one String adapter
 * and one Int adapter taken from the supplied Moshi. fromJson walks the object's keys once,
 * matches each key to an index through options, and builds the item only after endObject. toJson
 * writes the ten names in the same fixed order. Both directions must stay in step with options
 * when a field is added or renamed.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class XinHuNanHaoRecommendItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XinHuNanHaoRecommendItem>() {

    /**
     * selectName returns a key's position in this list, so "desc" maps to 6 and "unread" maps to
     * 9. The when branches in fromJson depend on this order, so reordering the list without
     * updating them sends values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_id", "group_name", "account_id", "account_name",
            "avatar", "describe", "desc", "is_focus", "style", "unread")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "group_id")

    /**
     * javaObjectType requests boxed Integer, and Moshi makes that adapter null-safe, so a JSON
     * null for unread reads back as null instead of failing.
     */
    private val intAdapter:JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "unread")

    override fun toString(): String = "GeneratedJsonAdapter(XinHuNanHaoRecommendItem)"

    override fun fromJson(reader: JsonReader): XinHuNanHaoRecommendItem {
        // Each local starts null and is set only when its key appears, so an empty object {}
        // yields an item with all ten properties null.
        var groupId: String? = null
        var groupName: String? = null
        var accountId: String? = null
        var accountName: String? = null
        var avatar: String? = null
        var describe: String? = null
        var desc: String? = null
        var isFocus: String? = null
        var style: String? = null
        var unread: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // For an unrecognised key, both the name and its whole value are skipped, even a
                // nested object or array, so the next loop pass starts on the following key.
                reader.skipName()
                reader.skipValue()
            }
            // If a key appears twice, the later value overwrites the earlier one.
            0 -> groupId = stringAdapter.fromJson(reader)
            1 -> groupName = stringAdapter.fromJson(reader)
            2 -> accountId = stringAdapter.fromJson(reader)
            3 -> accountName = stringAdapter.fromJson(reader)
            4 -> avatar = stringAdapter.fromJson(reader)
            5 -> describe = stringAdapter.fromJson(reader)
            6 -> desc = stringAdapter.fromJson(reader)
            7 -> isFocus = stringAdapter.fromJson(reader)
            8 -> style = stringAdapter.fromJson(reader)
            // unread must be a JSON number or null; a JSON string value for unread goes through
            // the Int adapter here, not the String adapter.
            9 -> unread = intAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return XinHuNanHaoRecommendItem(
            group_id = groupId,
            group_name = groupName,
            account_id = accountId,
            account_name = accountName,
            avatar = avatar,
            describe = describe,
            desc = desc,
            is_focus = isFocus,
            style = style,
            unread = unread
            )
    }

    /**
     * Each value is written through the same adapter that fromJson uses for it, so a write
     * followed by a read keeps every property as it was.
     */
    override fun toJson(writer: JsonWriter, value_: XinHuNanHaoRecommendItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        stringAdapter.toJson(writer, value_.group_id)
        writer.name("group_name")
        stringAdapter.toJson(writer, value_.group_name)
        writer.name("account_id")
        stringAdapter.toJson(writer, value_.account_id)
        writer.name("account_name")
        stringAdapter.toJson(writer, value_.account_name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("describe")
        stringAdapter.toJson(writer, value_.describe)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("is_focus")
        stringAdapter.toJson(writer, value_.is_focus)
        writer.name("style")
        stringAdapter.toJson(writer, value_.style)
        writer.name("unread")
        intAdapter.toJson(writer,value_.unread)
        writer.endObject()
    }
}
