/*
 * Reads and writes PersonalPageBeanForRmt, whose JSON mixes its own "data" object with five fields
 * inherited from VocBaseResponse. fromJson collects each value into a local and builds the object
 * from data alone. It then copies the inherited fields onto it as mutable properties, so
 * base-class values survive for keys the JSON lacks. toJson writes all six keys in options order,
 * and the two strings and three ints each share one adapter per type.
 */
package cn.com.elrotor.loginutil.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalPageBeanForRmtJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalPageBeanForRmt>() {
    /**
     * "statecode" and "state_code" are both listed, and they fill separate properties:
     * oldStateCode and stateCode.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "error_id", "message", "statecode", "request_time", "state_code")

    private val dataAdapter: JsonAdapter<PersonalData?> =
        moshi.adapter(PersonalData::class.java, emptySet(), "data")

    private val errorIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "errorID")

    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): PersonalPageBeanForRmt {
        var data: PersonalData? = null
        var errorID: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null
        // Nullable fields are only copied over when their key was present in the JSON
        var message_set = false
        var requestTime_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = dataAdapter.fromJson(reader)
                // A null for an int key is rejected through Util.unexpectedNull, which names both
                // the property and its JSON key.
                1 -> errorID = errorIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "errorID", "error_id", reader
                    )
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    message_set = true
                }
                3 -> oldStateCode = errorIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "oldStateCode", "statecode", reader
                    )
                4 -> {
                    requestTime = messageAdapter.fromJson(reader)
                    requestTime_set = true
                }
                5 -> stateCode = errorIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "stateCode", "state_code", reader
                    )
            }
        }
        reader.endObject()
        val result = PersonalPageBeanForRmt(data = data)
        // An int field keeps the base-class value when its key was absent; for example,
        // {"data":{}} leaves errorID as VocBaseResponse set it.
        result.errorID = errorID ?: result.errorID
        // Unlike the ints, a present key wins even with a null value. {"message":null} sets
        // message to null, while omitting the key keeps the base-class value.
        if (message_set) {
            result.message = message
        }
        result.oldStateCode = oldStateCode ?: result.oldStateCode
        if (requestTime_set) {
            result.requestTime = requestTime
        }
        result.stateCode = stateCode ?: result.stateCode
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PersonalPageBeanForRmt?) {
        // Writing a null bean directly throws, so the caller must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error_id")
        errorIdAdapter.toJson(writer, value_.errorID)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("statecode")
        errorIdAdapter.toJson(writer, value_.oldStateCode)
        writer.name("request_time")
        messageAdapter.toJson(writer, value_.requestTime)
        writer.name("state_code")
        errorIdAdapter.toJson(writer, value_.stateCode)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 = 21 for the prefix + 22 for the class name + 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("PersonalPageBeanForRmt")
            append(')')
        }
    }
}
