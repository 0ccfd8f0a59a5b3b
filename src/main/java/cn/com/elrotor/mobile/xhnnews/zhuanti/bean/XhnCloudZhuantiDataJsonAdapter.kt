/*
 * Converts XhnCloudZhuantiData to and from a JSON object with the keys "ID", "Tag", "Cnt" and
 * "data". fromJson reads the keys in any order, records which ones were present, then builds a
 * default instance and assigns only those fields. A missing key therefore keeps the object's
 * default, while a key sent as null overwrites it with null. toJson always writes all four keys,
 * and the three string fields share one string adapter.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class XhnCloudZhuantiDataJsonAdapter(moshi: Moshi) : JsonAdapter<XhnCloudZhuantiData>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson (ID=0,
     * Tag=1, Cnt=2, data=3), so any change to this list must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID",
        "Tag",
        "Cnt",
        "data",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "iD")

    /**
     * Builds the List<BaseNewsItem> type so that each element is decoded by whatever adapter Moshi
     * supplies for BaseNewsItem.
     */
    private val listAdapter: JsonAdapter<List<BaseNewsItem>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, BaseNewsItem::class.java),
            kotlin.collections.emptySet(), "data")
    override fun toString(): String = "GeneratedJsonAdapter(XhnCloudZhuantiData)"

    override fun fromJson(reader: JsonReader): XhnCloudZhuantiData {
        var iD: String? = null
        var tag: String? = null
        var cnt: String? = null
        var data: List<BaseNewsItem>? = null
        // The flags tell an absent key from one whose value is null: {"Tag":null} sets tagSet and
        // later assigns null, while a body without "Tag" leaves the default in place.
        var iDSet: Boolean = false
        var tagSet: Boolean = false
        var cntSet: Boolean = false
        var dataSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iD = stringAdapter.fromJson(reader)
                    iDSet = true
                }

                1 -> {
                    tag = stringAdapter.fromJson(reader)
                    tagSet = true
                }

                2 -> {
                    cnt = stringAdapter.fromJson(reader)
                    cntSet = true
                }

                3 -> {
                    data = listAdapter.fromJson(reader)
                    dataSet = true
                }

                -1 -> {
                    // Unknown keys are skipped as a name and its value, so the reader is left at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Needs a no-argument constructor; present fields are applied after construction.
        return XhnCloudZhuantiData().apply {
            if (iDSet) {
                this.ID = iD
            }
            if (tagSet) {
                this.tag = tag
            }
            if (cntSet) {
                this.cnt = cnt
            }
            if (dataSet) {
                this.data = data
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: XhnCloudZhuantiData?) {
        // A null object cannot be written directly, only through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        stringAdapter.toJson(writer, value_.ID)
        writer.name("Tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("Cnt")
        stringAdapter.toJson(writer, value_.cnt)
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
