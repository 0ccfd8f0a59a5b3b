/*
 * Splits a streamed answer into the text inside a think block and the visible answer text, and
 * reports whether the model is still thinking. Every chunk is appended to one buffer, and each
 * parseChunk call parses the whole buffer again, so results are cumulative rather than per chunk.
 * A tag split across two chunks is therefore found once its remainder arrives. The thinking time
 * is measured from the first call that sees the open tag to the first call that sees the close
 * tag.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.model

import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AnswerStatus

/**
 * 解析数据块中的 think 思考内容与回答内容
 * */
class AiChatResponseParser {

    companion object{
        const val THINK_OPEN_TAG = "<think>"
        const val THINK_CLOSE_TAG = "</think>"
    }


    /**
     * 思考内容、回答内容、当前状态与思考时长
     * @param thinkingText 思考内容
     * @param answerText 回答内容
     * @param currentStatus 当前状态
     * @param duration 思考时长
     * */
    data class ParsedResult(
        val thinkingText: String,
        val answerText: String,
        val currentStatus: AnswerStatus,
        val duration: Long?
    )



    /**
     * The buffer is never cleared, so each new answer stream needs a fresh parser.
     */
    private val buffer = StringBuilder()
    private var thinkStartTime: Long? = null
    private var thinkDuration: Long? = null
    private var thinking = false

    /**
     * 解析返回 answer状态
     * @param chunk 返回的当前数据块
     * @return 解析结果
     * */
    fun parseChunk(chunk: String): ParsedResult {
        buffer.append(chunk)
        val bufferStr = buffer.toString()
        var thinkIndex = bufferStr.indexOf(THINK_OPEN_TAG)
        var thinkEndIndex = bufferStr.indexOf(THINK_CLOSE_TAG)

        // The thinking flag makes sure the start time is recorded only the first time the open tag
        // appears.
        if (thinkIndex != -1 && !thinking) {
            thinkStartTime = System.currentTimeMillis()
            thinking = true
        }

        // The duration is computed once and then stays fixed; if both tags arrive in the same
        // chunk, it comes out at about 0 ms.
        if (thinkEndIndex != -1 && thinkStartTime != null && thinkDuration == null) {
            thinkDuration = System.currentTimeMillis() - thinkStartTime!!
        }

        val answerText: String
        val thinkingText: String
        val currentStatus: AnswerStatus

        if (thinkIndex != -1) {
            val beforeThink = bufferStr.substring(0,thinkIndex)
            if (thinkEndIndex != -1) {
                // 完整的思考块 + 回答内容
                thinkingText = bufferStr.substring(thinkIndex + THINK_OPEN_TAG.length, thinkEndIndex)
                val afterThink = bufferStr.substring(thinkEndIndex + THINK_CLOSE_TAG.length)
                answerText = beforeThink + afterThink
                currentStatus = AnswerStatus.ANSWERING
            } else {
                // 思考块未结束
                answerText = beforeThink
                // For example, the buffer "<think>x" gives answer "", thinking "x" and the status
                // THINKING.
                thinkingText = bufferStr.substring(thinkIndex + THINK_OPEN_TAG.length)
                currentStatus = AnswerStatus.THINKING
            }
        } else {
            // 普通文本
            answerText = bufferStr
            thinkingText = ""
            currentStatus = AnswerStatus.ANSWERING
        }

        return ParsedResult(
            thinkingText = thinkingText,
            answerText = answerText,
            currentStatus = currentStatus,
            duration = thinkDuration
        )
    }
}
