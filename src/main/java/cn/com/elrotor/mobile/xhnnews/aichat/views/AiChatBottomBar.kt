/*
 * Renders the bottom input bar of the AI chat screen in Compose. A mode icon switches between a
 * typed text field and a voice button, a send/stop icon drives the current reply, and optional
 * feature chips toggle the deep-think and online-search flags on the view model. Input mode, typed
 * text and chip visibility live in local remembered state. Answering status, voice-button state
 * and the two feature switches are read from and written to AiChatComposeModel. Both the text and
 * voice paths end in sendOrStopMessage, which hides the keyboard and then either cancels an
 * in-progress answer or sends non-empty text.
 */
package cn.com.elrotor.mobile.xhnnews.aichat.views

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import cn.com.elrotor.speech.asr.AsrUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.theme.fontFamily
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.aichat.CustomEdit
import cn.com.elrotor.mobile.xhnnews.aichat.model.AiChatComposeModel
import cn.com.elrotor.mobile.xhnnews.aichat.viewmodel.ChatInputType

@Composable
fun AiChatBottomBar(viewModel: AiChatComposeModel){
    val context = LocalContext.current
    // Starts in TEXT mode. Mode and typed text are held with remember, so they reset if the bar
    // leaves composition.
    val inputType = remember { mutableStateOf(ChatInputType.TEXT) }
    val text = remember { mutableStateOf("") }
    // Keyed on configVersion, so the flag is rebuilt whenever the app config version changes. It
    // is true only when the agent's showDeepThink field equals the string "1", and a missing
    // config or agent yields false. It controls whether the chip is shown, not whether deep think
    // is on.
    val deepThink = remember(AppConfigInstance.configVersion.value) {
        mutableStateOf(AppConfigInstance.appConfigData?.agent?.showDeepThink == "1")
    }
    // Same rule as deepThink, applied to showOnlineSearch, and rebuilt on the same config version
    // change.
    val onlineSearch = remember(AppConfigInstance.configVersion.value) {
        mutableStateOf(AppConfigInstance.appConfigData?.agent?.showOnlineSearch == "1")
    }
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 13.x, topEnd = 13.x))
            .background(Color.White)
            .padding(start = 13.x, top = 13.x, end = 13.x, bottom = 13.x)
    ) {
        Row (Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically){
            //输入模式控件
            VocAsyncImage(model = if(inputType.value==ChatInputType.SPEAK) R.mipmap.ic_ai_chat_keyboard else R.mipmap.ic_ai_chat_voice,
                modifier = Modifier
                    .padding(end = 7.x)
                    .width(27.x)
                    .height(27.x)
                    .noAnimateClick {
                        // The icon shows the keyboard while in SPEAK mode and the voice icon
                        // otherwise. A tap replaces the mode with the result of toggle().
                        inputType.value = inputType.value.toggle()
                    }
            )
            // Takes the remaining row width between the two icons. The fill colour differs by
            // mode, so the voice area looks different from the text field.
            Box (Modifier.weight(1f).heightIn(min = 35.x).clip(RoundedCornerShape(16.x)).background((if(inputType.value==ChatInputType.TEXT) "#F5F7F8"  else "#EAF6FF").colorFromHex())){
                if(inputType.value==ChatInputType.TEXT) {
                    // While viewModel.isAnswering is true the field is disabled and its
                    // placeholder changes, so no new text can be typed until the reply ends or is
                    // stopped. The IME Send action goes through the same sendOrStopMessage path as
                    // the send icon.
                    CustomEdit(
                        text.value,
                        onValueChange = {
                            text.value = it
                        },
                        modifier = Modifier
                            .padding(start = 13.x, top = 7.x, end = 13.x, bottom = 7.x)
                            .align(Alignment.Center),
                        placeholder = if (viewModel.isAnswering) "AI生成中..." else "请输入你的问题或需求",
                        readOnly = false,
                        enabled = !viewModel.isAnswering,
                        textStyle = TextStyle(
                            fontSize = 14.xSp,
                            fontFamily = fontFamily,
                            lineHeight = 17.xSp
                        ),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Send
                        ),
                        keyboardActions = KeyboardActions(
                            onSend = { sendOrStopMessage(context, viewModel, text.value, AiChatBottomBarAiChatBottomBarClosure1x1x2x1x1(text)) }
                        )
                    )
                }else{
                    // Speech mode hands recognition to AsrUtils; the typed text state is not used
                    // here and survives switching back.
                    SendVoiceButton(
                        Modifier
                            .fillMaxWidth()
                            .height(35.x)
                            .align(Alignment.Center),
                        viewModel.isAnswering,
                        viewModel.voiceButtonState,
                        viewModel.isFingerInCancelArea,
                        onSend = {
                            AsrUtils.stopListening()
                            sendOrStopMessage(context, viewModel, AsrUtils.recognizedText.value) {}
                        },
                        onCancel = { AsrUtils.stopListening() },
                    )
                }
            }
            if(inputType.value==ChatInputType.TEXT)
                // Shows stop while answering, the inactive send icon when the text is empty, and
                // otherwise the active send icon. For example, text "hi" with no answer running
                // shows ic_aichat_send.
                VocAsyncImage(model = if(viewModel.isAnswering) R.mipmap.ic_aichat_stop else if(text.value.length<=0) R.mipmap.ic_aichat_unsend else  R.mipmap.ic_aichat_send,
                    modifier = Modifier.padding(start = 8.x).size(27.x).noAnimateClick {
                        // With empty text and no answer in progress, the tap only hides the
                        // keyboard, because sendOrStopMessage sends nothing in that case.
                        sendOrStopMessage(context, viewModel, text.value, AiChatBottomBarAiChatBottomBarClosure1x1x3x1(text))
                    })
        }
        // The extra row and its top spacer appear only when config enables at least one of the two
        // chips.
        if(deepThink.value || onlineSearch.value) {
            Spacer(Modifier.height(13.x))

            Row (Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically){
                //深度思考
                if (deepThink.value) {
                    // Selection comes from viewModel.isDeepThinkEnabled, and the click flips that
                    // flag directly on the view model.
                    AiChatFunctionButtons(
                        viewModel.isDeepThinkEnabled,
                        title = "深度思考",
                        iconOff = R.mipmap.ic_ai_deep_think_off,
                        iconOn = R.mipmap.ic_ai_deep_think_on,
                    ) {
                        viewModel.isDeepThinkEnabled = !viewModel.isDeepThinkEnabled
                    }
                }
                // This gap is drawn even when only one chip is shown.
                Spacer(Modifier.width(9.x))
                //联网搜索
                if (onlineSearch.value) {
                    AiChatFunctionButtons(
                        viewModel.isOnlineSearchEnabled,
                        title = "联网搜索",
                        iconOff = R.mipmap.ic_ai_online_off,
                        iconOn = R.mipmap.ic_ai_online_on,
                    ) {
                        viewModel.isOnlineSearchEnabled = !viewModel.isOnlineSearchEnabled
                    }
                }
            }
        }
        // Adds space equal to the navigation bar inset so the system navigation does not cover the
        // bar.
        Spacer(Modifier.navigationBarsPadding())
    }

}

