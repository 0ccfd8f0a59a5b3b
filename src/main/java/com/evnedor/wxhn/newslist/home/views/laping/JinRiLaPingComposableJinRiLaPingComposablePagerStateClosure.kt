/*
 * Returns the constant 5000 * 12, which is 60000.
 */
package com.evnedor.wxhn.newslist.home.views.laping

internal object JinRiLaPingComposableJinRiLaPingComposablePagerStateClosure : () -> Int {
    override fun invoke(): Int = 5000 * 12
}
