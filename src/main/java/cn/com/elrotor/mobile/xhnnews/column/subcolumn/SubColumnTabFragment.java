/*
 * Shows a column's sub-columns as tabs over a ViewPager. onCreateView inflates the layout once,
 * creates the model and the tips helper, and calls loadSubColumns. That method takes a local list
 * from SubColumnModel and also receives the request result through dataCallback. The offline cache
 * and each non-empty successful result replace the shared subColumns list and call refreshTabs.
 * refreshTabs binds the adapter to the pager and tab strip, reports the selected sub-column to
 * Monitor, and restores currentPage after a short delay. Failures and empty results are shown by
 * the tips helper instead of tabs.
 */
package cn.com.elrotor.mobile.xhnnews.column.subcolumn;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.fragment.BaseFragment;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.FontTextView;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.beans.subcolumn.SubColumnPackage;
import cn.com.elrotor.mobile.common.db.tables.SubColumn;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import java.util.ArrayList;
import java.util.List;

public class SubColumnTabFragment extends BaseFragment  implements View.OnClickListener {

    private SubColumnModel model;
    private MySmartTabLayout mySmartTabLayout;
    private ViewPager viewPager;
    private SubColumnTabAdapter pagerAdapter;
    /**
     * Route-injected values. loadSubColumns reads columnId and initViews reads title and
     * distributeEvenly, so any injected value must be in place before onCreateView runs; otherwise
     * the defaults shown here are used.
     */
    @Autowired
    public String parentId;
    /**
     * This list is cleared and refilled in place and never reassigned. Its size decides whether
     * refreshTabs does anything and how currentPage is clamped.
     */
    private ArrayList<SubColumn> subColumns = new ArrayList<>();
    /**
     * Updated by the page listener and used to restore the selected tab after a reload.
     */
    public int currentPage = 0;
    @Autowired
    public String columnId = "7275";
    @Autowired
    public String title = "视听";
    public ImageView leftImage;
    public FontTextView centerTitle;
    public ImageButton rightButton;
    @Autowired
    public boolean distributeEvenly = false;
    private TipsHelper tipsHelper;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView outlives view recreation, so inflation, setup and the first load happen only
        // once. Later calls return the same view.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.activity_sub_column_tab, container, false);
            model = new SubColumnModel();
            initViews();
            // Must exist before loadSubColumns, because dataCallback calls tipsHelper. Its retry
            // action simply runs loadSubColumns again.
            tipsHelper = new DefaultTipsHelper(getActivity(), viewPager, new DefaultTipsHelper.RefreshListener() {
                @Override
                public void callRefresh() {
                    loadSubColumns();
                }
            });
            loadSubColumns();
        }
        return contentView;
    }

    /**
     * 初始化view
     */
    private void initViews() {
        leftImage = (ImageView) findViewById(R.id.common_left);
        leftImage.setVisibility(View.INVISIBLE);
        rightButton = (ImageButton) findViewById(R.id.common_right);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.mipmap.ic_user_head);
        rightButton.setPadding((int) getResources().getDimension(R.dimen.x11), (int) getResources().getDimension(R.dimen.x11),
                (int) getResources().getDimension(R.dimen.x11), (int) getResources().getDimension(R.dimen.x11));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightButton.getLayoutParams();
        layoutParams.setMargins(0,0,(int) getResources().getDimension(R.dimen.x4),0);
        rightButton.setLayoutParams(layoutParams);
        rightButton.setPadding((int) getResources().getDimension(R.dimen.x12), (int) getResources().getDimension(R.dimen.x11),
                (int) getResources().getDimension(R.dimen.x11), (int) getResources().getDimension(R.dimen.x12));
        centerTitle = (FontTextView) findViewById(R.id.common_center);
        if (!TextUtils.isEmpty(title)) {
            centerTitle.setText(title);
        }
        leftImage.setOnClickListener(this);
        mySmartTabLayout = (MySmartTabLayout) findViewById(R.id.activity_open_government_tabLayout);
        // Must be set before setViewPager builds the tabs in refreshTabs.
        mySmartTabLayout.setDistributeEvenly(distributeEvenly);
        viewPager = (ViewPager) findViewById(R.id.open_government_viewpager);
        // Tab views are built from sub_column_tab_layout, with their text placed in
        // custom_tab_title.
        mySmartTabLayout.setCustomTabView(R.layout.sub_column_tab_layout,R.id.custom_tab_title);
    }

    /**
     * 刷新tab
     */
    private void refreshTabs() {
        // An empty list does nothing here, so the tabs already shown stay on screen.
        if (subColumns != null && subColumns.size() > 0) {
            // The adapter already exists, so the pager and the tab strip are re-bound to rebuild
            // the tabs from the refreshed list.
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
                viewPager.setAdapter(pagerAdapter);
                mySmartTabLayout.setViewPager(viewPager);
            } else {
                // Only on the first build: the adapter is created, and the page listener is
                // registered a single time, so reloads do not stack listeners.
                pagerAdapter = new SubColumnTabAdapter(getChildFragmentManager(), getActivity(),subColumns);
                viewPager.setAdapter(pagerAdapter);
                mySmartTabLayout.setViewPager(viewPager);
                // The size is at least 1 here, so the strip is hidden only for a single
                // sub-column. This check is not repeated on later reloads.
                if (subColumns.size() <= 1) {
                    findViewById(R.id.tab_layout_id).setVisibility(View.GONE);
                }
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        Logcat.I("onPageScrolled:" + i + "---" + v + "---" + i1);
                    }

                    @Override
                    public void onPageSelected(int i) {
                        Logcat.I("onPageSelected:" + i + "---");
                        currentPage = i;
                        // Each page selection reports the chosen sub-column's class id as a
                        // Monitor event.
                        Monitor.getInstance().onEvent(String.valueOf(subColumns.get(currentPage).getClass_id()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                        Logcat.I("onPageScrollStateChanged:" + i + "---");
                    }
                });
            }

            // currentPage can be beyond a shorter new list. For example, with currentPage 4 and 3
            // entries, the report is skipped.
            if (subColumns != null && subColumns.size() > currentPage && currentPage >= 0) {
                Monitor.getInstance().onEvent(String.valueOf(subColumns.get(currentPage).getClass_id()));
            }

            // Posted about 100 ms later on the looper of the thread that runs this method. In the
            // same example, currentPage 4 with 3 entries calls setCurrentItem(2). The resulting
            // onPageSelected then sets currentPage to 2.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (currentPage > subColumns.size() - 1) {
                        viewPager.setCurrentItem(subColumns.size() - 1);
                    } else {
                        viewPager.setCurrentItem(currentPage, false);
                    }
                }
            }, 100);
        }


    }

    /**
     * 请求数据
     */
    private void loadSubColumns() {
        // The model both returns a local list and reports the network result to dataCallback. The
        // local list is shown right away only when the device is offline and the list is not
        // empty; otherwise the tabs wait for onSuccess.
        List<SubColumn> localSubColums = model.getSubColumns(getActivity(), dataCallback,columnId);
        //离线缓存
        if (!Tools.isNetworkConnected(getActivity()) && localSubColums.size() > 0) {
            subColumns.clear();
            subColumns.addAll(localSubColums);
            refreshTabs();
        }
    }


    //==================================事件回调区域================================================
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (contentView != null)
            ImmersedStatusbarUtils.initAfterSetContentViewForFragment(getActivity(), contentView.findViewById(R.id.top_bar));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * 请求数据回调
     */
    private BaseCallbackInterface dataCallback = new BaseCallbackInterface<SubColumnPackage>() {
        @Override
        public void onFailure(SubColumnPackage data) {
            // The server message is always shown as a toast. The tips helper gets true as its
            // first argument only when no sub-columns have been loaded yet.
            String errMsg = data.message;
            MyToast.show(mContext, errMsg);
            if (subColumns.size() == 0) {
                tipsHelper.showError(true, errMsg);
            } else {
                tipsHelper.showError(false, errMsg);
            }
        }

        @Override
        public void onSuccess(SubColumnPackage data) {
            // An empty response shows the empty tip and leaves subColumns and the current tabs
            // unchanged.
            if(data.datas == null || data.datas.isEmpty()){
                tipsHelper.showEmpty();
                return;
            }
            List<SubColumn> columns = data.datas;
            if(columns != null && columns.size() > 0){
                subColumns.clear();
                subColumns.addAll(columns);
                refreshTabs();
            }
        }

        @Override
        public void onFinish() {

        }
    };
}
