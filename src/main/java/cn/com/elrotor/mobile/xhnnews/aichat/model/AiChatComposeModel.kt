/*
 * Drives a Compose AI chat screen: it fills the suggested-question lists from the first item that
 * AiChatModel reports through onLoadFinish, and it turns each question into a pair of message
 * bubbles filled from a server-sent event stream. A question starts in sendMessage, which adds the
 * user bubble. startStream then adds an empty AI bubble as currentMessage and opens the SSE
 * request. onEvent copies each parsed chunk into that bubble, and onClosed or onFailure end the
 * answer. getMoreAsk runs at the same time and adds related questions to the same bubble. The
 * constructor registers on RxBus, so callers must call unregister to end that.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.beans.Agent
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.AiChatMessageEvent
import cn.com.elrotor.mobile.xhnnews.aichat.bean.AiChatAgentBean.QaItem
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AiChatMessageViewModel
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AiChatViewModel
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.AnswerStatus
import cn.com.elrotor.mobile.xhnnews.aichat.views.VoiceButtonState
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.detail.aidialog.api.AiApi
import cn.com.elrotor.mobile.xhnnews.detail.aidialog.api.ISSECallBack

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource

import org.json.JSONObject

/**
 * Compose 版 AI 助手 ViewModel
 * 通过 [AiChatModel] 拉取初始数据，持有推荐提问、快捷提问与对话消息等状态供 Compose 界面订阅，
 * 并以 SSE 流接收 AI 回答
 */
class AiChatComposeModel : ViewModel(), ISSECallBack, IBaseModelListener<List<BaseViewModel>> {
    /**
     * Kept so cancelStreaming can stop the current request; startStream replaces it for each
     * question.
     */
    private var eventSource: RealEventSource? = null
    /**
     * A fresh parser is made for every question, and each event's answer text is fed to it.
     */
    private var responseParser: AiChatResponseParser? = null
    /**
     * Passes this ViewModel as the listener, so the model's results arrive in onLoadFinish and
     * onLoadFail.
     */
    private val chatModel = AiChatModel(this)

    /**
     * Guards sendMessage against overlapping questions; it is true from sendMessage until
     * onClosed, onFailure or cancelStreaming.
     */
    var isAnswering by mutableStateOf(false)
    var isSendEnabled by mutableStateOf(true)

    fun getChatModel(): AiChatModel = chatModel

    /** 当前智能体信息 */
    val agent = mutableStateOf<Agent?>(null)

    /** 当前展示的一批推荐问 */
    val visibleRecommendQa = mutableStateListOf<QaItem>()

    /** 完整推荐问列表（换一换时按顺序循环取用） */
    val recommendQaList = mutableStateListOf<QaItem>()

    /** 下一批推荐问在完整列表中的起始位置 */
    private var recommendOffset = 0

    /** 快捷提问列表 */
    val quickQaList = mutableStateListOf<QaItem>()

    /** 卡片提问列表 */
    val cardQaList = mutableStateListOf<QaItem>()

    /** 消息列表 */
    val messages = mutableStateListOf<AiChatMessageViewModel>()

    /** 刷新计数，每次变化触发界面刷新 */
    var refreshCounter by mutableIntStateOf(0)

    /** 当前正在接收回答的 AI 消息 */
    private var currentMessage: AiChatMessageViewModel? = null

    /** 当前会话的 session_id */
    var sessionId: String? by mutableStateOf("")

    /** 深度思考开关 */
    var isDeepThinkEnabled by mutableStateOf(false)

    /** 联网搜索开关 */
    var isOnlineSearchEnabled by mutableStateOf(false)

    /** 语音按钮状态 */
    val voiceButtonState: MutableState<VoiceButtonState> by lazy { mutableStateOf(VoiceButtonState.Idle) }

    /** 语音手指是否在取消区域 */
    val isFingerInCancelArea: MutableState<Boolean> by lazy { mutableStateOf(false) }

    /**
     * Makes onMessageEvent receive AiChatMessageEvent posts from the bus.
     */
    init {
        RxBus.getDefault().register(this)
    }

    /**
     * An event with an empty message is ignored; any other message is sent as if typed, and
     * sendMessage drops it while an answer is in progress.
     */
    @Subscribe
    fun onMessageEvent(event: AiChatMessageEvent) {
        val question=event.message
        if(question.isNotEmpty()){
            sendMessage(question)
        }
    }

    /** 取消 RxBus 订阅 */
    fun unregister() {
        RxBus.getDefault().unregister(this)
    }

