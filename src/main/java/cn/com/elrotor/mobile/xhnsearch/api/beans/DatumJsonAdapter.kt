/*
 * Reads and writes Datum with Moshi, reusing one Int adapter and one String adapter across its
 * seven properties. fromJson maps each recognized name by its index in options, skips unknown
 * names, and clears one mask bit per property read. When all seven bits are cleared the primary
 * constructor runs; otherwise a cached reflective constructor applies the defaults for missing
 * fields. toJson writes every name in the same fixed order as options.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DatumJsonAdapter(moshi: Moshi) : JsonAdapter<Datum>() {
    /**
     * The position of each name is its case number in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "name", "url", "pic",
            "start_time", "end_time",
            "state",
        )

    /**
     * This adapter serves both id and state; javaObjectType yields java.lang.Integer, so a JSON
     * null becomes a Kotlin null.
     */
    private val idAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "id",
        )

    /**
     * One String adapter is shared by name, url, pic, start_time and end_time, even though it is
     * created with the label "name".
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "name",
        )

    /**
     * Volatile for thread-safe lazy init.
     */
    @Volatile
    private var constructorRef: Constructor<Datum>? = null

    /**
     * run returns the last expression of whichever branch below is taken.
     */
    override fun fromJson(reader: JsonReader): Datum =
        run {
            var id: Int? = null
            var name: String? = null
            var url: String? = null
            var pic: String? = null
            var startTime: String? = null
            var endTime: String? = null
            var state: Int? = null
            // Bits 0 to 6 track id through state in options order; for example, JSON holding only
            // id and state leaves -1 and not 1 and not 64 = 0xFFFFFFBE.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        // A duplicate key overwrites the earlier value and clears the same bit
                        // again.
                        id = idAdapter.fromJson(reader); mask0 = mask0 and 1.inv()
                    }

                    1 -> {
                        name = stringAdapter.fromJson(reader); mask0 = mask0 and 2.inv()
                    }

                    2 -> {
                        url = stringAdapter.fromJson(reader); mask0 = mask0 and 4.inv()
                    }

                    3 -> {
                        pic = stringAdapter.fromJson(reader); mask0 = mask0 and 8.inv()
                    }

                    4 -> {
                        startTime = stringAdapter.fromJson(reader); mask0 = mask0 and 16.inv()
                    }

                    5 -> {
                        endTime = stringAdapter.fromJson(reader); mask0 = mask0 and 32.inv()
                    }

                    6 -> {
                        state = idAdapter.fromJson(reader); mask0 = mask0 and 64.inv()
                    }
                }
            }
            reader.endObject()
            // 0xFFFFFF80 means all seven low bits are cleared, so every property was present,
            // possibly as an explicit null.
            if (mask0 == 0xffffff80.toInt()) {
                Datum(
                    id = id,
                    name = name,
                    url = url,
                    pic = pic,
                    startTime = startTime,
                    endTime = endTime,
                    state = state,
                )
            } else {
                // The signature is the seven property types, then the primitive int mask
                // (Integer.TYPE) and the marker; the lookup runs at most once per race and is then
                // cached.
                val localConstructor: Constructor<Datum> =
                    this.constructorRef
                        ?: Datum::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also {
                            this.constructorRef = it
                        }
                // Set mask bits make the constructor use the declared defaults, which are all null
                // here, for properties missing from the JSON.
                localConstructor.newInstance(
                    id,
                    name,
                    url,
                    pic,
                    startTime,
                    endTime,
                    state,
                    mask0,
                    null,
                )
            }
        }

    override fun toJson(
        writer: JsonWriter,
        value_: Datum?,
    ) {
        // Datum values themselves may not be null here; callers wanting nulls wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("pic")
        stringAdapter.toJson(writer, value_.pic)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("state")
        idAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    /**
     * 27 is only the initial builder capacity and matches the length of
     * "GeneratedJsonAdapter(Datum)".
     */
    override fun toString(): String =
        buildString(27) {
            append("GeneratedJsonAdapter(").append("Datum").append(')')
        }
}
