package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

import cn.com.elrotor.mobile.common.api.zimeitihao.EntranceItemData
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil

/**
 * 点击入口时打开对应的链接
 * */
internal class OpenEntranceAction(val data: EntranceItemData) : () -> Unit {
    /**
     * Opens the entry's scheme link; the call does not need an activity from the composition.
     */
    fun openEntrance() {
        SchemeUtil.handleScheme(data.scheme)
    }

    override fun invoke() {
        openEntrance()
    }
}
