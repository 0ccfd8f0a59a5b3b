/*
 * Holds one chat message as Compose state, so any UI reading these fields recomposes when the
 * answer, thinking text, status or follow-up questions change.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import cn.com.elrotor.mobile.common.utils.NotProguard
import java.util.concurrent.atomic.AtomicLong

@NotProguard
class AiChatMessageViewModel {
    companion object {
        private val idCounter = AtomicLong(0)
        /** 获取下一个唯一ID */
        private val nextId: Long
            get() = idCounter.getAndIncrement()
    }
    /**
     * Set once at construction from the shared atomic counter, so the first instance gets 0 and
     * the next gets 1, and ids stay distinct even across threads.
     */
    val id = nextId

    var isMine: Boolean = false

    var thinkingContentVisible = mutableStateOf(true)

    var sessionId: String? = ""

    var messageId: String? = ""

    var type = mutableStateOf("0")

    /**
     * Recomputed from type on every read through AiChatMessageType.fromValue, so it follows any
     * change to the type state, which starts as "0".
     */
    val messageType: AiChatMessageType
        get() {
            return AiChatMessageType.fromValue(type.value)
        }

    var status = mutableStateOf(AnswerStatus.INIT)

    fun isComplete() = status.value == AnswerStatus.COMPLETED

    fun isInit() = status.value == AnswerStatus.INIT

    fun isThinking() = status.value == AnswerStatus.THINKING

    var thinkingDuration = mutableStateOf<Long?>(null)

    var thinkingContent = mutableStateOf("")

    var moreAskList = SnapshotStateList<String>()

    var answer = mutableStateOf("")

    var desc = mutableStateOf("")

    var answerTitle = mutableStateOf("")

    var skipMoreUrl = mutableStateOf("")

    var note = mutableStateOf("")
}
