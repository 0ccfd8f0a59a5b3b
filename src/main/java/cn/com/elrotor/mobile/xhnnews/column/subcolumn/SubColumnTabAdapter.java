/*
 * Supplies one news-list fragment per sub-column to a view pager and tracks which page fragments
 * are alive. getItem builds a NewsListParams from the column at a position and asks the news-list
 * fragment service for the fragment. getCount and getPageTitle read the same columns list, so the
 * list must not change without the pager being notified. instantiateItem records each page's
 * fragment by position as a weak reference and destroyItem drops it, so getCachedFragment can
 * return a live page without keeping it from being collected.
 */
package cn.com.elrotor.mobile.xhnnews.column.subcolumn;

import android.content.Context;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.mobile.common.db.tables.SubColumn;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.newslist.NewsListType;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SubColumnTabAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<SubColumn> columns;
    public Context context;

    // Fragment 弱引用，避免阻塞回收
    public final SparseArrayCompat<WeakReference<Fragment>> fragmentRefs;

    public SubColumnTabAdapter(FragmentManager fm, Context context, ArrayList<SubColumn> columns) {
        super(fm);
        this.context = context;
        this.columns = columns;
        this.fragmentRefs = new SparseArrayCompat<>(columns.size());
    }

    /**
     * Returns null when the page at this position was never instantiated, has been destroyed, or
     * its fragment was already collected.
     */
    public Fragment getCachedFragment(int position) {
        final Reference<Fragment> ref = fragmentRefs.get(position);

        return ref != null ? ref.get() : null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the superclass tears the page down, so getCachedFragment stops returning
        // a fragment that is going away.
        fragmentRefs.remove(position);

        super.destroyItem(container, position, object);
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    public int getCount() {
        return columns.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // An empty list yields null, though getCount then reports zero pages anyway.
        if (columns != null && columns.size() > 0) {
            SubColumn column = columns.get(position);
            NewsListParams params = new NewsListParams();
            params.title = column.getClass_name();

            // Every tab is a plain news list; a column with class id 12 gets classId "12".
            params.type = NewsListType.News.name();
            params.classId = String.valueOf(column.getClass_id());
            fragment = SPIInstance.INSTANCE.getNewsListFragmentService().createNewsListFragment(params);

        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return columns.get(position).getClass_name();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment restored from saved state instead of calling
        // getItem, so the reference is taken here rather than in getItem.
        final Object instance = super.instantiateItem(container, position);

        if (instance instanceof Fragment) {
            fragmentRefs.put(position, new WeakReference<>((Fragment) instance));
        }

        return instance;
    }
}
