/*
 * Shows a header tab strip over a pager of the user's subscribed news columns. init builds the
 * header, then starts a column load through DingyueListModel, and its answer comes back through
 * refreshCallback. On success the selected columns are read again and shown; on failure the list
 * cached at load time is used when nothing is shown yet. Once loading finishes, a channel jump
 * stored in SharedPreferences is applied. RxBus handlers switch the selected column, refresh the
 * list, toggle the new-column note and switch pager scrolling on or off, while currentIndex tracks
 * the page the user is on.
 */
package cn.com.elrotor.mobile.xhnnews.main.cloudmain;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.model.NoRefreshCallbackInterface;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.NoNetworkActivity;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.base.widget.NoScrollViewPager;
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderView;
import cn.com.elrotor.mobile.common.actionbar.FragmentHeaderViewModel;
import cn.com.elrotor.mobile.common.basicdata.theme.ThemeManager;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent;
import cn.com.elrotor.mobile.common.rxbusevent.DisNewColumnEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpColumnEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpNewsChannelEvent;
import cn.com.elrotor.mobile.common.rxbusevent.ShowNewColumnEvent;
import cn.com.elrotor.mobile.common.rxbusevent.WebNoScrollEvent;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.dingyue.DingyueListModel;
import cn.com.elrotor.mobile.xhnnews.dingyue.NewsIndicatorAdapter;
import cn.com.elrotor.mobile.xhnnews.dingyue.clouddingyue.DingyueActivity;
import cn.com.elrotor.mobile.xhnnews.main.NewsPresenter;
import cn.com.elrotor.mobile.xhnnews.main.widget.BaseNewsIndicatorFragment;

import java.util.ArrayList;

public class CloudNewsIndicatorFragment extends BaseNewsIndicatorFragment<NewsPresenter> {
    /**
     * Static, so it is shared by every instance; each new instance sets it from its index
     * argument.
     */
    protected static boolean isFirstTab = false;
    /**
     * A channel id that findChannelIndex treats as a request to open the subscription screen
     * instead of selecting a tab.
     */
    public static final String dingyueChannelId = "10086";
    private NewsIndicatorAdapter adapter;
    private NoScrollViewPager viewPager;
    private ImageView newColumnNote;
    private TipsHelper tipsHelper;
    private FragmentHeaderView headerView;

    @Override
    protected int setContentView() {
        return R.layout.cloud_fragment_news_indicator;
    }

    /**
     * 已订阅的栏目列表
     */
    private ArrayList<Dingyue_list> dingyueList = new ArrayList<>();
    /**
     * Holds whatever fetchColumns returned at the start of the last load; onFailure uses it only
     * when dingyueList is still empty.
     */
    private ArrayList<Dingyue_list> cachedDingyueList = new ArrayList<>();
    /**
     * Set by onPageSelected, and read by onHiddenChanged and by the delayed selection restore in
     * showIndicator.
     */
    public int currentIndex = 0;
    /**
     * Stays empty when there are no arguments; when there are, getString falls back to "新闻" if the
     * "title" key is absent.
     */
    private String title = "";
    private DingyueListModel dingyueListModel = new DingyueListModel();

