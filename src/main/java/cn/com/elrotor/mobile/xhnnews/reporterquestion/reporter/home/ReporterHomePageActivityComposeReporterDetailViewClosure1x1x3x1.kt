/*
 * A Boolean callback that writes each value it receives into the given MutableState, so
 * composables reading that state recompose.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import androidx.compose.runtime.MutableState

class ReporterHomePageActivityComposeReporterDetailViewClosure1x1x3x1(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        state.value = it
    }
}
