/*
 * Converts SmartCardDialogData to and from a JSON object with "role" and "tag" keys, handing each
 * value to the adapter Moshi resolves for its type. fromJson accepts the keys in any order and
 * skips unknown ones. It clears one bit of a mask for each parameter it reads. If both were read,
 * it calls the constructor directly; otherwise it calls Kotlin's synthetic defaults constructor
 * with the mask, so missing parameters get their declared defaults. toJson always writes both
 * keys, and the reflected constructor is looked up once and then cached.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SmartCardDialogDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmartCardDialogData>() {
    /**
     * Index 0 is "role" and index 1 is "tag"; these indices must match the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("role", "tag")

    private val roleAdapter: JsonAdapter<SmartCardRoleData> =
        moshi.adapter<SmartCardRoleData>(SmartCardRoleData::class.java, emptySet(), "role")

    private val tagAdapter: JsonAdapter<SmartCardTagData> =
        moshi.adapter<SmartCardTagData>(SmartCardTagData::class.java, emptySet(), "tag")

    @Volatile
    private var constructorRef: Constructor<SmartCardDialogData>? = null

    override fun fromJson(reader: JsonReader): SmartCardDialogData {
        var role: SmartCardRoleData? = null
        var tag: SmartCardTagData? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    role = roleAdapter.fromJson(reader)
                    // Clearing bit 0 records that role was supplied, so -1 (0xffffffff) becomes
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    tag = tagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name, or the reader would stop on
                    // it at the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits are cleared only when both keys appeared; with only "role" the mask is
        // 0xfffffffe and the reflective branch runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return SmartCardDialogData(
                role = role,
                tag = tag
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The synthetic constructor takes both parameters, an int mask whose set bits
                // select the defaults to use, and a marker type.
                constructorRef = SmartCardDialogData::class.java.getDeclaredConstructor(
                    SmartCardRoleData::class.java,
                    SmartCardTagData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Concurrent first calls may each look the constructor up; the volatile write
                // makes whichever value is stored visible to later calls.
                this.constructorRef = constructorRef
            }
            // The trailing null fills the marker parameter, which is only there to tell this
            // constructor apart from the others.
            return constructorRef.newInstance(
                role,
                tag,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are rejected, so callers wanting null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SmartCardDialogData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        roleAdapter.toJson(writer, value_.role)
        writer.name("tag")
        tagAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SmartCardDialogData").append(')')
    }
}
