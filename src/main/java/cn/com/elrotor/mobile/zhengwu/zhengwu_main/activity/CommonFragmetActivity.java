/*
 * Hosts either a two-tab pager or a single fragment under a shared title bar, choosing between
 * them from intent extras. onCreate first runs init, which reads title, titles and isWZ from the
 * intent and sets up the title bar, using a default title when none is given. It then creates the
 * share API so onActivityResult can forward results to it. A non-empty titles list leads to
 * initFragmentPager, which pairs a TouSuFragment with the common module's comment fragment.
 * Otherwise the title picks ServiceFragment for "服务" and TouSuFragment for anything else, and a
 * statistics event is recorded.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.commonview.comment.my.MyCommetFragment;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment.ServiceFragment;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment.TouSuFragment;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * 我的报料等页面的activity
 *
 *         可带页卡
 */
public class CommonFragmetActivity extends BaseSlideBackActivity implements View.OnClickListener {

    public ImageButton rightButton;
    public VocTextView centerTitle;
    public ImageView leftView;
    public UMShareAPI shareApi;
    public ServiceFragment serviceFragment;
    public TouSuFragment touSuFragment;
    public String title;
    public ViewFlipper viewFlipper;
    public  ArrayList<String> titles;
    public boolean isWZ=false;//由intent传入，转给第二个页卡
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_fragment_activity);
        //设置沉浸式状态栏
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(CommonFragmetActivity.this, true, false, findViewById(R.id.main_layout));
        // init must run before the branch below, because it fills title and titles and guarantees
        // that title is non-null for the equals call.
        init();
        // Set here so that onActivityResult, which forwards every result to this instance, finds
        // it assigned.
        shareApi = UMShareAPI.get(this);

        FragmentTransaction fts = getSupportFragmentManager().beginTransaction();
        if(titles != null && !titles.isEmpty()) {
                initFragmentPager();
        } else {
            if (title.equals("服务")) {
                serviceFragment = new ServiceFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putBoolean("isShowTopBar", false);
                serviceFragment.setArguments(bundle);
                fts.replace(R.id.content_view, serviceFragment);
            } else {
                touSuFragment = new TouSuFragment();

                // The same isNeedUid flag and four optional filters are copied as in
                // initFragmentPager; null or empty strings are left out of the bundle entirely.
                boolean isNeedUid = getIntent().getBooleanExtra("isNeedUid", false);
                String org_id = getIntent().getStringExtra("org_id");
                String org_ids = getIntent().getStringExtra("org_ids");
                String type_ids = getIntent().getStringExtra("type_ids");
                String classids = getIntent().getStringExtra("classids");

                Bundle bundle = new Bundle();
                bundle.putBoolean("isNeedUid", isNeedUid);
                if (!TextUtils.isEmpty(org_id)) {
                    bundle.putString("org_id", org_id);
                }
                if (!TextUtils.isEmpty(org_ids)) {
                    bundle.putString("org_ids", org_ids);
                }
                if (!TextUtils.isEmpty(type_ids)) {
                    bundle.putString("type_ids", type_ids);
                }
                if (!TextUtils.isEmpty(classids)) {
                    bundle.putString("classids", classids);
                }
                touSuFragment.setArguments(bundle);
                fts.replace(R.id.content_view, touSuFragment);
            }
            fts.commit();

            // 埋点-我的报料跳转
            Monitor.getInstance().onEvent("personal_my_complaints");
        }
    }

    public final void init() {

        // Intent values are loaded first so the title bar and the later branch in onCreate both
        // see them.
        loadIntentParams();

        if (title != null && !TextUtils.isEmpty(title)) {

            if(title.equals("政务"))
            {
                initTitleBar(title);

            }else{
                initTitleBar(title);
            }
        } else {
            // Written back to the field so onCreate's comparison and any later reader see the
            // default rather than null or an empty string.
            title="我的报料";
            initTitleBar("我的报料");

        }

        // leftView is only assigned inside initTitleBar, so this listener has to be attached after
        // that call.
        leftView.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hands the result to the share SDK after the default handling, so its callbacks receive
        // it.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_left) {
            onBackPressed();
        }
    }
    /**
     * Looks up the three title-bar views in the content layout, so it must run after
     * setContentView; only the centre text is set here.
     */
    public void initTitleBar(String title) {
        leftView = (ImageView) this.findViewById(R.id.common_left);
        rightButton = (ImageButton) this.findViewById(R.id.common_right);
        centerTitle = (VocTextView) this.findViewById(R.id.common_center);
        centerTitle.setText(title);
    }


    public final void loadIntentParams() {
        title = getIntent().getStringExtra("title");
        titles = getIntent().getStringArrayListExtra("titles");
        isWZ=getIntent().getBooleanExtra("isWZ",false);
    }
    /**
     * titles must hold at least two entries: the first labels the complaint tab and the second
     * labels the comment tab.
     */
    public final void initFragmentPager() {
        boolean isNeedUid = getIntent().getBooleanExtra("isNeedUid", false);
        String org_id = getIntent().getStringExtra("org_id");
        String org_ids = getIntent().getStringExtra("org_ids");
        String type_ids = getIntent().getStringExtra("type_ids");
        String classids = getIntent().getStringExtra("classids");

        Bundle bundle = new Bundle();
        bundle.putBoolean("isNeedUid", isNeedUid);
        if (!TextUtils.isEmpty(org_id)) {
            bundle.putString("org_id", org_id);
        }
        if (!TextUtils.isEmpty(org_ids)) {
            bundle.putString("org_ids", org_ids);
        }
        if (!TextUtils.isEmpty(type_ids)) {
            bundle.putString("type_ids", type_ids);
        }
        if (!TextUtils.isEmpty(classids)) {
            bundle.putString("classids", classids);
        }
        // The second tab receives only isWZ and none of the filter extras passed to the first tab.
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isWZ",isWZ);
        // Only the class of this instance is used; FragmentPagerItemAdapter creates its own
        // instance of that class with bundle1 as arguments.
        MyCommetFragment commonFragment=SPIInstance.INSTANCE.getCommonService().getMyCommentFragment();
        final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(titles.get(0), TouSuFragment.class, bundle)
                .add(titles.get(1), commonFragment.getClass(), bundle1)
                .create());

        viewFlipper =(ViewFlipper)  findViewById(R.id.mViewFlipper);
        // onCreate reaches this method only with a non-empty titles list, so from there the
        // flipper switches to its child at index 1.
        if(viewFlipper != null) {
            if(titles != null && !titles.isEmpty())
            {
                viewFlipper.setDisplayedChild(1);
            }

        }

        final ViewPager viewPager = (ViewPager) findViewById(R.id.mViewPager);
        viewPager.setAdapter(adapter);
        // The tab strip builds each tab from a custom layout whose title view shows the page
        // title, and it binds to the pager after the adapter is set.
        MySmartTabLayout viewPagerTab = (MySmartTabLayout) findViewById(R.id.mTabLayout);
        viewPagerTab.setCustomTabView(R.layout.common_tab_layout, R.id.custom_tab_title);
        viewPagerTab.setViewPager(viewPager);
    }
}
