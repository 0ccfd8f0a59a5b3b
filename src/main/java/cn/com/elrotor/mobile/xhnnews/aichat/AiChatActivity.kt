/*
 * Hosts the AI chat screen as a Compose activity whose single lazily created view model supplies
 * the agent, the chat list, the bottom bar and the voice-button state. ComposableContent wraps
 * Content in a history drawer. Content stacks a background image, the main column (action bar,
 * message list and bottom bar) and a voice overlay. A change of the voice button to Pressing
 * starts speech recognition, and onPause stops it. Two RxBus event classes are mapped to handlers
 * while the content is composed, and onDestroy unregisters the view model.
 */
package cn.com.elrotor.mobile.xhnnews.aichat

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.composables.ImmerseComposable
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.rxbus.ObserveRxBusEvents
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatLoadMessageListEvent
import cn.com.elrotor.mobile.xhnnews.aichat.event.AiChatNewAskEvent
import cn.com.elrotor.mobile.xhnnews.aichat.history.AiChatHistoryComposable
import cn.com.elrotor.mobile.xhnnews.aichat.model.AiChatComposeModel
import cn.com.elrotor.mobile.xhnnews.aichat.views.AiChatListComposable
import cn.com.elrotor.mobile.xhnnews.aichat.views.SendVoiceComposable
import cn.com.elrotor.mobile.xhnnews.aichat.views.VoiceButtonState
import cn.com.elrotor.mobile.xhnnews.aichat.views.AiChatBottomBar
import cn.com.elrotor.speech.asr.AsrUtils

class AiChatActivity : BaseComposeActivity() {
    /**
     * ViewModelProvider scopes the model to this activity, so every composable here and the
     * lifecycle callbacks share one instance that outlives configuration changes. It is created on
     * first access.
     */
    val viewModel by lazy { ViewModelProvider(this).get(AiChatComposeModel::class.java) }

    @Composable
    fun ActionBar(openDrawerState: () -> Unit) {
        Box(
            modifier = Modifier
                .height(36.x)
                .fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 13.x, end = 13.x),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                VocAsyncImage(
                    model = R.mipmap.ic_ai_chat_close,
                    modifier = Modifier
                        .size(14.x)
                        .noAnimateClick {
                            finish()
                        },
                )
                Spacer(modifier = Modifier.weight(1f))
                VocAsyncImage(
                    model = R.mipmap.ic_ai_chat_new_ask,
                    modifier = Modifier
                        .size(17.x)
                        .noAnimateClick {
                            viewModel.startNewChat()
                        },
                )
                // In the evening skin the history icon is not composed, so this bar offers no way
                // to open the drawer.
                if (!Tools.isSkinEvening()) {
                    VocAsyncImage(
                        model = R.mipmap.ic_ai_chat_history,
                        modifier = Modifier
                            .padding(start = 17.x)
                            .size(17.x)
                            .noAnimateClick(AiChatActivityActionBarClosure1x1x3x1(openDrawerState)),
                    )
                }
            }
            // The title is composed after the Row inside the same Box, so it is drawn on top,
            // centred across the full width. A null agent or name gives an empty title.
            viewModel.agent.value?.agentName.orEmpty().let {
                VocText(
                    text = it,
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 15.xSp,
                    color = "#1D3152".colorFromHex(),
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

    @Composable
    fun Content(drawerState: DrawerState) {
        val context = LocalContext.current
        // Tools returns the status bar height in pixels, and LocalDensity converts it to dp. The
        // column is padded by that amount so its content sits below the status bar while the
        // background image extends behind it.
        val statusBarHeight = with(LocalDensity.current) { Tools.getStatusBarHeight(context).toDp() }
        val coroutineScope = rememberCoroutineScope()
        // Children stack in order: the 221.x background image, then the chat column, then the
        // voice overlay on top.
        Box(
            modifier = Modifier
                .background("#F5F7F8".colorFromHex()),
        ) {
            VocAsyncImage(
                model = R.mipmap.bg_ai_chat,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(221.x),
                contentScale = ContentScale.Crop,
            )
            // Hidden while the voice button is held down
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = statusBarHeight)
                    .alpha(if (viewModel.voiceButtonState.value != VoiceButtonState.Pressing) 1f else 0f),
            ) {
                // The open-drawer callback for ActionBar is built from the remembered coroutine
                // scope and the drawer state.
                ActionBar(AiChatActivityContentClosure1x1x1(coroutineScope, drawerState))
                // imePadding on this inner column keeps the list and bottom bar above the
                // keyboard. weight(1f) gives the list whatever height the bottom bar leaves.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 13.x)
                        .imePadding(),
                ) {
                    AiChatListComposable(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 13.x, end = 13.x)
                            .weight(1f),
                        viewModel,
                    )
                    AiChatBottomBar(viewModel)
                }
            }
            // The overlay receives the state holders themselves rather than their current values.
            SendVoiceComposable(viewModel.voiceButtonState, viewModel.isFingerInCancelArea)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so an activity recreated after a configuration change logs
        // the open event again.
        Monitor.getInstance().onEvent("aiagent_open")
    }


    override fun onDestroy() {
        super.onDestroy()
        viewModel.unregister()
    }

    override fun onPause() {
        super.onPause()
        // Stops any recognition started by the Pressing effect once the screen leaves the
        // foreground, because that effect never stops it.
        AsrUtils.stopListening()
    }

    @Composable
    override fun ComposableContent() {
        ImmerseComposable(false, false) {
            // The drawer starts closed and is remembered across recompositions of this block.
            val drawerState = rememberDrawerState(DrawerValue.Closed)
            // The drawer receives the current agent. Its content lambda builds a closure from this
            // activity and the drawer state and invokes it at once.
            AiChatHistoryComposable(
                drawerState,
                viewModel.agent.value,
            ) { AiChatActivityComposableContentClosure1x1(this@AiChatActivity, drawerState)() }
        }
        // Keyed on the button state, so the effect restarts on every change but only the
        // transition to Pressing starts listening.
        LaunchedEffect(viewModel.voiceButtonState.value) {
            if (viewModel.voiceButtonState.value == VoiceButtonState.Pressing) {
                AsrUtils.startListening()
            }
        }
        ObserveRxBusEvents {
            // The subscribers map is keyed by event class, so each class has one handler and
            // assigning again replaces it.
            subscribers[AiChatLoadMessageListEvent::class.java] =
                AiChatActivityComposableContentInvokeInlinedOnClosure3x1(this@AiChatActivity)
            subscribers[AiChatNewAskEvent::class.java] =
                AiChatActivityComposableContentInvokeInlinedOnClosure3x2(this@AiChatActivity)
        }
    }
}
