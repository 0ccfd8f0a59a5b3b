/*
 * Pager adapter that builds one WitnessListFragment per channel and passes the channel's classId
 * as its argument. FragmentStatePagerAdapter may destroy and rebuild these fragments, so each must
 * get its channel from its arguments alone.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.mobile.xhnmedia.witness.beans.ChannelListBean

/**
 * 目击者首页的分类页：每个分类一页 WitnessListFragment（参数 classId）
 */
class WitnessChannelAdapter(fragmentManager: FragmentManager, var channels: List<ChannelListBean.Datum>) :
    FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Returns the fragment at this position through the base instantiateItem, which reuses an
     * existing fragment or calls getItem to create one.
     */
    fun instantiateFragment(container: ViewPager, position: Int): Fragment =
        super.instantiateItem(container, position) as Fragment

    override fun getCount(): Int = channels.size

    override fun getItem(position: Int): Fragment = WitnessListFragment().apply {
        arguments = Bundle().apply { putString("classId", channels[position].classId) }
    }

    /**
     * A null class name shows as an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence = channels[position].className ?: ""
}
