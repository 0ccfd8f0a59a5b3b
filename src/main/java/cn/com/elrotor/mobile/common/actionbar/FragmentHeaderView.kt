package cn.com.elrotor.mobile.common.actionbar

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.com.elrotor.mobile.common.actionbar.views.ActionBar
import cn.com.elrotor.mobile.common.databinding.HeaderviewForFragmentBinding

/**
 * The header of a tab fragment: the [ActionBar] of model.actionBarParams, then the tab strip that
 * model.tabLayoutType names (none, the pager tab layout with its subscribe button, or a recycler view).
 */
class FragmentHeaderView(context: Context?, val model: FragmentHeaderViewModel) : LinearLayout(context) {
    val binding: HeaderviewForFragmentBinding = HeaderviewForFragmentBinding.inflate(LayoutInflater.from(context), this, true)
    val actionBar = ActionBar(context, model.actionBarParams)

    init {
        orientation = VERTICAL
        binding.newsActionBar.addView(actionBar)
        if (!model.showLogo) {
            actionBar.binding?.left1?.visibility = GONE
        }
        if (model.showHeaderBackground) {
            setBackgroundResource(model.actionBarParams.backgroundRes)
        }
        val tabHost = model.tabLayoutType == FragmentHeaderViewModel.TabLayoutType.FragmentTabHost
        binding.fragmentIndicatorLayout.visibility = if (tabHost) VISIBLE else GONE
        binding.btnDingyue.visibility = if (tabHost && model.showRightButton) VISIBLE else GONE
        binding.tabLayoutRv.visibility =
            if (model.tabLayoutType == FragmentHeaderViewModel.TabLayoutType.RecyclerView) VISIBLE else GONE
    }
}
