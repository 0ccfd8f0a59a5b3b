/*
 * Reads and writes ContentThemeBaseData as JSON with Moshi. fromJson walks the object once,
 * matches each key by its index in options and passes the value to one of three child adapters. It
 * then builds the data class from its three own fields and copies the five fields inherited from
 * VocBaseResponse, but only the ones whose keys appeared. toJson writes the same eight keys back
 * out. The keys "statecode" and "state_code" fill two separate fields.
 */
package cn.com.elrotor.loginutil.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Json 解析generateAdapter 类
 */
internal class ContentThemeBaseDataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ContentThemeBaseData>() {
	/**
	 * selectName returns a position in this list, so this order must match the when branches in
	 * fromJson: "data" is 0 and "state_code" is 7. The last five keys fill fields inherited from
	 * VocBaseResponse.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("data", "current_page",
			"list_version", "error_id", "message", "statecode", "request_time", "state_code")

	private val nullableListOfContentThemeDataAdapter:
			JsonAdapter<List<ContentThemeData>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, ContentThemeData::class.java),
			emptySet(), "data")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "current_page")

	/**
	 * This single int adapter serves error_id, statecode and state_code, despite its label.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
			"errorID")

	override fun fromJson(reader: JsonReader): ContentThemeBaseData {
		var data: List<ContentThemeData>? = null
		var currentPage: String? = null
		var listVersion: String? = null
		var message: String? = null
		// The int locals start at 0 only as placeholders. Each is read only when its matching Set
		// flag is true.
		var oldStateCode = 0
		var requestTime: String? = null
		var errorID = 0
		var stateCode = 0

		// The flags record which inherited keys were present, so an absent key keeps the value the
		// constructor gave result.
		var oldErrorIDSet = false
		var messageSet = false
		var oldStateCodeSet = false
		var requestTimeSet = false
		var stateCodeSet = false

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					data = nullableListOfContentThemeDataAdapter.fromJson(reader)
				}
				1 -> {
					currentPage = nullableStringAdapter.fromJson(reader)
				}
				2 -> {
					listVersion = nullableStringAdapter.fromJson(reader)
				}
				3 -> {
					// A JSON null for any int key throws an error naming both the field and the
					// key. A key that is missing entirely does not throw.
					errorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorID",
							"error_id", reader)
					oldErrorIDSet = true
				}
				4 -> {
					message = nullableStringAdapter.fromJson(reader)
					messageSet = true
				}
				5 -> {
					oldStateCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldStateCode",
							"statecode", reader)
					oldStateCodeSet = true
				}
				6 -> {
					requestTime = nullableStringAdapter.fromJson(reader)
					requestTimeSet = true
				}
				7 -> {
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

		val result = ContentThemeBaseData(
				data = data,
				current_page = currentPage,
				list_version = listVersion
		)
		// An inherited field is overwritten only if its key appeared, even when the value read was
		// a null message or request_time. For example, a body with only "state_code": 200 sets
		// stateCode to 200 and leaves the other four at their defaults.
		result.errorID = if (oldErrorIDSet) errorID else result.errorID
		result.message = if (messageSet) message else result.message
		result.oldStateCode = if (oldStateCodeSet) oldStateCode else result.oldStateCode
		result.requestTime = if (requestTimeSet) requestTime else result.requestTime
		result.stateCode = if (stateCodeSet) stateCode else result.stateCode
		return result
	}

	/**
	 * Writes all eight keys in the same order as options. Callers that may hold a null value must
	 * wrap the adapter with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value_: ContentThemeBaseData?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		nullableListOfContentThemeDataAdapter.toJson(writer, value_.data)
		writer.name("current_page")
		nullableStringAdapter.toJson(writer, value_.current_page)
		writer.name("list_version")
		nullableStringAdapter.toJson(writer, value_.list_version)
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
	 * Capacity 42 is exact: 21 characters for the prefix, 20 for the class name and 1 for the
	 * closing parenthesis.
	 */
	override fun toString(): String = buildString(42) {
		append("GeneratedJsonAdapter(").append("ContentThemeBaseData").append(')')
	}
}
