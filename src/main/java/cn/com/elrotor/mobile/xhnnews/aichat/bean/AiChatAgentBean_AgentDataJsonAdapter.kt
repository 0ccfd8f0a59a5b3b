/*
 * Reads and writes AiChatAgentBean.AgentData as a JSON object with three optional keys, each
 * holding a list of QaItem. fromJson hands every recognised value to one shared list adapter and
 * records in a bit mask which keys appeared. If all three appeared it calls the ordinary
 * constructor; otherwise it uses the default-argument constructor through reflection, cached in
 * constructorRef. toJson writes the same three keys in a fixed order.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.bean

import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean.AgentData
import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean.QaItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiChatAgentBean_AgentDataJsonAdapter : JsonAdapter<AgentData> {
    /**
     * The positions 0, 1 and 2 are what selectName returns and are also the mask bits used in
     * fromJson, so reordering names means changing the masks too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommentQaList", "quickQaList", "cardQaList")

    private val listOfQaItemAdapter: JsonAdapter<List<QaItem>?>

    @Volatile
    private var constructorRef: Constructor<AgentData>? = null

    constructor(moshi: Moshi) : super() {
        // All three fields share the type List<QaItem>, so one adapter built for that
        // parameterized type serves each of them.
        val __recommentQaListAdapter_listOfQaItem: JsonAdapter<List<QaItem>?> = moshi.adapter<List<QaItem>?>(Types.newParameterizedType(MutableList::class.java, QaItem::class.java), emptySet(), "recommentQaList")
        this.listOfQaItemAdapter = __recommentQaListAdapter_listOfQaItem
    }

    override fun fromJson(reader: JsonReader): AgentData {
        var _reader_ = reader
        _reader_.beginObject()

        var recommentQaList: List<QaItem>? = null
        var quickQaList: List<QaItem>? = null
        var cardQaList: List<QaItem>? = null
        // Bit i cleared when field i was present in the JSON
        var mask0 = -1

        while (_reader_.hasNext()) {
            // A key not listed in options yields -1, and its name and value are skipped so that
            // extra keys in the payload are ignored.
            when (_reader_.selectName(this.options)) {
                -1 -> {
                    _reader_.skipName()
                    _reader_.skipValue()
                }

                0 -> {
                    recommentQaList = this.listOfQaItemAdapter.fromJson(_reader_)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    quickQaList = this.listOfQaItemAdapter.fromJson(_reader_)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    cardQaList = this.listOfQaItemAdapter.fromJson(_reader_)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        _reader_.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was seen; with only
        // quickQaList present the mask is 0xfffffffd, bits 0 and 2 stay set, and the else branch
        // runs.
        if (mask0 == 0xfffffff8.toInt()) {
            return AgentData(
                recommentQaList = recommentQaList,
                quickQaList = quickQaList,
                cardQaList = cardQaList,
            )
        } else {
            // Some fields are missing: use the synthetic defaults constructor
            var localConstructor = this.constructorRef

            if (localConstructor == null) {
                localConstructor = AgentData::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )

                this.constructorRef = localConstructor
            }
            // Each set mask bit makes Kotlin's default-argument constructor use that parameter's
            // declared default, so in the example recommentQaList and cardQaList get their
            // defaults; the trailing null fills the marker slot.
            return localConstructor!!.newInstance(
                recommentQaList,
                quickQaList,
                cardQaList,
                mask0,
                null
            ) as AgentData
        }
    }

    override fun toJson(writer: JsonWriter, value_: AgentData?) {
        var _writer_ = writer
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is emitted for each property on every call, in the same order as options.
        _writer_.beginObject()
        _writer_.name("recommentQaList")
        this.listOfQaItemAdapter.toJson(_writer_, value_.recommentQaList)
        _writer_.name("quickQaList")
        this.listOfQaItemAdapter.toJson(_writer_, value_.quickQaList)
        _writer_.name("cardQaList")
        this.listOfQaItemAdapter.toJson(_writer_, value_.cardQaList)
        _writer_.endObject()
    }

    override fun toString(): String {
        val toString_result = "GeneratedJsonAdapter(AiChatAgentBean.AgentData)"
        return toString_result
    }
}
