/*
 * Shows a department-selection fragment under a title bar whose back button closes the screen.
 * onCreate reads gov_ids and level from the intent extras, then places a GovDeptFragment flagged
 * for complaint use, with a level of "0" and those ids. The share API instance is created so
 * onActivityResult can forward results to it.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment.GovDeptFragment;

import com.umeng.socialize.UMShareAPI;

/**
 * 选择部门的页面
 */
public class SelectGovDeptActivity extends BaseSlideBackActivity {

    public ImageButton rightButton;
    public VocTextView centerTitle;
    public ImageView leftView;
    public String title;
    public UMShareAPI shareApi;

    public GovDeptFragment govDeptFragment;
    public String govIds = "", level = "";
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_fragment_activity);
        //设置沉浸式状态栏
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(SelectGovDeptActivity.this, true, false, findViewById(R.id.main_layout));

        // Must run before the fragment is built, because govIds is copied into its arguments.
        loadIntentParams();
        initTitleBar("选择部门");

        shareApi = UMShareAPI.get(this);

        FragmentTransaction fts = getSupportFragmentManager().beginTransaction();
        govDeptFragment = new GovDeptFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isBaoLiao", true);
        // The level handed to the fragment is the literal "0", not the level field read from the
        // intent.
        bundle.putString("level", "0");
        bundle.putString("gov_ids", govIds);
        govDeptFragment.setArguments(bundle);
        fts.replace(R.id.content_view, govDeptFragment);
        fts.commit();




    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void initTitleBar(String title) {
        leftView = (ImageView) this.findViewById(R.id.common_left);
        rightButton = (ImageButton) this.findViewById(R.id.common_right);
        centerTitle = (VocTextView) this.findViewById(R.id.common_center);
        centerTitle.setText(title);
        // The back button closes the screen directly with finish rather than going through
        // onBackPressed.
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void loadIntentParams() {
        Bundle extras = getIntent().getExtras();
        // Missing keys fall back to "0" and "", so the fragment receives an empty id string when
        // the intent carries no gov_ids.
        level = extras.getString("level", "0");
        govIds = extras.getString("gov_ids", "");
    }
}
