/*
 * Tab host page that shows channels as swipeable tabs under a header bar. init builds the header,
 * finds the pager, registers with the model and starts loading cached and then fresh channel data.
 * onLoadFinish refills the shared channel list, creates or refreshes the adapter, links the header
 * tab layout to the pager and reselects the saved tab after a short delay. currentPosition,
 * updated on page selection, drives statistics events, the reselected tab and which child page is
 * told about hide and show.
 */
package cn.com.elrotor.mobile.xhnnews.iyuetangshiting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.NoNetworkActivity;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.widget.NoScrollViewPager;
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderView;
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderViewModel;
import cn.com.elrotor.mobile.common.basicdata.theme.ThemeManager;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.rxbusevent.WebNoScrollEvent;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.main.NewsPresenter;
import cn.com.elrotor.mobile.xhnnews.main.widget.BaseNewsIndicatorFragment;

import java.util.ArrayList;

public class IYuetangShitingFragment extends BaseNewsIndicatorFragment<NewsPresenter> implements IBaseModelListener<ArrayList<Dingyue_list>> {
	private IYuetangNewsIndicatorAdapter newsAdapter;
	private NoScrollViewPager viewPager;
	private FragmentHeaderView headerView;
	/**
	 * The same list instance is handed to the adapter, so clearing and refilling it here changes
	 * the adapter's data directly.
	 */
	private ArrayList<Dingyue_list> channels=new ArrayList<Dingyue_list>();
	/**
	 * Index of the selected tab; it survives reloads and is reapplied after each one.
	 */
	public int currentPosition = 0;
	/**
	 * Static, so it is shared by every instance: it becomes true once any instance is started with
	 * index 0 and is not reset in this class.
	 */
	protected static boolean firstTab;
	/**
	 * tip 显示控制类
	 */
	private TipsHelper tipsHelper;
	IYuetangShitingModel model=new IYuetangShitingModel();

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
	}

	@Override
	protected int setContentView() {
		return R.layout.cloud_fragment_news_indicator;
	}


	@Override
	public void init() {
		// 初始容器里面的各布局
		FragmentHeaderViewModel fragmentHeaderViewModel = new FragmentHeaderViewModel();
		fragmentHeaderViewModel.showBackButton = false;
		fragmentHeaderViewModel.tabLayoutType = FragmentHeaderViewModel.TabLayoutType.FragmentTabHost;
		fragmentHeaderViewModel.actionBarParams.configArrayId = R.array.action_bar_config_for_other_tabs;
		// Requires non-null arguments; the same title is later passed to the adapter as its
		// tabTag.
		fragmentHeaderViewModel.actionBarParams.title = getArguments().getString("title");
		//根据配置文件显示背景图
		if(getResources().getBoolean( R.bool.is_show_other_topbar_bg)){
			fragmentHeaderViewModel.actionBarParams.backgroundDrawableId = R.drawable.other_topbar_bg;
		}
		headerView = new FragmentHeaderView(getContext(), fragmentHeaderViewModel);
		LinearLayout rootview = (LinearLayout) this.findViewById(R.id.rootview);
		rootview.addView(headerView, 0);
		ImmersedStatusbarUtils.initAfterSetContentViewForFragment(getActivity(), findViewById(R.id.top_bar));
		viewPager = (NoScrollViewPager) findViewById(R.id.fragment_indicaor_viewpager);
		findViewById(R.id.iv_new_column_note).setVisibility(View.GONE);
		headerView.getTablayout().setCustomTabView( R.layout.custom_tab_layout, R.id.custom_tab_title ); //自定义tablayout布局
		headerView.getTablayout().setChangeTitleStyleEnable( false );
		// The tips helper's refresh callback reloads through the same model call that init uses.
		tipsHelper = new DefaultTipsHelper(getContext(), viewPager,new DefaultTipsHelper.RefreshListener() {
			@Override
			public void callRefresh() {
				model.getCachedDataAndLoad();
			}
		});
		Bundle bundle = getArguments();
		if (bundle != null) {
			int mPosition = bundle.getInt("index");
			if (mPosition == 0) {
				firstTab = true;
			}
		}
		bindRxBus();
		// Registering before loading lets the results of getCachedDataAndLoad reach onLoadFinish
		// and onLoadFail.
		model.register( this );
		model.getCachedDataAndLoad();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		Logcat.D("CloudNewsIndicatorFragment", "onHiddenChanged-------" +this+ "---------" + hidden);
		super.onHiddenChanged(hidden);
		// Passes the hidden state to the current child page as its user-visible hint; it is
		// skipped when that page has not been created or has been collected.
		if (newsAdapter != null && newsAdapter.getPage(currentPosition) != null) {
			newsAdapter.getPage(currentPosition).setUserVisibleHint(!hidden);
		}

	}
	@Override public void scrollToFirstPage() {
		viewPager.setCurrentItem(0);
	}
	@Subscribe
	public void onWebNoScroll(WebNoScrollEvent event) {
		// Turns pager swiping on or off as the event says.
		viewPager.setScrollable(event.isScrollable());
	}
	@Override
	public void onLoadFinish(MvvmBaseModel model, ArrayList<Dingyue_list> data, PagingResult... pagingResults) {
		// Refills the list the adapter already holds; with empty data the list is cleared and
		// nothing else below runs.
		channels.clear();
		channels.addAll(data);
		if (channels != null && channels.size() > 0) {
			// On later loads the adapter is set again and the tab layout relinked so the tabs are
			// rebuilt for the new channels; the page listener and theme observer are added only in
			// the first-load branch.
			if (newsAdapter != null) {
				newsAdapter.notifyDataSetChanged();
				viewPager.setAdapter(newsAdapter);
				headerView.getTablayout().setViewPager(viewPager);
			} else {
				newsAdapter = new IYuetangNewsIndicatorAdapter(getContext(), getChildFragmentManager(), channels, getArguments().getString("title"));
				viewPager.setAdapter(newsAdapter);
				headerView.getTablayout().setViewPager(viewPager);
				viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrollStateChanged(int itemId) {
						Logcat.I("onPageScrollStateChanged:"+itemId+"---");
					}

					//itemId 位置编号  positionOffset 百分比  positionOffsetPixels X轴的偏移量 px单位
					@Override
					public void onPageScrolled(int itemId, float positionOffset, int positionOffsetPixels) {
						Logcat.I("onPageScrolled:"+itemId+"---"+positionOffset+"---"+positionOffsetPixels);
					}

					@Override
					public void onPageSelected(int mCurrentPosition) {
						Logcat.I("onPageSelected:"+mCurrentPosition+"---" );
						// The statistics event name is the channel's class id as text, e.g. a
						// channel with class id 12 logs the event "12".
						currentPosition = mCurrentPosition;
						Monitor.getInstance().onEvent(String.valueOf(channels.get(currentPosition).getClassid()));
					}
				});
				ThemeManager.getInstance().observeTabLayout( getViewLifecycleOwner(), headerView.getTablayout(), newsAdapter, viewPager);
			}
			// Logs the tab shown after a load, which is not reported through onPageSelected when
			// the page was not changed by the user.
			if(channels!=null&&currentPosition<channels.size()&&currentPosition>=0){
				Monitor.getInstance().onEvent(String.valueOf(channels.get(currentPosition).getClassid()));
			}
			// Runs 100 ms later, after the adapter and tab layout are set. If currentPosition is
			// past the end, e.g. 4 with 3 channels, index 2 is selected with smooth scrolling.
			// Otherwise it jumps to currentPosition without animation. currentPosition itself
			// changes only when onPageSelected fires.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if(currentPosition>channels.size()-1){
						viewPager.setCurrentItem(channels.size()-1);
					}else {
						viewPager.setCurrentItem(currentPosition,false);
					}
				}
			}, 100);
		}
	}

	@Override
	public void onLoadFail(MvvmBaseModel model, String msg, PagingResult... pagingResults) {

	}


	/**
	 * The no-network icon opens the no-network screen and the reload button repeats the model
	 * load.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.iv_top_no_network) {
				startActivity(new Intent(getActivity(), NoNetworkActivity.class));
			} else if (id == R.id.tv_reload) {
				model.getCachedDataAndLoad();
			}
		}
	};

}
