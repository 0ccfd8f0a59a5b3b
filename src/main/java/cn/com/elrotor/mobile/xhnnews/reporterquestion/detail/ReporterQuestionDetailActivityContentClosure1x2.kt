/*
 * A zero-argument callback whose invoke calls an empty method, so calling it does nothing.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import kotlin.Unit
import kotlin.jvm.functions.Function0

// 空实现
internal object ReporterQuestionDetailActivityContentClosure1x2 : Function0<Unit> {
    fun doNothing() {}

    override fun invoke() {
        doNothing()
    }
}