    @Override
    public void init() {
        Bundle bundle = getArguments();
        // Without arguments, isFirstTab keeps the value left by the last instance that had them,
        // because the field is static.
        if (bundle != null) {
            isFirstTab = bundle.getInt("index") == 0;
            title = bundle.getString("title", "新闻");

        }
        FragmentHeaderViewModel fragmentHeaderViewModel=new FragmentHeaderViewModel();
        fragmentHeaderViewModel.tabLayoutType = FragmentHeaderViewModel.TabLayoutType.FragmentTabHost;
        fragmentHeaderViewModel.hasTabLayout = true;
        // The normal background shows whenever the larger-background flag is off, and the larger
        // one only on the first tab with the flag on; for example, flag on and not the first tab
        // gives false for both.
        fragmentHeaderViewModel.showNormalBackground = !getResources().getBoolean(R.bool.is_show_larger_bg);
        fragmentHeaderViewModel.actionBarParams.configArrayId = isFirstTab ? R.array.action_bar_config_for_first_tab : R.array.action_bar_config_for_news_tabs;
        fragmentHeaderViewModel.showLargerBackground=isFirstTab?getResources().getBoolean(R.bool.is_show_larger_bg):false;
        fragmentHeaderViewModel.actionBarParams.title = title;
        fragmentHeaderViewModel.actionBarParams.isFirstTab = isFirstTab;
        if (getResources().getBoolean(R.bool.is_show_other_topbar_bg)) {
            fragmentHeaderViewModel.actionBarParams.backgroundResId = R.drawable.other_topbar_bg;
        }
        headerView=new FragmentHeaderView(getContext(),fragmentHeaderViewModel);
        ((LinearLayout)findViewById(R.id.rootview)).addView(headerView,0);
        ImmersedStatusbarUtils.initAfterSetContentViewForFragment(getActivity(), findViewById(R.id.top_bar));
        viewPager = (NoScrollViewPager) findViewById(R.id.fragment_indicaor_viewpager);
        newColumnNote = (ImageView) findViewById(R.id.iv_new_column_note);
        newColumnNote.setOnClickListener(clickListener);
        headerView.getTablayout().setCustomTabView(R.layout.custom_tab_layout,R.id.custom_tab_title);
        headerView.getTablayout().setTabOptions(true,false);
        headerView.getBtnDingyue().setOnClickListener(clickListener);
        // The tips helper wraps the pager, and its retry action runs the same column load again.
        tipsHelper = new DefaultTipsHelper(getContext(), viewPager, new DefaultTipsHelper.RefreshListener() {
            @Override
            public void callRefresh() {
                loadDingyueData();
            }
        });

        // This call has to follow the tipsHelper assignment, because loadDingyueData calls
        // tipsHelper.showLoading first.
        loadDingyueData();

        bindRxBus();
    }

