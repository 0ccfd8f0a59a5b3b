/*
 * Converts QuestionListItem to and from a JSON object with seven keys, mapping snake_case names
 * such as "reporter_id" and "create_time" to the Kotlin properties. Six string fields share one
 * String adapter, and "news" goes through a QuestionDetailBean.NewsData adapter; both adapters
 * come from Moshi. While reading, each recognised key clears its own bit in mask0. After the
 * object closes, the mask decides between the plain constructor and a reflected default-argument
 * constructor cached in constructorCache. Writing emits all seven keys in a fixed order.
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
class QuestionListBean_QuestionListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionListBean.QuestionListItem>() {
    /**
     * A key's index in this list is the value selectName returns and also the bit that key clears,
     * from 1 for id to 64 for create_time.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "uid", "reporter_id", "reporter", "news", "create_time")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val newsAdapter: JsonAdapter<QuestionDetailBean.NewsData?> = moshi.adapter(QuestionDetailBean.NewsData::class.java, emptySet(), "news")

    /**
     * Volatile so that a constructor found by one thread is seen by others; concurrent first calls
     * may each look it up, and every lookup finds the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<QuestionListBean.QuestionListItem>? = null

    override fun fromJson(reader: JsonReader): QuestionListBean.QuestionListItem {
        var mask0 = -1
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var uid: String? = null
        var reporterId: String? = null
        var reporter: String? = null
        var news: QuestionDetailBean.NewsData? = null
        var createTime: String? = null
        // A repeated key is read again and its last value wins; unknown keys and their values are
        // skipped.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    uid = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    reporterId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    reporter = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    news = this.newsAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    createTime = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
            }
        }
        reader.endObject()
        // -128 has the low seven bits cleared, meaning every key appeared. A JSON null still
        // counts as present, so null is passed rather than the declared default.
        if (mask0 == -128) {
            return QuestionListBean.QuestionListItem(
                id = id,
                title = title,
                uid = uid,
                reporterId = reporterId,
                reporter = reporter,
                news = news,
                createTime = createTime
            )
        } else {
            // Missing fields: use the synthetic constructor so the declared defaults apply
            val localConstructor = this.constructorCache ?: QuestionListBean.QuestionListItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, QuestionDetailBean.NewsData::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                this.constructorCache = it }
            // Example: an object with only "id" and "title" leaves mask0 at -4. Bits 2 to 6 stay
            // set, so uid through createTime take their declared defaults.
            return localConstructor.newInstance(
                id,
                title,
                uid,
                reporterId,
                reporter,
                news,
                createTime,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: QuestionListBean.QuestionListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are handed to the delegate adapters, and whether their keys appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("uid")
        this.stringAdapter.toJson(writer, value.uid)
        writer.name("reporter_id")
        this.stringAdapter.toJson(writer, value.reporterId)
        writer.name("reporter")
        this.stringAdapter.toJson(writer, value.reporter)
        writer.name("news")
        this.newsAdapter.toJson(writer, value.news)
        writer.name("create_time")
        this.stringAdapter.toJson(writer, value.createTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("QuestionListBean.QuestionListItem").append(')')
    }
}
