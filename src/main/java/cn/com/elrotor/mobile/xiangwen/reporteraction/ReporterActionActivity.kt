/*
 * Shows a screen with a fixed action-bar title and a common list body driven by
 * ReporterActionViewModel. The base activity calls the ActionBar and Body composables.
 */
package cn.com.elrotor.mobile.xiangwen.reporteraction

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.newslist.commonlist.CommonListComposable
import cn.com.elrotor.mobile.xiangwen.common.XiangWenCommonActionBar
import cn.com.elrotor.mobile.xiangwen.home.reporteraction.ReporterActionViewModel

class ReporterActionActivity : BaseComposeActivity() {
    @Composable
    override fun ActionBar() {
        XiangWenCommonActionBar(title = "记者行动")
    }

    @Composable
    override fun Body() {
        // LocalContext.current must be a ViewModelStoreOwner, or the cast throws. Because the
        // instance is scoped to that owner, recompositions get the same view model back.
        val viewModel =
            ViewModelProvider(LocalContext.current as ViewModelStoreOwner).get(ReporterActionViewModel::class.java)
        // The generic cast is unchecked and fails at runtime only if the object is not an
        // MvvmBaseComposableModel.
        CommonListComposable(tempComposableModel = viewModel as MvvmBaseComposableModel<BaseComposableModel>)
    }
}
