/*
 * Callback that selects a name by storing that name's index into the shared selection state.
 */
package cn.com.elrotor.composebase.newslist

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

internal class SecondChannelListComposableSecondChannelListComposableClosure1x2x1x1(
    private val selectedRadio: AtomicReference<MutableState<Int>?>,
    private val radioNameList: List<String>,
    private val radioName: String
) : () -> Unit {
    override fun invoke() {
        // indexOf gives the first match, so duplicate names select the earliest one.
        selectedRadio.get()!!.value = radioNameList.indexOf(radioName)
    }
}
