/*
 * Converts Data to and from JSON. fromJson matches keys against one options table by index, reads
 * each value with a per-type adapter, and builds Data only after the object ends. toJson writes
 * all seven keys in a fixed order. A required field fails both when its value is an explicit JSON
 * null and when its key is absent, while max_size and max_width accept either.
 */
package cn.com.elrotor.composebase.qiniuupload.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * The index order here must match the when branches in fromJson; selectName returns -1 for
     * keys not listed.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("domain", "endpoint", "expires", "filepath", "max_size", "upToken", "max_width")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "domain")

    /**
     * Used for expires, and kept separate from nullableIntAdapter, which handles the optional
     * max_width.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "expires")

    /**
     * Uses the boxed Long type so that max_size may decode to null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "maxSize")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxWidth")

    override fun fromJson(reader: JsonReader): Data {
        var domain: String?
        var endpoint: String?
        var expires: Int?
        var filepath: String?
        var maxSize: Long?
        var upToken: String?
        var maxWidth: Int?
        reader.beginObject()
        // Each local starts as null so the checks after endObject can tell which required keys
        // never appeared.
        domain = null
        endpoint = null
        expires = null
        filepath = null
        maxSize = null
        upToken = null
        maxWidth = null
        // Keys may arrive in any order, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields don't
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    domain = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // before the missing-key checks run.
                    if (domain == null) {
                        throw Util.unexpectedNull("domain", "domain", reader)
                    }
                }
                1 -> {
                    endpoint = this.stringAdapter.fromJson(reader)
                    if (endpoint == null) {
                        throw Util.unexpectedNull("endpoint", "endpoint", reader)
                    }
                }
                2 -> {
                    expires = this.intAdapter.fromJson(reader)
                    if (expires == null) {
                        throw Util.unexpectedNull("expires", "expires", reader)
                    }
                }
                3 -> {
                    filepath = this.stringAdapter.fromJson(reader)
                    if (filepath == null) {
                        throw Util.unexpectedNull("filepath", "filepath", reader)
                    }
                }
                4 -> {
                    // Optional: a null or absent value leaves maxSize null.
                    maxSize = this.longAdapter.fromJson(reader)
                }
                5 -> {
                    upToken = this.stringAdapter.fromJson(reader)
                    if (upToken == null) {
                        throw Util.unexpectedNull("upToken", "upToken", reader)
                    }
                }
                6 -> {
                    maxWidth = this.nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        val result: Data
        // The checks run in field order, so if both domain and upToken are absent, only domain is
        // reported.
        if (domain == null) {
            throw Util.missingProperty("domain", "domain", reader)
        } else if (endpoint == null) {
            throw Util.missingProperty("endpoint", "endpoint", reader)
        } else if (expires == null) {
            throw Util.missingProperty("expires", "expires", reader)
        } else if (filepath == null) {
            throw Util.missingProperty("filepath", "filepath", reader)
        } else if (upToken == null) {
            throw Util.missingProperty("upToken", "upToken", reader)
        } else {
            result = Data(domain, endpoint, expires, filepath, maxSize, upToken, maxWidth)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            // This adapter is not null-safe; a caller that needs to write null must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("domain")
            this.stringAdapter.toJson(writer, value_.domain)
            writer.name("endpoint")
            this.stringAdapter.toJson(writer, value_.endpoint)
            writer.name("expires")
            this.intAdapter.toJson(writer, value_.expires)
            writer.name("filepath")
            this.stringAdapter.toJson(writer, value_.filepath)
            writer.name("max_size")
            // Optional fields are always written by name, and a null value goes to the writer,
            // whose null setting decides the output.
            this.longAdapter.toJson(writer, value_.maxSize)
            writer.name("upToken")
            this.stringAdapter.toJson(writer, value_.upToken)
            writer.name("max_width")
            this.nullableIntAdapter.toJson(writer, value_.maxWidth)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 26 is only the initial buffer size; the result is "GeneratedJsonAdapter(Data)".
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(")
        sb.append("Data")
        sb.append(')')
        return sb.toString()
    }
}
