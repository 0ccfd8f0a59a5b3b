/*
 * Converts AiChatAgentBean.QaItem to and from a JSON object with five optional string keys.
 * fromJson reads each known key through one shared nullable string adapter and tracks present keys
 * in a bit mask. If all five appeared it uses the ordinary constructor; otherwise it uses the
 * reflective default-argument constructor cached in constructorRef. toJson emits all five keys in
 * a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.bean

import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean.QaItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiChatAgentBean_QaItemJsonAdapter : JsonAdapter<QaItem> {

    /**
     * Positions 0 to 4 double as the bit numbers cleared in fromJson, so adding or moving a name
     * must be matched in the masks and in the all-present value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qaTitle", "qaIcon", "orderSet", "answerTypeId", "answerUrl")

    private val nullableStringAdapter: JsonAdapter<String?>

    @Volatile
    private var constructorRef: Constructor<QaItem>? = null

    constructor(moshi: Moshi) : super() {
        // All five properties are String?, so a single adapter covers every key.
        this.nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "qaTitle")
    }

    override fun fromJson(reader: JsonReader): QaItem {
        var _reader_ = reader
        _reader_.beginObject()

        var qaTitle: String? = null
        var qaIcon: String? = null
        var orderSet: String? = null
        var answerTypeId: String? = null
        var answerUrl: String? = null
        // Bit i cleared when field i was present in the JSON
        var mask0 = -1

        while (_reader_.hasNext()) {
            // Keys absent from options return -1 and are skipped together with their value, so
            // unknown fields never fail the parse.
            when (_reader_.selectName(this.options)) {
                -1 -> {
                    _reader_.skipName()
                    _reader_.skipValue()
                }

                0 -> {
                    qaTitle = this.nullableStringAdapter.fromJson(_reader_)
                    // The bit is cleared whatever the adapter returns, so the value read, even
                    // null, is used instead of the property's default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    qaIcon = this.nullableStringAdapter.fromJson(_reader_)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    orderSet = this.nullableStringAdapter.fromJson(_reader_)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    answerTypeId = this.nullableStringAdapter.fromJson(_reader_)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    answerUrl = this.nullableStringAdapter.fromJson(_reader_)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        _reader_.endObject()
        // 0xffffffe0 means bits 0 to 4 are all cleared. With only qaTitle and answerUrl present
        // the mask is 0xffffffee, so bits 1, 2 and 3 stay set and the reflective branch runs.
        if (mask0 == 0xffffffe0.toInt()) {
            return QaItem(
                qaTitle = qaTitle,
                qaIcon = qaIcon,
                orderSet = orderSet,
                answerTypeId = answerTypeId,
                answerUrl = answerUrl,
            )
        } else {
            // Some fields are missing: use the synthetic defaults constructor
            var localConstructor = this.constructorRef

            if (localConstructor == null) {
                localConstructor = QaItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )

                this.constructorRef = localConstructor
            }
            // Set bits tell the default-argument constructor which parameters take their defaults,
            // here qaIcon, orderSet and answerTypeId in the example. The nulls passed in those
            // slots are ignored, and the final null fills the marker slot.
            return localConstructor!!.newInstance(
                qaTitle,
                qaIcon,
                orderSet,
                answerTypeId,
                answerUrl,
                mask0,
                null
            ) as QaItem
        }
    }

    override fun toJson(writer: JsonWriter, value_: QaItem?) {
        var _writer_ = writer
        // A null value is rejected rather than written; callers that need JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written on every call, in the same order as options.
        _writer_.beginObject()
        _writer_.name("qaTitle")
        this.nullableStringAdapter.toJson(_writer_, value_.qaTitle)
        _writer_.name("qaIcon")
        this.nullableStringAdapter.toJson(_writer_, value_.qaIcon)
        _writer_.name("orderSet")
        this.nullableStringAdapter.toJson(_writer_, value_.orderSet)
        _writer_.name("answerTypeId")
        this.nullableStringAdapter.toJson(_writer_, value_.answerTypeId)
        _writer_.name("answerUrl")
        this.nullableStringAdapter.toJson(_writer_, value_.answerUrl)
        _writer_.endObject()
    }

    override fun toString(): String {
        val toString_result = "GeneratedJsonAdapter(AiChatAgentBean.QaItem)"
        return toString_result
    }
}
