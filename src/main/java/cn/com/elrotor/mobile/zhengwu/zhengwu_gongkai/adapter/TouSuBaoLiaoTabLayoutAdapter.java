/*
 * Supplies one complaint-list fragment per WZType to a ViewPager, and keeps weak references to the
 * fragments currently attached so callers can reach them by page position. getItem builds a new
 * TouSuFragment whose arguments carry the type's id, its org id and the page position.
 * instantiateItem records whichever fragment the pager actually uses, whether new or already held,
 * and destroyItem drops that record.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_gongkai.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.elrotor.mobile.zhengwu.db.table.WZType;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment.TouSuFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TouSuBaoLiaoTabLayoutAdapter extends FragmentStatePagerAdapter {
	public final ArrayList<WZType> types;
	public Context context;
	/**
	 * Keyed by page position; weak values, so this map never keeps a fragment alive after the
	 * pager has released it.
	 */
	public final SparseArrayCompat<WeakReference<Fragment>> fragmentRefs;

	public TouSuBaoLiaoTabLayoutAdapter(FragmentManager fm, Context context, ArrayList<WZType> types) {
        super(fm);
        this.context = context;
        this.types = types;
		fragmentRefs = new SparseArrayCompat<>(types.size());
    }

	/**
	 * Returns null when that page is not currently instantiated or its fragment has already been
	 * collected.
	 */
	public Fragment getFragment(int position) {
		WeakReference<Fragment> reference = fragmentRefs.get(position);
		return reference != null ? reference.get() : null;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removed before the superclass tears the page down, so getFragment stops returning a
		// fragment that is being destroyed.
		fragmentRefs.remove(position);
		super.destroyItem(container, position, object);
	}

	@Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Fragment getItem(int position) {
		Fragment fragment = null;
		// An empty list yields null here, but getCount is then zero, so the pager does not ask for
		// a page.
		if (types != null && types.size() > 0) {
			fragment = new TouSuFragment();
			Bundle bundle = new Bundle();
			WZType mType = types.get(position);
			bundle.putInt("type_id", mType.getId());
			bundle.putString("org_id", mType.getOrg_id());
			bundle.putInt("position",position);
			fragment.setArguments(bundle);
		}
		return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Recorded here rather than in getItem because the superclass can return a fragment it
		// already holds without calling getItem.
		Object obj = super.instantiateItem(container, position);
		if (obj instanceof Fragment) {
			fragmentRefs.put(position, new WeakReference<>((Fragment)obj));
		}
		return obj;
	}

}
