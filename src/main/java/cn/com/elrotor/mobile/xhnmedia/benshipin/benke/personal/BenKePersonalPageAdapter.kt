/*
 * Supplies the three pages of the personal pager, each a list fragment for the same account with a
 * different type value. As a FragmentStatePagerAdapter, it calls getItem only when a page's
 * fragment has to be created.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal.list.BenKePersonalListFragment

class BenKePersonalPageAdapter(val accountId: String, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * 根据从ViewPager获得对应的每条item中的Fragment实例
     *
     * @param container
     * ViewPager组件
     * @param pos
     * 标记实例的位置
     * @return 返回一个fragment
     */
    fun getFragment(container: ViewPager?, pos: Int): Fragment {
        // Goes through instantiateItem, so it returns the fragment the adapter already holds for
        // pos when there is one. The container must be non-null or the !! throws.
        return super.instantiateItem(container!!, pos) as Fragment
    }

    /**
     * 返回每个页面对应的Fragment
     *
     * @param item
     * page的位置
     * @return 返回对应要显示的Fragment
     */
    override fun getItem(item: Int): Fragment {
        var fragment: Fragment? = null
        when (item) {
            // Positions map to types as 0 to 3, 1 to 2 and 2 to 0. Any other position also gets 0,
            // though getCount keeps positions within 0 to 2.
            0 ->    fragment = BenKePersonalListFragment(accountId, 3)
            1 ->   fragment = BenKePersonalListFragment(accountId, 2)
            2 -> fragment = BenKePersonalListFragment(accountId, 0)
            else -> fragment = BenKePersonalListFragment(accountId, 0)
        }

        return fragment
    }

    /**
     * 返回ViewPager中显示的Fragment的数量
     *
     * @return Fragment数量
     */
    override fun getCount(): Int {
        return 3
    }
}
