/*
 * Witness home screen: it asks WitnessHomePresenter for channels and, when they arrive, builds a
 * WitnessChannelAdapter and a matching row of tab views linked to the ViewPager. Loading, empty
 * and error states go through the base fragment, and the lambda passed to initTips calls load
 * again. While the view exists, the fragment listens on RxBus for submit-state events that show or
 * hide the submit button.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment
import cn.com.elrotor.mobile.common.rxbusevent.WitnessSubmitStateEvent
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentWitnessHomeBinding
import cn.com.elrotor.mobile.xhnmedia.witness.beans.ChannelListBean
import com.angcyo.tablayout.delegate.ViewPager1Delegate

/**
 * 目击者首页：分类标签与各分类的视频列表，个人作品入口，投稿按钮（列表回到顶部时显示）
 */
class WitnessHomeFragment : BaseMvpFragment<WitnessHomePresenter>(), WitnessHomePresenter.IWitnessHomeView {
    /**
     * Assigned only in getDataBindingView; init and every later callback read it.
     */
    private lateinit var binding: FragmentWitnessHomeBinding
    private var pagerAdapter: WitnessChannelAdapter? = null

    override fun createPresenter() = WitnessHomePresenter()

    override fun isUserDataBinding() = true

    override fun setContentView() = R.layout.fragment_witness_home

    override fun getDataBindingView(container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_witness_home, container, false)
        return binding.root
    }

    override fun init() {
        initTips(binding.viewPager) { load() }
        binding.personalCenterView.setOnClickListener {
            SPIInstance.mediaService.startWitnessPersonalHomePageActivity("个人作品集", true)
        }
        // Registered here and unregistered in onDestroyView, so bus events reach this fragment
        // only while its view exists.
        RxBus.getInstance().register(this)
        load()
    }

    private fun load() {
        showLoading(true)
        presenter.loadChannels()
    }

    /**
     * Each call builds a fresh adapter and rebuilds all tab views, so a reload never leaves tabs
     * from an earlier list. Tab i always carries the title of pager page i.
     */
    override fun showChannels(channels: List<ChannelListBean.Datum>) {
        hideLoading()
        // An empty list shows the empty state and leaves any earlier adapter in place.
        if (channels.isEmpty()) {
            showEmpty()
            return
        }
        pagerAdapter = WitnessChannelAdapter(childFragmentManager, channels)
        binding.viewPager.adapter = pagerAdapter
        val tabLayout = binding.channelTablayoutBinding.tabLayout
        tabLayout.removeAllViews()
        for (channel in channels) {
            val tab = View.inflate(requireContext(), R.layout.item_media_tablayout_view, null) as android.widget.TextView
            tab.text = channel.className
            tabLayout.addView(tab)
        }
        // Installed after both the pager adapter and the tabs exist, linking the tab layout to the
        // pager.
        ViewPager1Delegate.install(binding.viewPager, tabLayout)
    }

    override fun showChannelError(message: String?) {
        hideLoading()
        showError(true, message)
    }

    @Subscribe
    fun onSubmitStateEvent(event: WitnessSubmitStateEvent) {
        // Only state1 == 1 shows the button; any other value hides it.
        if (event.state1 == 1) binding.submitView.showShowButton() else binding.submitView.showHideButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.getInstance().unregister(this)
    }
}
