/*
 * Shows an account's personal page: a collapsing app bar header, a tab strip tied to a view pager
 * of the account's pages, and a load-state view whose retry refreshes the view model. The account
 * id is read from the fragment arguments in onAttach and handed to the view model in
 * createViewModel. Later, RxBus update events for a different account replace that id, rebuild the
 * pager and refill the header texts and avatars. Each setupViewPager call also adds the app bar
 * offset listener that grows the top area and fades in the head area as the bar collapses. The
 * back button posts a BackEvent on the bus rather than leaving the screen itself.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters
import cn.com.elrotor.mobile.common.rxbusevent.BenkeUpdateEvent
import cn.com.elrotor.mobile.common.services.loginutil.BackEvent
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal.BenKePersonalPageAdapter
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal.BenKePersonalViewModel
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.FragmentXinHuNanHaoPersonalBinding

import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.google.android.material.appbar.AppBarLayout

import java.util.ArrayList

class XinHuNanHaoFragment :
    MvvmFragment<FragmentXinHuNanHaoPersonalBinding, BenKePersonalViewModel, BaseViewModel>(), View.OnClickListener {

    /**
     * Empty until onAttach runs, and stays empty when the "accountId" argument is missing;
     * onBenkeUpdate may replace it later.
     */
    private var accountId = ""
    override fun getFragmentTag(): String {
        return "BenKePersonalFragment"
    }

    override fun getLayoutId() = R.layout.fragment_xin_hu_nan_hao_personal

    override fun createViewModel(): BenKePersonalViewModel {
        // Captures accountId at call time; a later account switch in onBenkeUpdate rebuilds only
        // the pager, not this view model.
        return BenKePersonalViewModel(accountId, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        accountId = arguments?.getString("accountId") ?: ""
    }
    override fun onViewCreated() {
        // Paired with unBindRxBus in onDestroy, which bounds the span in which onBenkeUpdate can
        // receive events.
        bindRxBus()
        //返回按钮点击事件
        viewDataBinding.btnBack.setOnClickListener(this)
        // The retry action reloads through viewModel.refresh().
        initTips(viewDataBinding.loadStateView, { viewModel.refresh() }, false)
        setupViewPager()
    }

    @Subscribe
    fun onBenkeUpdate(benkeUpdateEvent: BenkeUpdateEvent) {
        // Events for the account already shown change nothing: showing "a", an event for "a" is
        // dropped, while one for "b" rebuilds the pager with "b".
        if (accountId != benkeUpdateEvent.accountId) {
            // setupViewPager reads this field, so it must be assigned before the call below.
            accountId = benkeUpdateEvent.accountId
            setupViewPager()
            // The same avatar goes to both the app bar head and the top head image.
            CommonBindingAdapters.loadHeadImageWithBorder(viewDataBinding.headImageAppBar, benkeUpdateEvent.avatar)
            CommonBindingAdapters.loadHeadImageWithBorder(viewDataBinding.topHeadImage, benkeUpdateEvent.avatar)
            viewDataBinding. nickName.text = benkeUpdateEvent.nickName
            viewDataBinding. bkTitle.text = benkeUpdateEvent.nickName
            viewDataBinding. city.text = benkeUpdateEvent.city
            viewDataBinding. subscription.text = benkeUpdateEvent.subscription
            viewDataBinding.feather.text = benkeUpdateEvent.feather
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which never equals btnBack, so nothing is posted.
        if (v?.id == R.id.btnBack) {
            RxBus.getInstance().post(BackEvent())
        }
    }

    override fun onNetworkResponded(
        sender: java.util.ArrayList<BaseViewModel>?,
        isDataUpdated: Boolean
    ) {
        // showSuccess runs only when the response reports updated data; otherwise the load state
        // is left as it was.
        if (isDataUpdated) {
            showSuccess()
            if (sender.isNullOrEmpty()) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration taken in onViewCreated is released here.
        unBindRxBus()
    }

    //监听bar高度
    fun setupAppBar() {
        viewDataBinding.collapsingApp.setExpandedTitleTextAppearance(R.style.ExpandableAppBar)
        // A transparent expanded title hides the title text while the bar is open.
        viewDataBinding.collapsingApp.setExpandedTitleColor(resources.getColor(android.R.color.transparent))
        // Offset is 0 when fully expanded and grows more negative as the bar collapses.
        viewDataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            var topAreaParams = viewDataBinding.topArea.layoutParams as LinearLayout.LayoutParams
            //因为最底部距顶部距离固定所以加上，但应是margin/padding!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
            topAreaParams.height =
                (resources.getDimension(R.dimen.x10)
                    .toInt()) + ((resources.getDimension(R.dimen.x45)
                    .toInt() * (-offset)) / 679)
            // Past 500 pixels of collapse the head area shows; e.g. offset -600 gives 600/679
            // ≈ 0.88.
            if (offset < -500) {
                viewDataBinding.appBarHeadArea.alpha =
                    ((-offset) / 679f)
            } else {
                // Up to 500 pixels of collapse the head area stays fully hidden.
                viewDataBinding.appBarHeadArea.alpha = 0f
            }
            // Reassigning the params is what applies the new height; editing the object alone does
            // not trigger a new layout.
            viewDataBinding.topArea.layoutParams = topAreaParams
        })
    }

    fun setupViewPager() {
        // Each call builds a fresh adapter for the current accountId, so an account switch
        // replaces every page.
        var myAdapter = BenKePersonalPageAdapter(accountId, childFragmentManager)
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on swipe.
        viewDataBinding.personalViewpager.offscreenPageLimit = 3
        // Binds the tab strip to the pager so tab taps and swipes stay in step.
        ViewPager1Delegate.install(
            viewDataBinding.personalViewpager,
            viewDataBinding.personalTab
        )
        viewDataBinding.personalViewpager.adapter = myAdapter
        setupAppBar()
    }


}
