/*
 * Keeps the observable state of an X5 web view screen in Compose snapshot state: counters,
 * visibility, URL, title, an open flag and a refresh counter. Each public property reads and
 * writes its own private holder, so composables that read a property recompose when it is written.
 * The helper methods are thin writers over these properties.
 */
package cn.com.elrotor.mobile.common.x5webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberVocX5WebViewState(): VocX5WebViewState{
    // remember with no keys builds the state once and returns the same instance on later
    // recompositions, so counters and flags survive them.
    return remember { VocX5WebViewState() }
}

class VocX5WebViewState {
    private val pageCountState = mutableIntStateOf(0)
    private val errorCountState = mutableIntStateOf(0)
    private val visibleState = mutableStateOf(false)
    private val urlState: MutableState<String> = mutableStateOf("")
    private val titleState: MutableState<String> = mutableStateOf("")
    private val openState = mutableStateOf(false)
    private val refreshCountState = mutableIntStateOf(0)


    var pageCount: Int
        get() = pageCountState.intValue
        set(value) {
            pageCountState.intValue = value
        }

    var errorCount: Int
        get() = errorCountState.intValue
        set(value) {
            errorCountState.intValue = value
        }

    var visible: Boolean
        get() = visibleState.value
        set(value) {
            visibleState.value = value
        }

    var url: String
        get() = urlState.value
        set(value) {
            urlState.value = value
        }

    var title: String
        get() = titleState.value
        set(value) {
            titleState.value = value
        }

    var open: Boolean
        get() = openState.value
        set(value) {
            openState.value = value
        }

    fun loadUrl(commandString: String) {
        url = commandString
    }

    fun incrementErrorCount() {
        errorCount += 1
    }

    fun updateOpen(isOpen: Boolean) {
        open = isOpen
    }

    /**
     * Asks the web view showing this state to reload its page.
     */
    fun refresh() {
        // Bumps a counter rather than setting a flag, so every call yields a new refreshCount
        // value, even when called repeatedly.
        refreshCountState.intValue += 1
    }

    val refreshCount: Int
        get() = refreshCountState.intValue

    fun incrementPageCount() {
        pageCount += 1
    }
}
