/*
 * Streams an AI-generated summary of one news item into a bottom popup and offers a button into
 * the chat. onCreate fills the icon and label from app config, then getData POSTs the news id as a
 * server-sent-event stream with this view as its callback. Each event's answer is appended to the
 * shown text, and the view scrolls to follow it. Dismissing cancels the stream and sets a flag
 * that the event, open and failure callbacks check before touching the views.
 */
package cn.com.elrotor.mobile.xhnnews.detail.aidialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.detail.aidialog.api.AiApi
import cn.com.elrotor.mobile.xhnnews.detail.aidialog.api.ISSECallBack
import cn.com.elrotor.mobile.xhnnews.detail.aidialog.bean.AISummaryViewModel

import com.lxj.xpopup.core.BottomPopupView

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource

import org.json.JSONObject

@SuppressLint("ViewConstructor")
class AiSummaryPopView (context: Context, val newsId:String) : BottomPopupView(context), ISSECallBack {

    /**
     * Views are looked up in popupContentView on first use, so they are only read from onCreate
     * onward.
     */
    private val btnGoAiPage: TextView by lazy { popupContentView.findViewById<TextView>(R.id.btnGoAiPage)!! }
    private val tvContent: TextView by lazy { popupContentView.findViewById<TextView>(R.id.tvContent)!! }
    private val tvNote: TextView by lazy { popupContentView.findViewById<TextView>(R.id.tvNote)!! }
    private val scrollView: ScrollView by lazy { popupContentView.findViewById<ScrollView>(R.id.scrollView)!! }
    private val ivAgent: ImageView by lazy { popupContentView.findViewById<ImageView>(R.id.ivAgent)!! }
    private lateinit var tips: DefaultTipsHelper
    /**
     * Set on dismiss; late stream callbacks check it so they stop updating the popup.
     */
    private var cancelled = false
    /**
     * Assigned in getData; reconnectSource reconnects this same instance and onDismiss cancels it.
     */
    private lateinit var realEventSource: RealEventSource
    /**
     * Concatenation of every answer received so far; empty means nothing arrived, which triggers
     * the apology text.
     */
    private var content = ""

    private fun getData() {
        tips.showLoading(true)
        val json = JSONObject().apply {
            put("news_id", newsId)
        }
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(type, json.toString())
        realEventSource = AiApi.newEventSource(
            AiApi.newRequestBuilder("api/app/v1/ai/summary")
                .method("POST", body)
                .build(), this
        )
        realEventSource.connect(AiApi.getOkHttpClient())
    }

    private fun onGoAiPageClick(view: View) {
        // Logged-in users are sent to the chat and the popup closes; others go to login and the
        // popup stays open.
        if (SharedPreferencesTools.isLoggedIn()) {
            SPIInstance.vocChatService.openVocChat()
            dismiss()
        } else {
            SPIInstance.loginService.toLogin(context)
        }
    }

    /**
     * 内容滚动到底部
     */
    private fun scrollToBottom() {
        scrollView.run {
            fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    private fun reconnectSource() {
        realEventSource.connect(AiApi.getOkHttpClient())
    }

    override fun onCreate() {
        // Must be created before getData, which shows its loading state; its retry action
        // reconnects the existing stream.
        tips = DefaultTipsHelper(context, scrollView, ::reconnectSource)
        AppConfigInstance.appConfigData?.agent?.summaryContentIcon?.let {
            CommonTools.loadImage(
                context, it, ivAgent
            )
        }
        // Falls back to a fixed default agent name when config has none.
        btnGoAiPage.text = "与${AppConfigInstance.appConfigData?.agent?.agentName?:"小辣萌"}聊一聊"
        btnGoAiPage.setOnClickListener(::onGoAiPageClick)
        getData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_ai_summary_dialog
    }

    override fun onDismiss() {
        realEventSource.cancel()
        cancelled = true
    }

    override fun onClosed(eventSource: EventSource) {
        // An empty stream that closes normally gets the same apology as a failure.
        if (content.isEmpty()) {
            tvContent.text = "抱歉，${AppConfigInstance.appConfigData?.agent?.agentName?:"小辣萌"}还在学习，请稍后再试。"
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
    }

    override fun onOpen(
        eventSource: EventSource,
        response: Response,
    ) {
        if (!cancelled) {
            tips.hideLoading()
        }
    }

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String,
    ) {
        if (!cancelled) {
            val model: AISummaryViewModel = GsonUtils.fromJson(
                data,
                AISummaryViewModel::class.java
            )
            // Fragments append in arrival order: answers "A" then "B" display "AB"; the note is
            // replaced, not appended.
            content += model.answer
            tvContent.text = content
            tvNote.text = model.note
             // Posting defers the scroll until the TextView has laid out the new text, so the
             // scroll reaches its real bottom.
             scrollView.post { scrollToBottom() }
        }
    }

    override fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?,
    ) {
        if (!cancelled) {
            tips.hideLoading()
            // Text already streamed is kept on failure; the apology only replaces an empty
            // summary.
            if (content.isEmpty()) {
                tvContent.text = "抱歉，${AppConfigInstance.appConfigData?.agent?.agentName?:"小辣萌"}还在学习，请稍后再试。"
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
        }
    }
}
