/*
 * Reports the current size of the captured list each time it is invoked.
 */
package com.evnedor.wxhn.newslist.home

import java.util.ArrayList

internal class NewsCategoryFragmentXhnNewsCategoryComposablePagerStateClosure2x1(private val list: ArrayList<String>) : () -> Int {
    override fun invoke(): Int {
        return list.size
    }

}
