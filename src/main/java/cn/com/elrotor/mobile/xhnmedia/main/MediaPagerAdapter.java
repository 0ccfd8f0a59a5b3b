/*
 * Feeds a state-saving view pager from a prebuilt list of pager items, each of which creates its
 * own fragment and supplies its tab title. getCount, getItem and getPageTitle all index into that
 * same list, so positions must stay below its size.
 */
package cn.com.elrotor.mobile.xhnmedia.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class MediaPagerAdapter extends FragmentStatePagerAdapter {

    public final FragmentPagerItems items;
    public final FragmentManager fragmentManager;

    public MediaPagerAdapter(FragmentManager fragmentManager, FragmentPagerItems pages) {
        super(fragmentManager);
        this.items = pages;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns null while the fragment manager is null or holds fewer than two fragments; otherwise
     * asks the base adapter for the fragment at that position, which reuses a live one or creates
     * it through getItem.
     */
    public Fragment getInstantiatedFragment(ViewPager viewPager, int position) {
        if (fragmentManager==null||fragmentManager.getFragments().size() < 2) return null;
        return (Fragment) super.instantiateItem(viewPager, position);
    }

    public FragmentPagerItem getPagerItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment from the item, passing the list's own context and the
        // position.
        return getPagerItem(position).instantiate(items.getContext(), position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        // Defers to the default width, so each page fills the pager.
        return super.getPageWidth(position);
    }


}
