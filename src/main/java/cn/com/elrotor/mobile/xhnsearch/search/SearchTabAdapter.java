/*
 * Serves the search tabs to a ViewPager. Each page's fragment and title come from the
 * FragmentPagerItems given at construction, and the item creates its fragment with the list's own
 * context and the page position. As a state pager adapter, it lets fragments of pages that move
 * away be removed with their state saved.
 */
package cn.com.elrotor.mobile.xhnsearch.search;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class SearchTabAdapter extends FragmentStatePagerAdapter {

    public final FragmentPagerItems pagerItems;

    public SearchTabAdapter(@NonNull FragmentManager fm, FragmentPagerItems pagerItems) {
        super(fm);
        this.pagerItems = pagerItems;
    }

    /**
     * Throws for a position outside the list, as do getItem and getPageTitle.
     */
    public FragmentPagerItem getPagerItem(int position) {
        return pagerItems.get(position);
    }

    @Override
    public int getCount() {
        return this.pagerItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        FragmentPagerItem item = this.getPagerItem(position);
        return item.instantiate(this.pagerItems.getContext(), position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        FragmentPagerItem item = this.getPagerItem(position);
        return item.getTitle();
    }

    @Override

    public float getPageWidth(int position) {
        // Keeps the base width of one full page per position.
        return super.getPageWidth(position);
    }


}
