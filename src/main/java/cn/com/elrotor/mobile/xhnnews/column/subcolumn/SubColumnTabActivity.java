/*
 * Screen that shows one channel's subchannels as tabs over a ViewPager. onCreate reads the intent
 * extras in initViews, then loadLocalOrRemote asks SubColumnModel for the cached rows and starts
 * the request. Offline, the cache is shown at once; otherwise the observer waits for the server
 * list, saves it, copies it into subColumns and calls setupTabs. subColumns is the one list shared
 * with the adapter, and currentIndex carries the selected page across reloads.
 */
package cn.com.elrotor.mobile.xhnnews.column.subcolumn;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.db.tables.SubColumn;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;

import java.util.ArrayList;
import java.util.List;

public class SubColumnTabActivity extends BaseSlideBackActivity implements
		View.OnClickListener {

	public ImageView backIcon;

	public ImageButton rightButton;

	public VocTextView centerTitle;

	public MySmartTabLayout tabLayout;

	public ViewPager viewPager;

	public SubColumnTabAdapter adapter;

	public SubColumnModel model;

	public TipsHelper tipsHelper;

	public String classId;

	public String title;

	public String indicatorWidth;

	/**
	 * Shared by reference with SubColumnTabAdapter, so it is refilled with clear and addAll, never
	 * replaced.
	 */
	public ArrayList<SubColumn> subColumns = new ArrayList<>();

	/**
	 * Selected page index, set by the page listener and restored after each setupTabs.
	 */
	public int currentIndex = 0;
	//是否均分
	public boolean distributeEvenly = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_sub_column_tab);

		ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.top_bar));

		model = new SubColumnModel();

		initViews();

		// The tips view's refresh callback repeats the whole cache-plus-request load.
		tipsHelper = new DefaultTipsHelper(SubColumnTabActivity.this, viewPager, new DefaultTipsHelper.RefreshListener() {
			@Override
			public void callRefresh() {
				loadLocalOrRemote();
			}
		});
		loadLocalOrRemote();
	}


	public final void loadLocalOrRemote() {
		List<SubColumn> datas = model.loadSubColumns(SubColumnTabActivity.this, observer,classId);
		// With the network up, the tabs wait for the remote result. Only offline is the cache
		// shown, copied into subColumns before setupTabs.
		if(!Tools.isNetworkAvailable(SubColumnTabActivity.this) && datas.size() > 0){
			subColumns.clear();
			subColumns.addAll(datas);
			setupTabs();
		}
	}

	/**
	 * 初始化UI
	 */
	public final void initViews() {
		// Each extra is read only when present; otherwise the field defaults stand.
		if (getIntent().hasExtra("classid")) {
			classId = getIntent().getStringExtra("classid");
		}
		if (getIntent().hasExtra("title")) {
			title = getIntent().getStringExtra("title");
		}
		//是否均分
		if (getIntent().hasExtra("distributeEvenly")) {
			distributeEvenly = getIntent().getBooleanExtra("distributeEvenly",false);
		}
		//是否设置滚动选择的宽度
		if (getIntent().hasExtra("indicatorWidth")) {
			indicatorWidth = getIntent().getStringExtra("indicatorWidth");
		}

		backIcon = findViewById(R.id.common_left);
		rightButton = findViewById(R.id.common_right);
		centerTitle = findViewById(R.id.common_center);
		if(!TextUtils.isEmpty(title)){
			centerTitle.setText(title);
		}

		backIcon.setOnClickListener(this);

		tabLayout = findViewById(R.id.activity_open_government_tabLayout);
		tabLayout.setDistributeEvenly(distributeEvenly);
		viewPager = findViewById(R.id.open_government_viewpager);
		tabLayout.setCustomTabView(R.layout.sub_column_tab_layout,R.id.custom_tab_title);
	}

	/**
	 * 请求远程数据，展示列表
	 */
	public MvvmNetworkObserver<SubColumnPackage> observer = new MvvmNetworkObserver<SubColumnPackage>(){

		// Saving comes first, and saveSubColumns ignores null or empty lists, so an empty reply
		// shows the empty tips but keeps the old cache.
		@Override
		public void onData(SubColumnPackage data,boolean fromLocal) {

			//保存到本地
			SubColumnModel.saveSubColumns(data.datas);

			if(data.datas == null || data.datas.isEmpty()){
				tipsHelper.showEmpty();
				return;
			}
			List<SubColumn> datas = data.datas; 
			if(datas != null && datas.size() > 0){
				subColumns.clear();
				subColumns.addAll(datas);
				setupTabs();
			}
		}

		@Override
		public void onError(ResponseThrowable e) {
			String errorMsg = e.getMessage();
			MyToast.INSTANCE.show(mContext,errorMsg);
			if( subColumns.size() == 0){
				tipsHelper.showError(true, errorMsg);
			}else {
				tipsHelper.showError(false, errorMsg);
			}
		}
	};

	/**
	 * Returns without change when subColumns is empty, so an empty list never builds an adapter.
	 */
	public final void setupTabs() {
		if(subColumns == null || subColumns.size() <= 0){
			return;
		}
		// The adapter holds subColumns itself, which later loads refill in place.
		if(adapter != null){
			// Later calls reuse the adapter: notifyDataSetChanged, then resetting the adapter and
			// tab strip, redraws the tabs for the refilled list.
			adapter.notifyDataSetChanged();
			viewPager.setAdapter(adapter);
			tabLayout.setViewPager(viewPager);
		}else {
			adapter = new SubColumnTabAdapter(getSupportFragmentManager(), SubColumnTabActivity.this,subColumns);
			viewPager.setAdapter(adapter);
			tabLayout.setViewPager(viewPager);

			//当只有一个子频道信息的时候，隐藏tab
			if (subColumns.size() <= 1){
				findViewById(R.id.tab_layout_id).setVisibility(View.GONE);
			}
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int i, float v, int i1) {
					Logcat.I("onPageScrolled:" + i + "---" + v + "---" + i1);
				}

				@Override
				public void onPageSelected(int index) {
					Logcat.I("onPageSelected:" + index + "---");
					// Each selection logs an event named by the selected subchannel's class id.
					currentIndex = index; //页面选中时记录页面位置
					//补充子频道点击统计事件
					Monitor.getInstance().onEvent(String.valueOf(subColumns.get(currentIndex).getClass_id()));
				}

				@Override
				public void onPageScrollStateChanged(int i) {
					Logcat.I("onPageScrollStateChanged:" + i + "---");
				}
			});
		}

		//补充当前子频道点击统计事件
		if(subColumns != null && currentIndex < subColumns.size() && currentIndex >= 0) {
			// Also logs the page that is current at setup time, guarded so that the index is
			// within range.
			Monitor.getInstance().onEvent(String.valueOf(subColumns.get(currentIndex).getClass_id()));
		}

		//延迟恢复选中的子频道页面
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs 100 ms after the adapter is set; an index past the new end is clamped, so
				// currentIndex 4 with 3 columns selects page 2.
				if(currentIndex > subColumns.size()-1){
					viewPager.setCurrentItem(subColumns.size()-1);
				}else{
					viewPager.setCurrentItem(currentIndex,false);
				}
			}
		},100);
	}

	@Override
	public void onClick(View v) {
		//返回
		if (v.getId() == R.id.common_left) {
			finish();
		}
	}
}
