/*
 * Converts JSON objects to and from QuestionListBean, whose properties are assigned after
 * construction instead of being passed to a constructor. Reading records, for each key, both the
 * value and a flag showing that the key appeared. Afterwards a bean is made with the no-argument
 * constructor and only the flagged properties are overwritten, so absent keys keep the bean's
 * initial values. Integer fields reject an explicit JSON null, while the string and data fields
 * accept it.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.QuestionListBean.QuestionListData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionListBean>() {
    /**
     * "statecode" and "state_code" are separate keys that fill oldStateCode and stateCode. Each
     * index here must match its branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message", "statecode",
            "request_time", "state_code")

    private val questionListDataAdapter: JsonAdapter<QuestionListData?> = moshi.adapter(
            QuestionListData::class.java, emptySet(), "data")

    /**
     * This adapter is shared by error_id, statecode and state_code, all of which map to Int
     * properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(),
            "errorID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("QuestionListBean").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionListBean {
        var data: QuestionListData? = null
        var errorID: Int? = null
        var message: String? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null
        reader.beginObject()
        // A flag, rather than a null test, tells a missing key apart from one present with JSON
        // null. For data, message and requestTime, an explicit null still overwrites the initial
        // value.
        var `data$isSet` = false
        var `errorID$isSet` = false
        var `message$isSet` = false
        var `oldStateCode$isSet` = false
        var `requestTime$isSet` = false
        var `stateCode$isSet` = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = questionListDataAdapter.fromJson(reader)
                    `data$isSet` = true
                }

                1 -> {
                    errorID = intAdapter.fromJson(reader)
                    if (errorID == null) {
                        // An explicit null cannot go into the Int property, so reading fails here
                        // with an error that names both the property and the JSON key.
                        throw Util.unexpectedNull("errorID", "error_id", reader)
                    }
                    `errorID$isSet` = true
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    `message$isSet` = true
                }

                3 -> {
                    oldStateCode = intAdapter.fromJson(reader)
                    if (oldStateCode == null) {
                        throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                    }
                    `oldStateCode$isSet` = true
                }

                4 -> {
                    requestTime = stringAdapter.fromJson(reader)
                    `requestTime$isSet` = true
                }

                5 -> {
                    stateCode = intAdapter.fromJson(reader)
                    if (stateCode == null) {
                        throw Util.unexpectedNull("stateCode", "state_code", reader)
                    }
                    `stateCode$isSet` = true
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // For example, {"error_id":3,"message":"ok"} sets errorID to 3 and message to "ok". Data,
        // requestTime, oldStateCode and stateCode keep whatever the constructor gave them.
        val result = QuestionListBean()
        if (`data$isSet`) {
            result.data = data
        }
        if (`errorID$isSet`) {
            @Suppress("ReplaceNotNullAssertionWithElvisReturn")
            result.errorID = errorID!!
        } else {
            result.errorID = result.errorID
        }
        if (`message$isSet`) {
            result.message = message
        }
        if (`oldStateCode$isSet`) {
            @Suppress("ReplaceNotNullAssertionWithElvisReturn")
            result.oldStateCode = oldStateCode!!
        } else {
            result.oldStateCode = result.oldStateCode
        }
        if (`requestTime$isSet`) {
            result.requestTime = requestTime
        }
        if (`stateCode$isSet`) {
            @Suppress("ReplaceNotNullAssertionWithElvisReturn")
            result.stateCode = stateCode!!
        } else {
            result.stateCode = result.stateCode
        }
        return result
    }

    /**
     * A null bean is refused, as in the detail adapter. All six properties are written, each under
     * the same key that fromJson reads it from.
     */
    override fun toJson(writer: JsonWriter, value: QuestionListBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        questionListDataAdapter.toJson(writer, value.data)
        writer.name("error_id")
        intAdapter.toJson(writer, value.errorID)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("statecode")
        intAdapter.toJson(writer, value.oldStateCode)
        writer.name("request_time")
        stringAdapter.toJson(writer, value.requestTime)
        writer.name("state_code")
        intAdapter.toJson(writer, value.stateCode)
        writer.endObject()
    }
}
