/*
 * Hands a fixed list of fragments to a pager through FragmentStatePagerAdapter, taking the page
 * count and each page's fragment directly from the list given at construction.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class LeaderDetailAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept by reference, so later changes to the list become visible to the pager only after it is
     * notified.
     */
    public List<Fragment> fragments;

    public LeaderDetailAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
