/*
 * Feeds a pager from FragmentPagerItems, building each page's fragment through the item's
 * instantiate(context, position) and taking its title from the same item. instantiateItem records
 * a weak reference to each fragment the pager hands out, keyed by position, and destroyItem drops
 * it. Callers can therefore reach the live fragment of a page through getCachedFragment without
 * the cache keeping it in memory.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.lang.ref.WeakReference;

public class LeaderPagerAdapter extends FragmentPagerAdapter {
    public final FragmentPagerItems items;
    /**
     * Weak references let fragments be collected once the pager lets them go; the initial capacity
     * equals the item count.
     */
    public final SparseArrayCompat<WeakReference<Fragment>> fragmentRefs;
    public Context context;

    public LeaderPagerAdapter(Context context, FragmentManager fm, FragmentPagerItems items) {
        super(fm);
        this.items = items;
        this.context = context;
        fragmentRefs = new SparseArrayCompat<>(items.size());
    }

    /**
     * Returns null for a position never instantiated, already destroyed, or whose fragment has
     * been collected.
     */
    public Fragment getCachedFragment(int position) {
        final WeakReference<Fragment> ref = fragmentRefs.get(position);
        return ref != null ? ref.get() : null;
    }

    public FragmentPagerItem getPagerItem(int position) {
        return items.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
     * position; existing ones are reused by instantiateItem.
     */
    @Override
    public Fragment getItem(int position) {
        return items.get(position).instantiate(context, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }


    /**
     * super may return a fragment restored from the FragmentManager rather than a new one from
     * getItem, so recording here covers both cases.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Object fragment = super.instantiateItem(container, position);
        if (fragment instanceof Fragment) {
            fragmentRefs.put(position, new WeakReference<>((Fragment) fragment));
        }
        return fragment;
    }
}
