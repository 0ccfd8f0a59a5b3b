/*
 * Compose screen showing a list under an action bar titled "最新反馈". Body gets
 * LatestFeedbackViewModel from the hosting activity's ViewModelStore and passes it to
 * CommonListComposable.
 */
package cn.com.elrotor.mobile.xiangwen.latestfeedback

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import androidx.compose.ui.platform.LocalContext
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.newslist.commonlist.CommonListComposable
import cn.com.elrotor.mobile.xiangwen.common.XiangWenCommonActionBar
import cn.com.elrotor.mobile.xiangwen.home.latestfeedback.LatestFeedbackViewModel

class LatestFeedbackActivity : BaseComposeActivity() {

    @Composable
    override fun ActionBar() {
        XiangWenCommonActionBar("最新反馈")
    }

    @Composable
    override fun Body() {
        // ViewModelProvider returns the instance already held in the owner's store, so
        // recomposition reuses the same view model. The cast throws if the composition's context
        // is not a ViewModelStoreOwner.
        val viewModel = ViewModelProvider(LocalContext.current as ViewModelStoreOwner).get(LatestFeedbackViewModel::class.java)
        // This cast is unchecked at runtime.
        CommonListComposable(viewModel as MvvmBaseComposableModel<BaseComposableModel>)
    }
}