@Composable
fun AiChatFunctionButtons(
    selected:Boolean,
    title:String,
    @DrawableRes iconOff:Int,
    @DrawableRes iconOn:Int,
    onClick:()->Unit
){
    // Stateless chip: selected alone decides the border, fill, icon and text colour, and taps are
    // forwarded to onClick, so the caller owns the toggled state. The selected fill uses the
    // border's blue with alpha 0x26, about 15% opacity.
    Row(verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .height(26.x)
            .border(0.5.dp, if(selected) Color(0xFF04A0FF) else Color(0xFFD5D5D5), CircleShape) // 添加边框
            .background(color = if(selected) Color(0x2604A0FF)  else Color.Transparent, shape = CircleShape)
            .padding(horizontal = 9.x, vertical = 6.x)
            .noAnimateClick {
                onClick.invoke()
            }
    ){
        VocAsyncImage(model = if(selected) iconOn else iconOff, modifier = Modifier.padding(end = 4.x).size(12.x))
        VocText(
            text = title,
            color = if(selected) Color(0xFF04A0FF) else Color(0xFF000000),
            fontSize = 12.xSp
        )

    }
}

private fun hideKeyboard(context: Context) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The cast requires context to be an AppCompatActivity. The window token comes from whichever
    // view currently has focus.
    inputMethodManager.hideSoftInputFromWindow((context as AppCompatActivity).currentFocus?.windowToken, 0)
}

/**
 * 提交消息
 * @param text String 要发送的文本
 * @param onTextSent () -> Unit 文本发送完成后的回调
 */
private fun sendOrStopMessage(context: Context, viewModel: AiChatComposeModel, text: String, onTextSent: () -> Unit) {
    // The keyboard is hidden first on every call, even when nothing is sent. While a reply is
    // streaming, the call only cancels it and ignores text, so the same button acts as stop.
    // Otherwise empty text is dropped, and onTextSent runs only after sendMessage.
    hideKeyboard(context)
    if (viewModel.isAnswering) {
        viewModel.cancelStreaming(false)
    }else if(text.isNotEmpty()){
        viewModel.sendMessage(text)
        onTextSent.invoke()
    }
}
