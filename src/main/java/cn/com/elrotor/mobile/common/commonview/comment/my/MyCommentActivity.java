/*
 * Shows the user's comment list by placing a MyCommetFragment in fl_my_comment. The isWZ extra is
 * read before init because it picks the title, 我的评论 or 政务评论, and is passed to the fragment in its
 * Bundle. When it is true, onCreate also sends a personal_my_comment event with the channel and
 * the stored uid. The back button just closes the screen.
 */
package cn.com.elrotor.mobile.common.commonview.comment.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.umeng.IUmengAutoService;

import java.util.HashMap;

public class MyCommentActivity extends BaseSlideBackActivity {
	public VocTextView titleView;
	public boolean isWz = false;
	public ImageView leftButton;
	/**
	 * Loaded once when the activity object is created, before onCreate runs.
	 */
	public IUmengAutoService umengService = VocServiceLoader.load(IUmengAutoService.class);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_comment_activity);
		ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this,true,false,findViewById(R.id.content_ll));
		// Defaults to false, which shows the plain comment title.
		isWz = getIntent().getBooleanExtra("isWZ",false);
		init();
		if (isWz){
			HashMap<String,String> map= new HashMap<>();
			map.put("channel_id", "android");
			map.put("user_id", SharedPreferencesTools.getUserInfo("uid"));
			umengService.onEvent("personal_my_comment",map);
		}

	}

	public void initTitleBar(String title){
		leftButton = (ImageView) findViewById(R.id.common_left);
		titleView = (VocTextView) findViewById(R.id.common_center);
		titleView.setText(title);
		leftButton.setOnClickListener(backClickListener);
	}

	public final void init(){
		if (!isWz){
			initTitleBar("我的评论");
		}else {
			initTitleBar("政务评论");
		}
		addMyCommetFragment();
	}

	private void addMyCommetFragment(){
		Fragment myCommentFragment = new MyCommetFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("isWZ",isWz);
		// No fragment is added when the inherited mContext is null.
		if (mContext != null){
			myCommentFragment.setArguments(bundle);
			FragmentManager fragmentManager = getSupportFragmentManager();
			if (fragmentManager != null){
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				// replace swaps out any fragment already in fl_my_comment.
				fragmentTransaction.replace(R.id.fl_my_comment,myCommentFragment);
				fragmentTransaction.commit();
			}
		}
	}

	public View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only common_left closes the screen, and no analytics event is sent on back.
			if (v.getId() == R.id.common_left) {
				finish();
			}

		}
	};

}
