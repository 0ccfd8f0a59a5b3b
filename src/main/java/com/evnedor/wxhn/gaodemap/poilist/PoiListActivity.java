/*
 * Shows a place list for a search keyword, titled with that keyword. onCreate reads the
 * searchKeyword and searchId extras, then asks for coarse location permission. Denial closes the
 * screen. On grant, the location manager is created and a fragment goes into content_fl. Without a
 * searchId it is a GaodelPoiListFragment keyed by the keyword. With a searchId a tracking event is
 * logged and a LocalPoiListFragment keyed by the id is used instead.
 */
package com.evnedor.wxhn.gaodemap.poilist;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.baidumap.BaiduLocationManager;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager;
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.evnedor.wxhn.gaodemap.R;
import com.evnedor.wxhn.gaodemap.databinding.ActivityPoiListBinding;
import com.evnedor.wxhn.gaodemap.poilist.gaode.GaodelPoiListFragment;
import com.evnedor.wxhn.gaodemap.poilist.local.LocalPoiListFragment;

public class PoiListActivity extends BaseSlideBackActivity {
    public ActivityPoiListBinding binding;
    //搜索关键字
    public String searchKeyword;
    public String searchId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Absent extras leave the fields null; a null searchId later selects the keyword search
        // path.
        if (getIntent().hasExtra("searchKeyword")) {
            searchKeyword = getIntent().getStringExtra("searchKeyword");
        }
        if (getIntent().hasExtra("searchId")) {
            searchId = getIntent().getStringExtra("searchId");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poi_list);
        // Runs after setContentView because it needs the inflated binding root.
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, binding.getRoot());

        binding.commonTitle.findViewById(R.id.common_left).setOnClickListener(this::onBackClick);
        ((VocTextView) binding.commonTitle.findViewById(R.id.common_center)).setText(searchKeyword);


        // The fragment is only loaded from the grant callback, so without the permission no list
        // is ever shown.
        DeclarationPermissionManager.requestPermissions(mContext, "gaode_poi", DeclarationPermissionManager.toArrayList(Manifest.permission.ACCESS_COARSE_LOCATION), new DeclarationPermissionManager.PermissionClickCallBack() {
            @Override
            public void onDenied(boolean isAlwaysDenied) {
                super.onDenied(isAlwaysDenied);
                finish();
            }

            @Override
            public void onGranted() {
                // Ensures the location manager instance exists before the list fragment is
                // attached.
                BaiduLocationManager.Companion.getOrCreateInstance();
                loadPoiFragment(PoiListActivity.this);
            }
        });
    }

    /**
     * Static entry used from the anonymous permission callback; it only forwards to
     * replaceContentFragment.
     */
    public static void loadPoiFragment(PoiListActivity activity) {
        activity.replaceContentFragment();
    }


    private void onBackClick(View view) {
        finish();
    }

    public final void replaceContentFragment() {
        // The loaded service is used only as a gate: if it is null, no fragment is added and the
        // content area stays empty.
        INewsListFragmentService newsListFragmentService = VocServiceLoader.load(INewsListFragmentService.class);
        if (newsListFragmentService != null) {
            Fragment contentFragment;
            // TextUtils.isEmpty treats null and "" alike, so a missing or empty searchId both pick
            // the keyword search.
            if (TextUtils.isEmpty(searchId)) {
                contentFragment = new GaodelPoiListFragment();
                Bundle fragmentArguments = new Bundle();
                fragmentArguments.putString(GaodelPoiListFragment.KEY_SEARCH_KEYWORD, searchKeyword);
                contentFragment.setArguments(fragmentArguments);
            } else {
                // 埋点
                Monitor.getInstance().onEvent("life_service_view", Monitor.buildParams(
                        new Pair<>("title", searchKeyword),
                        new Pair<>("store_id", searchId),
                        new Pair<>("store_name", searchKeyword)
                ));
                contentFragment = new LocalPoiListFragment();
                Bundle fragmentArguments = new Bundle();
                // Only the id is passed here; the keyword reaches this path solely through the
                // tracking event.
                fragmentArguments.putString(LocalPoiListFragment.SEARCH_ID_KEY, searchId);
                contentFragment.setArguments(fragmentArguments);
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_fl, contentFragment);
            // commit() throws if the activity state has already been saved, so this should run
            // while the activity is active.
            fragmentTransaction.commit();
        }
    }
}
