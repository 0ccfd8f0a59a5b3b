/*
 * Shows the all-followed page in a compose activity: SmartCardAllFocusedPageComposable is wrapped
 * in ImmerseComposable with both flags false, under a fixed action bar title.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.activity

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.ImmerseComposable
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.SmartCardAllFocusedPageComposable

/**
 * 功能描述:模板化全部关注
 */
class SmartCardAllFocusActivity : BaseComposeActivity() {
    @Composable
    override fun ComposableContent() {
        ImmerseComposable(false, false) {
            SmartCardAllFocusedPageComposable(true)
        }
    }

    /**
     * Returns a constant, so the title never varies between launches.
     */
    override fun getActionBarTitle(): String {
        return "全部关注"
    }
}
