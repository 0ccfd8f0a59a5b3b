/*
 * Supplies the pages of a channel view pager, one fragment per channel in the list. getItem builds
 * a dedicated fragment for three fixed class ids when the app_type string resource is "0";
 * otherwise it asks the routed news list service for a generic list built from the channel's
 * fields. instantiateItem and destroyItem keep a position-indexed cache of weak references, so
 * getPage can reach the live fragment of a tab without keeping it in memory.
 */
package cn.com.elrotor.mobile.xhnnews.iyuetangshiting;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.newslist.INewsListFragmentService;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;
import cn.com.elrotor.mobile.common.router.newslist.NewsListType;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.XinHuNanHaoFragment;
import cn.com.elrotor.mobile.xhnnews.xiangying.ui.XiangYingFragment;
import cn.com.elrotor.mobile.xiangwen.home.XiangwenHomeFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class IYuetangNewsIndicatorAdapter extends FragmentStatePagerAdapter {
	/**
	 * context.
	 */
	private Context context;
	/**
	 * title list data.
	 */
	private ArrayList<Dingyue_list> channels = new ArrayList<Dingyue_list>();
	/**
	 * Filled in instantiateItem and cleared per position in destroyItem; because the references
	 * are weak, getPage can return null even for a position that was instantiated.
	 */
	private SparseArrayCompat<WeakReference<Fragment>> fragmentCache;

	private String tabTag;

	public IYuetangNewsIndicatorAdapter(Context context, FragmentManager fm, ArrayList<Dingyue_list> channels, String tabTag) {
		super(fm);
		this.context = context;
		// Keeps the caller's list instance itself, so changes the caller makes to it are seen here
		// after notifyDataSetChanged.
		this.channels = channels;
		this.fragmentCache = new SparseArrayCompat<>(channels.size());
		this.tabTag = tabTag;
	}

	public ArrayList<Dingyue_list> getChannels() {
		return channels;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removed before the page is destroyed so getPage stops returning a fragment that has left
		// the pager.
		fragmentCache.remove(position);
		super.destroyItem(container, position, object);
	}

	/**
	 * get how much title.
	 */
	@Override
	public int getCount() {
		return channels.size();
	}

	/**
	 * get every single fragment data.
	 */
	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		// With an empty list no fragment is built and null is returned.
		if (channels != null && channels.size() > 0) {
			Bundle bundle = new Bundle();
			int pos = channels.get(position).getClassid();
			// 部分栏目使用专属页面，其余栏目使用通用新闻列表
			if (pos == 2638 && context.getString(R.string.app_type).equals("0")) {
				fragment = new XiangwenHomeFragment();
			}
			else if (pos == 2736 && context.getString(R.string.app_type).equals("0")) {
				fragment = new XiangYingFragment();
			}
			else if (pos == 3 && context.getString(R.string.app_type).equals("0")) {
				fragment = new XinHuNanHaoFragment();
				// Only this dedicated page receives the goTop flag.
				bundle.putBoolean("goTop", true);
			} else {
				Dingyue_list dyl = channels.get(position);
				NewsListParams params = new NewsListParams();
				params.classType = dyl.class_type;
				params.url = dyl.url;
				params.title = dyl.getTitle();
				params.classId = String.valueOf( dyl.getClassid() );
				params.lbo = dyl.getLbo();
				params.listType = NewsListType.News.getValue();
				params.inViewPager = true;
				// Returns straight away, so generic list pages receive neither position nor
				// tabTag; those arguments go only to the three dedicated fragments.
				return RouteServiceManager.getServiceByPath(INewsListFragmentService.class, "/newslist/news_list_fragment_service").getFragment(params);
			}
			bundle.putInt("position", position);
			bundle.putString("tabTag", tabTag);
			fragment.setArguments(bundle);
		}
		return fragment;
	}

	public Fragment getPage(int position) {
		WeakReference<Fragment> weakFragment = this.fragmentCache.get(position);
		return weakFragment != null ? weakFragment.get() : null;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return channels.get(position).getTitle();
	}

	@Override
	public float getPageWidth(int position) {
		return super.getPageWidth(position);
	}

	public Object instantiateItem(ViewGroup container, int position) {
		// Whether super creates a new fragment or returns an existing one, it is cached under this
		// position.
		Object object = super.instantiateItem(container, position);
		if (object instanceof Fragment) {
			this.fragmentCache.put(position, new WeakReference<>((Fragment) object));
		}
		return object;
	}
}
