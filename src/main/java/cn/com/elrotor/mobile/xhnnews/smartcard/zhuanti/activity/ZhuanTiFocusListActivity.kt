/*
 * Shows the topic follow list in a compose activity: ZhuanTiFocusListComposable is wrapped in
 * ImmerseComposable with both flags false, under a fixed action bar title.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.activity

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.ImmerseComposable
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview.ZhuanTiFocusListComposable

/**
 * 功能描述:专题全部关注
 */
class ZhuanTiFocusListActivity : BaseComposeActivity() {
    @Composable
    override fun ComposableContent() {
        ImmerseComposable(false, false) {
            // Called with no arguments, so this activity passes the list no data of its own.
            ZhuanTiFocusListComposable()
        }
    }

    override fun getActionBarTitle(): String {
        return "专题"
    }
}
