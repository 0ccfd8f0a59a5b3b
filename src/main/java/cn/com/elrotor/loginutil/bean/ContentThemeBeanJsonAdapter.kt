/*
 * Reads and writes the ContentThemeBean wrapper as JSON with Moshi. The "data" key is decoded by
 * the adapter Moshi resolves for ContentThemeBaseData, and the other five keys fill fields
 * inherited from VocBaseResponse. Each inherited field is copied onto the result only if its key
 * was present. toJson always writes all six keys.
 */
package cn.com.elrotor.loginutil.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ContentThemeBeanJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ContentThemeBean>() {
	/**
	 * Indices follow this order: "data" is 0 and the five inherited keys are 1 to 5. Reordering
	 * this list breaks fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("data", "error_id", "message",
			"statecode", "request_time", "state_code")

	/**
	 * The inner object carries its own error and state keys, which are parsed apart from the outer
	 * ones read here.
	 */
	private val nullableContentThemeBaseDataAdapter:
			JsonAdapter<ContentThemeBaseData?> = moshi.adapter(ContentThemeBaseData::class.java,
			emptySet(), "data")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorID")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "message")

	override fun fromJson(reader: JsonReader): ContentThemeBean {
		var data: ContentThemeBaseData? = null
		var errorID = 0
		var message: String? = null
		var oldStateCode = 0
		var requestTime: String? = null
		var stateCode = 0

		var oldErrorIDSet = false
		var messageSet = false
		var oldStateCodeSet = false
		var requestTimeSet = false
		var stateCodeSet = false

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					data = nullableContentThemeBaseDataAdapter.fromJson(reader)
				}
				1 -> {
					// A JSON null here, or for statecode or state_code, throws. The nullable
					// string keys accept null.
					errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID",
							"error_id", reader)
					oldErrorIDSet = true
				}
				2 -> {
					message = nullableStringAdapter.fromJson(reader)
					messageSet = true
				}
				3 -> {
					oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode",
							"statecode", reader)
					oldStateCodeSet = true
				}
				4 -> {
					requestTime = nullableStringAdapter.fromJson(reader)
					requestTimeSet = true
				}
				5 -> {
					stateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
							"state_code", reader)
					stateCodeSet = true
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		
		val result = ContentThemeBean(
				data = data
		)
		// Inherited fields change only when their key was read. A body that holds just "data"
		// keeps the defaults that VocBaseResponse sets.
		result.errorID = if (oldErrorIDSet) errorID else result.errorID
		result.message = if (messageSet) message else result.message
		result.oldStateCode = if (oldStateCodeSet) oldStateCode else result.oldStateCode
		result.requestTime = if (requestTimeSet) requestTime else result.requestTime
		result.stateCode = if (stateCodeSet) stateCode else result.stateCode
		return result
	}

	/**
	 * Writes all six keys in options order, with the nested data object first.
	 */
	override fun toJson(writer: JsonWriter, value_: ContentThemeBean?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		nullableContentThemeBaseDataAdapter.toJson(writer, value_.data)
		writer.name("error_id")
		intAdapter.toJson(writer, value_.errorID)
		writer.name("message")
		nullableStringAdapter.toJson(writer, value_.message)
		writer.name("statecode")
		intAdapter.toJson(writer, value_.oldStateCode)
		writer.name("request_time")
		nullableStringAdapter.toJson(writer, value_.requestTime)
		writer.name("state_code")
		intAdapter.toJson(writer, value_.stateCode)
		writer.endObject()
	}

	/**
	 * Capacity 38 is exact: 21 characters for the prefix, 16 for ContentThemeBean and 1 for the
	 * closing parenthesis.
	 */
	override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("ContentThemeBean").append(')')
	}
}
