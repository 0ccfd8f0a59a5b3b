/*
 * Shows leaders in one of two modes, chosen by the "type" intent extra. With type "1", the second
 * ViewFlipper child shows one LeaderFragment. With any other value, a tab strip over a ViewPager
 * holds one LeaderFragment per department. In tab mode, loadLeaders fetches the department list
 * through XiangZhengMode, stores it in govList and rebuilds the pages and tabs. The tips helper
 * covers the loading, empty and error states and retries through the same method. Activity results
 * are passed on to the share API, and the left header button navigates back.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.LeaderFragment;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.XiangZhengMode;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.adapter.LeaderPagerAdapter;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.bean.XhnCloudGovBean;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 县级融媒体-App领导机构
 */
public class LeaderFragmentActivity extends BaseSlideBackActivity implements View.OnClickListener {

    public ImageView leftImage;
    public ImageButton rightButton;
    public VocTextView centerTitle;


    public TipsHelper tipsHelper;
    public LinearLayout contentLayout;

    public LeaderPagerAdapter pagerAdapter;
    public FragmentPagerItems pagerItems;

    public ViewPager viewPager;
    public MySmartTabLayout tabLayout;

    public XiangZhengMode model;

    public String title;
    public String type;
    public ViewFlipper viewFlipper;

    //分享
    public UMShareAPI shareApi;

    public List<XhnCloudGovBean.govBean> govList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leader_fragment_activity);
        // findViewById for main_layout only finds the view once setContentView has inflated the
        // layout.
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.main_layout));
        // init runs before shareApi is created, so shareApi is still null during init; it is first
        // used in onActivityResult.
        init();
        // 分享
        shareApi = UMShareAPI.get(this);
    }

    /**
     * 设置分享回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets the share API handle results from screens it started.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    public final void readIntentExtras() {
        // Either extra may be null. Title gets a fallback in init, but type has none, so the
        // launching intent must supply it.
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
    }

    /**
     * Only this method looks up the header views, so it must run before leftImage is given its
     * listener.
     */
    public void bindHeader(String title) {
        //公共头部
        leftImage = (ImageView) findViewById(R.id.common_left);
        rightButton = (ImageButton) findViewById(R.id.common_right);
        centerTitle = (VocTextView) findViewById(R.id.common_center);
        centerTitle.setText(title);
    }

    public final void init() {
        model = new XiangZhengMode();
        readIntentExtras();

        // A null or empty title falls back to the default text, and the field is updated too, so
        // later reads of title see that text.
        if (title == null || TextUtils.isEmpty(title)) {
            title = "领导人";
            bindHeader("领导人");
        } else {
            if (title.equals("政务")) {
                bindHeader(title);
            } else {
                bindHeader(title);
            }
        }
        leftImage.setOnClickListener(this);
        contentLayout = findViewById(R.id.content_layout);

        viewFlipper = findViewById(R.id.vf_content);
        // Type "1" adds a LeaderFragment without arguments to fl_one_list. In this mode tabLayout,
        // viewPager, pagerItems, pagerAdapter and tipsHelper stay null, so loadLeaders is only
        // called from the other branch.
        if (type.equals("1")) {
            viewFlipper.setDisplayedChild(1);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_one_list, new LeaderFragment()).commit();
        } else {
            viewFlipper.setDisplayedChild(0);
            tabLayout = findViewById(R.id.indicaor_tabLayout);
            viewPager = findViewById(R.id.indicaor_viewpager);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Reports the selected department's id and name. Position indexes govList,
                    // which loadLeaders set to the same list the tabs were built from, so tab i
                    // matches govList.get(i).
                    if (govList != null && govList.size() > 0) {
                        Monitor.getInstance().onEvent("leader_dept", Monitor.buildParams(new Pair<>("leader_dept_id", govList.get(position).getGov_id()), new Pair<>("leader_dept_name", govList.get(position).getGov_name())));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            tabLayout.setCustomTabView(R.layout.xiangzheng_tab_layout, R.id.custom_tab_title);

            // Items and adapter start empty; loadLeaders fills the items and attaches the adapter
            // once data arrives.
            pagerItems = new FragmentPagerItems(mContext);
            pagerAdapter = new LeaderPagerAdapter(mContext, getSupportFragmentManager(), pagerItems);

            // A retry from the tips view reruns loadLeaders, which clears and rebuilds the pages.
            tipsHelper = new DefaultTipsHelper(this, contentLayout, new DefaultTipsHelper.RefreshListener() {
                @Override
                public void callRefresh() {
                    loadLeaders();
                }
            });

            loadLeaders();
        }

    }


    public final void loadLeaders() {
        model.getXhnCloudGovList(new MvvmNetworkObserver<XhnCloudGovBean>() {
            @Override
            public void onData(XhnCloudGovBean data, boolean isAppend) {
                // The list is replaced rather than merged; isAppend is not used.
                govList = data.data;
                tipsHelper.hideLoading();
                // Clearing first stops a retry from duplicating tabs. Each page carries its gov_id
                // in a Bundle. For example, a department with id 12 becomes a tab titled with its
                // gov_name whose LeaderFragment receives gov_id 12.
                pagerItems.clear();
                for (int i = 0; i < data.data.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("gov_id", data.data.get(i).getGov_id());
                    pagerItems.add(FragmentPagerItem.of(data.data.get(i).getGov_name(), LeaderFragment.class, bundle));
                }
                pagerAdapter.notifyDataSetChanged();
                // The adapter is set again and the tab layout is rebound to the pager so the tab
                // strip rebuilds its tabs from the new titles.
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
                // An empty list shows the not-found image; otherwise any earlier empty state is
                // hidden.
                if (data.data == null || data.data.isEmpty() == true) {
                    tipsHelper.showEmpty(R.mipmap.tips_no_found);
                } else {
                    tipsHelper.hideEmpty();
                }

            }

            @Override
            public void onError(ResponseThrowable error) {
                // Shows the error message from the network layer; retrying goes through
                // callRefresh.
                tipsHelper.showError(true, error.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_left) {
            onBackPressed();
        }
    }
}