    /**
     * 从库中按顺序抽取一批推荐问，未用完时本轮循环展示；抽完一轮后再次从头抽。
     */
    fun takeRecommendBatch(batchSize: Int = 3): List<QaItem> {
        // An empty pool returns at once, which also keeps the loop below from spinning, because
        // remaining would stay 0.
        if (recommendQaList.isEmpty()) return mutableStateListOf()
        val batch = mutableListOf<QaItem>()
        var need = batchSize
        // Wraps around the pool: with 5 items, offset 3 and a batch of 3, it takes items 3 and 4,
        // resets the offset, then takes item 0 and leaves the offset at 1. A batch larger than the
        // pool repeats items, so a pool of 2 gives [0, 1, 0].
        while (need > 0) {
            val remaining = recommendQaList.size - recommendOffset
            if (remaining >= need) {
                batch += recommendQaList.subList(recommendOffset, recommendOffset + need)
                recommendOffset += need
                return batch
            }
            batch += recommendQaList.subList(recommendOffset, recommendQaList.size)
            need -= remaining
            recommendOffset = 0
        }
        // Reached only when batchSize is zero or negative, which yields an empty batch.
        return batch
    }

    /**
     * 发送消息
     */
    fun sendMessage(message: String) {
        // There is no queue, so a question sent while answering is discarded.
        if (isAnswering) {
            return
        }
        val userMessage = AiChatMessageViewModel().apply {
            isMine = true
            type.value = "1"
            answer.value = (message)
        }
        messages.add(userMessage)
        // startStream appends the AI bubble, so it always sits directly after this user bubble.
        startStream(message)
        isAnswering = true
        isSendEnabled = true
        refreshCounter++
    }

    /**
     * 取消流式请求，中断当前正在展示的 SSE
     * @param needRemove 是否移除尚无内容的回答气泡
     */
    fun cancelStreaming(needRemove: Boolean = true) {
        // Cancelling leaves currentMessage and its status as they are; only the bubble list and
        // the answering flag are touched below.
        eventSource?.cancel()

        // 仅当回答仍为空时删除气泡
        if (needRemove) {
            // A bubble that already shows partial text is kept.
            currentMessage?.let { message ->
                if (message.answer.value.isEmpty()) {
                    messages.remove(message)
                }
            }
        }

        isAnswering = false
    }

    /** 开启新对话：取消当前回答并清空消息与会话 */
    fun startNewChat() {
        // Clearing sessionId makes the next startStream omit session_id from the request.
        cancelStreaming()
        messages.clear()
        sessionId = ""
    }

    /**
     * A stream that closes with no text still counts as completed, but it shows the fallback line
     * built from the configured agent name or the default name.
     */
    override fun onClosed(eventSource: EventSource) {
        // 正常关闭，视为完成
        currentMessage?.status?.value = AnswerStatus.COMPLETED
        if (currentMessage?.answer?.value.isNullOrEmpty()) {
            currentMessage?.answer?.value =
                "${AppConfigInstance.appConfigData?.agent?.agentName ?: "小辣萌"}还在学习中,请稍后再问"
        }
        isAnswering = false
        refreshCounter++
    }

    override fun onOpen(eventSource: EventSource, response: Response) {
    }