    private void loadDingyueData() {
        tipsHelper.showLoading(true);
        // The loading tip stays up until a refreshCallback branch hides it; the list returned here
        // becomes the failure fallback.
        cachedDingyueList=dingyueListModel.fetchColumns(getActivity(), refreshCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Logcat.D("CloudNewsIndicatorFragment", "onHiddenChanged-------" + this + "---------" + hidden);
        super.onHiddenChanged(hidden);
        // The adapter is null until the first non-empty list is shown, so the hidden state is
        // forwarded to the current child page only after that.
        if(adapter!=null&&adapter.getExistingFragment(viewPager, currentIndex)!=null) {
            adapter.getExistingFragment(viewPager, currentIndex).setUserVisibleHint(!hidden);
        }
    }

    /**
     * Each result branch checks isAdded because the answer may arrive after the fragment is
     * detached; onFinish has no such check and always tries the stored channel jump.
     */
    NoRefreshCallbackInterface refreshCallback = new NoRefreshCallbackInterface() {
        @Override
        public void onFinish() {
            applyJumpChannel();
        }

        @Override
        public void onSuccess(Object response) {
            if (isAdded()) {
                tipsHelper.hideLoading();
                dingyueList.clear();
                // The selected columns are read again here rather than taken from the response
                // object.
                dingyueList.addAll(DingyueListModel.getSelectedColumns(getActivity()));
                refreshIndicator();
            }
        }

        @Override
        public void onNoRefresh() {
            if (isAdded()) {
                tipsHelper.hideLoading();
                dingyueList.clear();
                dingyueList.addAll(DingyueListModel.getSelectedColumns(getActivity()));
                refreshIndicator();
            }
        }

        @Override
        public void onFailure(Object failureResponse) {
            if (isAdded()) {
                tipsHelper.hideLoading();
                // The failure object is cast to BaseBean, so any other type throws
                // ClassCastException here.
                String message = ((BaseBean) failureResponse).message;
                MyToast.show(getActivity(), message);

                // 没有栏目时退回到缓存的栏目列表
                if (dingyueList.size() == 0 && cachedDingyueList.size() > 0) {
                    dingyueList.addAll(cachedDingyueList);
                    showIndicator();
                }

                // The first argument is true only when no column can be shown, for example when
                // the current list and the cache are both empty.
                if (dingyueList.size() == 0) {
                    tipsHelper.showError(true, message);
                } else {
                    tipsHelper.showError(false, message);
                }

            }
        }
    };

    private void applyJumpChannel() {
        // Clearing the stored id before the lookup means each stored jump is applied at most once,
        // even when no column matches it.
        final String channelId = SharedPreferencesTools.getJumpNewsChannel();
        if (!TextUtils.isEmpty(channelId)) {
            //跳转到首页的特定栏目
            SharedPreferencesTools.setJumpNewsChannel("");
            // For the subscription channel id, this call opens the subscription screen and returns
            // -1, so no tab is selected.
            int channelIndex = findChannelIndex(channelId);
            // Any found index, including 0 for the first column, is selected.
            if (channelIndex >= 0) {
                viewPager.setCurrentItem(channelIndex);
            }
        }
    }

    /**
     * 刷新栏目
     */
    private void refreshIndicator() {
        // The list is cleared and refilled rather than replaced, so the list object passed to the
        // adapter stays the same one.
        dingyueList.clear();
        dingyueList.addAll(DingyueListModel.getSelectedColumns(getContext()));
        showIndicator();
    }

    private void showIndicator() {
        // An empty list leaves the pager, adapter and tab strip exactly as they were.
        if (dingyueList != null && dingyueList.size() > 0) {
            if (adapter != null) {
                // On later refreshes the existing adapter is notified and set again, and the tab
                // strip is rebound so its tabs follow the new list.
                adapter.notifyDataSetChanged();
                viewPager.setAdapter(adapter);
                headerView.getTablayout().setViewPager(viewPager);
            } else {
                // Here getArguments() is used without the null check that init applies, so
                // arguments must be present by the time the first list is shown.
                adapter = new NewsIndicatorAdapter(getContext(), getChildFragmentManager(), dingyueList,getArguments().getString("title"));
                viewPager.setAdapter(adapter);
                headerView.getTablayout().setViewPager(viewPager);
                // This listener is registered only once, together with the first adapter, so page
                // events are never reported twice.
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        Logcat.I("onPageScrollStateChanged:" + state + "---");
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {
                        Logcat.I("onPageScrolled:" + position + "---" + positionOffset + "---" + positionOffsetPixels);

                    }

                    @Override
                    public void onPageSelected(int position) {
                        Logcat.I("onPageSelected:" + position + "---");
                        // currentIndex is updated before the statistics event, and the event sends
                        // the title and class id of the selected column.
                        currentIndex = position;
                        Monitor.getInstance().onEvent("news_list",
                                Monitor.buildParams(
                                        new Pair<String, String>("title", dingyueList.get(currentIndex).getTitle()),
                                        new Pair<String, String>("class_id", "" + dingyueList.get(currentIndex).getClassid())
                                )
                        );

                    }
                });
                // The theme observer is tied to the view lifecycle and, like the page listener, is
                // registered only once.
                ThemeManager.getInstance().observeTabLayout(getViewLifecycleOwner(),headerView.getTablayout(), adapter, viewPager);
            }

            // After 100 ms the previous selection is restored, clamped to the last column when the
            // list shrank: with currentIndex 5 and three columns, item 2 is selected with
            // animation, otherwise the pager jumps without animation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentIndex > dingyueList.size() - 1) {
                        viewPager.setCurrentItem(dingyueList.size() - 1);
                    } else {
                        viewPager.setCurrentItem(currentIndex, false);
                    }
                }
            }, 100);

        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The subscribe button and the new-column note both open the subscription screen with
            // a slide-in animation and hide the note.
            int id = v.getId();
            if (id == R.id.iv_top_no_network) {
                startActivity(new Intent(getActivity(), NoNetworkActivity.class));
            } else if (id == R.id.tv_reload) {
                //重新加载
                loadDingyueData();
            } else if (id == R.id.btn_dingyue || id == R.id.iv_new_column_note) {
                Intent intent = new Intent(getActivity(), DingyueActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_top, R.anim.scale_out);
                newColumnNote.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 查找栏目索引
     */
    private int findChannelIndex(String classid) {
        // The subscription channel id never maps to a tab; it opens the subscription screen and
        // returns -1.
        if (dingyueChannelId.equals(classid)) {
            Intent intent = new Intent(getActivity(), DingyueActivity.class);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_top, R.anim.scale_out);
            return -1;
        }

        if (dingyueList.size() > 0 && !TextUtils.isEmpty(classid)) {
            for (Dingyue_list dingyue_list : dingyueList) {
                // The id is parsed to an int for each comparison, so a non-numeric id throws
                // NumberFormatException, and the first matching column wins.
                if (dingyue_list.getClassid() == Integer.parseInt(classid)) {
                    return dingyueList.indexOf(dingyue_list);
                }
            }
        }
        return -1;
    }

    @Override
    public void selectFirstTab() {
        viewPager.setCurrentItem(0);
    }

    /**
     * 选中某个栏目
     */
    private void selectChannel(int classId) {
        // A class id of 0 or an empty list does nothing; otherwise the first column with a
        // matching id is selected without animation, and no match keeps the current page.
        if (dingyueList != null && dingyueList.size() > 0 && classId != 0) {
            for (int i = 0; i < dingyueList.size(); i++) {
                if (dingyueList.get(i).getClassid() == classId) {
                    viewPager.setCurrentItem(i, false);
                    break;
                }
            }
        }
    }

    /**
     * 新闻栏目的跳转
     */
    @Subscribe
    public void onJumpColumn(final JumpColumnEvent jumpColumnEvent) {
        // The 100 ms delay lets the pager settle before the column is selected.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                selectChannel(jumpColumnEvent.getClassId());
            }
        }, 100);
    }

    /**
     * 订阅栏目发生变更
     */
    @Subscribe
    public void onDingyueChanged(final DingyueChangeEvent dingyueChangeEvent) {
        // The list is refreshed at once and the column is selected only after the delay, so a
        // newly subscribed column is in the pager before selectChannel looks for it.
        refreshIndicator();//刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //界面选中需要跳转的栏目
                selectChannel(dingyueChangeEvent.getClassId());
            }
        }, 100);
    }

    /**
     * 显示新栏目提示
     */
    @Subscribe
    public void onShowNewColumn(ShowNewColumnEvent showNewColumnEvent) {
        newColumnNote.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏新栏目提示
     */
    @Subscribe
    public void onDisNewColumn(DisNewColumnEvent disNewColumnEvent) {
        newColumnNote.setVisibility(View.GONE);
    }

    /**
     * 改变viewpager是否可以滚动
     */
    @Subscribe
    public void onWebNoScroll(WebNoScrollEvent webNoScrollEvent) {
        // The event's flag is passed straight to the pager's scroll switch.
        viewPager.setScrollable(webNoScrollEvent.isScrollable());
    }

    /**
     * 跳转到首页的特定栏目
     */
    @Subscribe
    public void onJumpNewsChannel(JumpNewsChannelEvent jumpNewsChannelEvent) {
        // The subscription channel is skipped here, so this event never opens the subscription
        // screen. As in applyJumpChannel, index 0 is accepted.
        if (!jumpNewsChannelEvent.getChannelId().equals("10086")) {
            // A non-numeric channel id throws here, through the parse in findChannelIndex.
            int channelIndex = findChannelIndex(jumpNewsChannelEvent.getChannelId());
            if (channelIndex >= 0) {
                viewPager.setCurrentItem(channelIndex);
            }
        }
    }
}
