/*
 * Shows a list from the activity-scoped ReportFocusListViewModel as Compose content inside a
 * Fragment. onCreateView builds a ComposeView. When the view model's dataList has items,
 * CommonListComposable renders them; otherwise a centred placeholder image is shown, and tapping
 * it calls refresh. The ComposeView is held in composeView from onCreateView until onDestroyView
 * or onDestroy clears it.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.focus

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.newslist.commonlist.CommonListComposable
import cn.com.elrotor.composebase.theme.AppTheme
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R

class FocusReporterFragment : Fragment() {
    private var composeView : View ? = null

    /**
     * Created on first access during composition and scoped to the hosting activity, so other
     * users of the same activity and class share one instance; the cast throws if the host is not
     * an AppCompatActivity.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity as AppCompatActivity,
                object : ViewModelProvider.Factory {
                    // The factory ignores modelClass and builds a ReportFocusListViewModel; the
                    // unchecked cast holds because the provider only requests that class.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return ReportFocusListViewModel() as T
                    }
                })[ReportFocusListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // This call sits inside the composable content, so it runs again whenever that
                // scope recomposes; the composition is disposed when the view tree's lifecycle is
                // destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                AppTheme {
                    // An empty list, including before anything has loaded, selects the
                    // placeholder; the branch is chosen again only when this scope recomposes.
                    if(viewModel.dataList.isNotEmpty()){
                        //有关注的关注列表
                        CommonListComposable(tempComposableModel = viewModel)
                    } else {
                        //尚未关注任何作者
                        Box(modifier = Modifier
                            .fillMaxSize()){
                            // Tapping the placeholder calls viewModel.refresh, which lets an empty
                            // screen request the data again.
                            VocAsyncImage(
                                model = R.mipmap.ic_no_focus_reporter_bg,
                                modifier = Modifier
                                    .size(213.x)
                                    .align(Alignment.Center)
                                    .noAnimateClick(onClick = {
                                        viewModel.refresh()
                                    }))
                        }
                    }
                }
            }
            // Assigned inside apply, so the field refers to the same view that is returned to the
            // fragment.
            composeView = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fragment can outlive its view, so the reference is dropped here to avoid holding the
        // destroyed ComposeView.
        composeView = null
    }

    /**
     * The view reference is dropped in onDestroyView; clearing here drops any that remains.
     */
    override fun onDestroy() {
        super.onDestroy()
        (composeView as? ComposeView)?.run {
            removeAllViews()
        }
        // Set to null here as well, so the field is null after onDestroy whichever path ran first.
        composeView = null
    }
}
