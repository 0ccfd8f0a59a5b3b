package app.text

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/** Written from its callers (the decompiled Moshi adapters' toJson): writes an Int, then the next property's name. */
object JsonWriteHelper {

    @JvmStatic
    fun writeIntThenName(value: Int, adapter: JsonAdapter<Int>, writer: JsonWriter, name: String) {
        adapter.toJson(writer, value)
        writer.name(name)
    }
}
