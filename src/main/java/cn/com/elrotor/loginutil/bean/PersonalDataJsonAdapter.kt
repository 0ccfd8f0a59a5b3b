/*
 * Converts PersonalData to and from a JSON object whose five keys are all strings. Reading walks
 * the object one key at a time and matches each name against a fixed options table. The data class
 * is built only after the closing brace. Writing emits every key in a fixed order. One string
 * adapter serves all five fields.
 */
package cn.com.elrotor.loginutil.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonalDataJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalData>() {
    /**
     * selectName returns the index in this list, so its order must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "photo", "username", "comment_number", "media_number")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

    override fun fromJson(reader: JsonReader): PersonalData {
        var uid: String? = null
        var photo: String? = null
        var username: String? = null
        var commentNumber: String? = null
        var mediaNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped together with its value. A repeated key
            // overwrites the earlier value, and an absent key leaves its field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uid = stringAdapter.fromJson(reader)
                1 -> photo = stringAdapter.fromJson(reader)
                2 -> username = stringAdapter.fromJson(reader)
                3 -> commentNumber = stringAdapter.fromJson(reader)
                4 -> mediaNumber = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PersonalData(uid = uid, photo = photo, username = username, comment_number = commentNumber, media_number = mediaNumber)
    }

    override fun toJson(writer: JsonWriter, value_: PersonalData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("photo")
        stringAdapter.toJson(writer, value_.photo)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("comment_number")
        stringAdapter.toJson(writer, value_.comment_number)
        writer.name("media_number")
        stringAdapter.toJson(writer, value_.media_number)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact result length: 21 for the prefix, 12 for the class name and 1 for the
        // parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("PersonalData")
            append(')')
        }
    }
}
