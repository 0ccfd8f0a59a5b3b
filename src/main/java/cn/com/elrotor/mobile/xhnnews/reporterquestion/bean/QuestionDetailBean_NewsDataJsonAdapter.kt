/*
 * Converts between JSON objects and QuestionDetailBean.NewsData, whose eight values are all
 * nullable Strings sharing one adapter. fromJson notes in mask0 which keys appeared and calls the
 * primary constructor when all eight did. Otherwise it calls the cached Kotlin defaults
 * constructor reflectively, so absent keys get their declared defaults. toJson writes the eight
 * keys in the same order as options.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class QuestionDetailBean_NewsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionDetailBean.NewsData>() {

    /**
     * Keys are matched exactly as listed, capitals in "Title" and "PicUrl" included; key n in this
     * list clears bit 1 shl n in mask0.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("tid", "Title", "Arttype", "AddTime", "org_id", "PicUrl", "url", "news_scheme")

    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "tid"
        )

    @Volatile
    var constructor: Constructor<QuestionDetailBean.NewsData>? = null

    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(QuestionDetailBean.NewsData)") }

    override fun fromJson(reader: JsonReader): QuestionDetailBean.NewsData {
        reader.beginObject()
        // Every bit starts set, meaning every parameter still wants its default. A JSON null still
        // clears its bit, so it replaces the default with null.
        var mask0 = -1
        var tid: String? = null
        var title: String? = null
        var artType: String? = null
        var addTime: String? = null
        var orgId: String? = null
        var picUrl: String? = null
        var url: String? = null
        var scheme: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped without touching mask0; a repeated
                    // key overwrites the earlier value.
                    reader.skipValue()
                }
                0 -> {
                    tid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    artType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    addTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    orgId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    picUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    scheme = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        // Eight cleared bits give -1 and not 255, which is -256. If only "news_scheme" is missing,
        // bit 128 stays set, mask0 is -128 and the defaults path runs.
        reader.endObject()
        // All fields present: call the primary constructor directly
        if (mask0 == -256) {
            return QuestionDetailBean.NewsData(
                tid,
                title,
                artType,
                addTime,
                orgId,
                picUrl,
                url,
                scheme,
            )
        }
        // Some fields missing: use the synthetic defaults constructor with the mask
        val localConstructor: Constructor<QuestionDetailBean.NewsData> =
            this.constructor ?: QuestionDetailBean.NewsData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructor = it
            }
        // The mask tells the defaults constructor which parameters to default, and the trailing
        // null fills the marker parameter. Reflection exceptions are not caught here.
        return localConstructor.newInstance(
            tid,
            title,
            artType,
            addTime,
            orgId,
            picUrl,
            url,
            scheme,
            mask0,
            null
        )
    }

    /**
     * Only non-null values can be written; wrap this adapter with nullSafe() for nullable
     * NewsData.
     */
    override fun toJson(writer: JsonWriter, value_: QuestionDetailBean.NewsData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("tid")
        stringAdapter.toJson(writer, value_.tid)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("Arttype")
        stringAdapter.toJson(writer, value_.artType)
        writer.name("AddTime")
        stringAdapter.toJson(writer, value_.addTime)
        writer.name("org_id")
        stringAdapter.toJson(writer, value_.orgId)
        writer.name("PicUrl")
        stringAdapter.toJson(writer, value_.picUrl)
        writer.name("url")
        // The "url" and "news_scheme" keys are written from newsUrl and newsScheme rather than
        // from properties named after them.
        stringAdapter.toJson(writer, value_.newsUrl)
        writer.name("news_scheme")
        stringAdapter.toJson(writer, value_.newsScheme)
        writer.endObject()
    }
}