    /**
     * Each event's data is parsed as JSON into a message bean. The parser's result overwrites the
     * bubble's fields rather than appending to them, and a null result leaves the bubble
     * unchanged. Any exception, such as malformed JSON, only shows a toast, and the stream keeps
     * going.
     */
    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        try {
            val bean = GsonUtils.fromJson(data, AiChatMessageViewModel::class.java)
            val text = bean.answer.value
            val result = responseParser?.parseChunk(text)
            if(result!=null){
                currentMessage?.let { message ->
                    // 更新消息内容
                    message.thinkingContent.value = result.thinkingText
                    message.answer.value = result.answerText
                    message.status.value = result.currentStatus
                    message.thinkingDuration.value = result.duration
                    message.type.value = bean.type.value
                    message.desc.value = bean.desc.value
                    message.note.value = bean.note.value
                    message.skipMoreUrl.value = bean.skipMoreUrl.value ?: ""
                    message.answerTitle.value = bean.answerTitle.value ?: ""
                    message.sessionId=bean.sessionId ?: ""
                }
                // Storing the server's session id here lets the next question continue the same
                // conversation. A null id is treated like an empty one by startStream.
                sessionId = bean.sessionId
                refreshCounter++
            }
        } catch (e: Exception) {
            MyToast.show("数据出现错误,请稍后重试")
        }
    }

    /**
     * This shows the same fallback text as onClosed, but it marks the bubble as FAILED.
     */
    override fun onFailure(eventSource: EventSource, throwable: Throwable?, response: Response?) {
        // 连接失败或异常中断，视为失败
        currentMessage?.status?.value = AnswerStatus.FAILED
        isAnswering = false
        if (currentMessage?.answer?.value.isNullOrEmpty()) {
            currentMessage?.answer?.value = "${AppConfigInstance.appConfigData?.agent?.agentName ?: "小辣萌"}还在学习中,请稍后再问"
        }
        refreshCounter++
    }

    /**
     * 换一换：从库中取下一批推荐问展示，库用完一轮后再循环
     */
    fun refreshRecommendList() {
        // Clearing before adding replaces the shown batch instead of growing it.
        visibleRecommendQa.clear()
        visibleRecommendQa.addAll(takeRecommendBatch())
    }

    /** 添加 AI 回答气泡并发起 SSE 提问请求，同时拉取相关提问 */
    private fun startStream(question: String) {
        // The empty bubble is added before the request starts, so the interface can show a
        // placeholder. It also becomes the target of onEvent and getMoreAsk.
        val message = AiChatMessageViewModel()
        currentMessage = message
        messages.add(message)
        refreshCounter++
        responseParser = AiChatResponseParser()

        // The two switches are sent as "1" when on and "2" when off, and session_id is sent only
        // when a session already exists.
        val requestBody = JSONObject().apply {
            put("query", question)
            if (!sessionId.isNullOrEmpty()) {
                put("session_id", sessionId)
            }
            put("deep_think", if (isDeepThinkEnabled) "1" else "2")
            put("online_search", if (isOnlineSearchEnabled) "1" else "2")
        }
        val body: RequestBody = requestBody.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val request: Request =
            AiApi.newRequestBuilder("api/app/v1/ai/ask")
                .method("POST", body)
                .build()

        // Connecting uses AiApi's shared OkHttp client, and this ViewModel receives the stream
        // callbacks.
        val es = AiApi.newEventSource(request, this)
        eventSource = es

        es?.connect(AiApi.getOkHttpClient())
        // The related-question fetch starts together with the stream and does not wait for the
        // answer.
        getMoreAsk(question)
    }


    /**
     * Only the first list item is used, and it is cast to AiChatViewModel. Null or empty data
     * leaves all lists as they were.
     */
    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseViewModel>?,
        vararg pageResult: PagingResult?
    ) {
        if (!data.isNullOrEmpty()) {
            val aiChatViewModel = data[0] as AiChatViewModel
            agent.value = AppConfigInstance.appConfigData?.agent

            recommendQaList.clear()
            recommendQaList.addAll(aiChatViewModel.recommendQaList)

            visibleRecommendQa.clear()
            // Resetting the offset makes the first batch after a reload start at the head of the
            // new pool.
            recommendOffset = 0
            visibleRecommendQa.addAll(takeRecommendBatch())

            quickQaList.clear()
            quickQaList.addAll(aiChatViewModel.quickQaList)

            cardQaList.clear()
            cardQaList.addAll(aiChatViewModel.cardQaList)
        }
    }

    // 拉取相关提问并追加到当前回答
    fun getMoreAsk(question: String) {
        // viewModelScope cancels the request when the ViewModel is cleared. API, network and
        // unknown errors are ignored without feedback.
        viewModelScope.launch {
            when (val response =
                AiApi.createService(XhnRmtKotlinApiInterface::class.java)
                    .getAiMoreAsk(page = "2", query = question, token = SharedPreferencesTools.getUserInfo(
                        "oauth_token"
                    )
                )) {
                is NetworkResponse.ApiError, is NetworkResponse.NetworkError -> {
                }

                is NetworkResponse.UnknownError -> {
                }

                is NetworkResponse.Success -> {
                    val data = response.body
                    val listQa = data.data
                    // A null list shows a toast, and an empty list does nothing. Results go to
                    // whichever bubble is currentMessage when the response arrives.
                    if (listQa != null) {
                        if (listQa.isNotEmpty()) {
                            currentMessage?.moreAskList?.addAll(listQa)
                            refreshCounter++
                        }
                    } else {
                        MyToast.show("没有相关问答数据")
                    }

                }
            }
        }
    }

    /**
     * A failed load leaves every list unchanged.
     */
    override fun onLoadFail(
        model: MvvmBaseModel<*, *>?,
        errorBean: VocBaseResponse?,
        vararg pageResult: PagingResult?
    ) {
    }

}
