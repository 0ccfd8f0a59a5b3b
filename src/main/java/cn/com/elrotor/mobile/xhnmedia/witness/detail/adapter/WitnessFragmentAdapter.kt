/*
 * Pages over a caller-supplied list of fragments: the page count is the list size and each
 * position returns the fragment stored at that index.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class WitnessFragmentAdapter(fm: FragmentManager, mData: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {
    //数据实体集合
    private val fragments: ArrayList<Fragment> = mData

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
