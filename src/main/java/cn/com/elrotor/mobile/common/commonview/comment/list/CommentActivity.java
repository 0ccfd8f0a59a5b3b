/*
 * Shows the comment screen for one item. It inflates the layout, applies the immersive status bar
 * to content_ll and sets the title bar. It then copies the launching intent's extras into public
 * fields and passes them on in a Bundle to a CommentFragment placed in content_fl. The back button
 * reports a page event when the analytics service loads, then closes the screen.
 */
package cn.com.elrotor.mobile.common.commonview.comment.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.services.umeng.IUmengAutoService;

public class CommentActivity extends BaseSlideBackActivity {
	public String did;
	public String url;// 这个是新闻的URL
	public String title;
	public String news_id;
	public String wz_id;
	public int zt;
	public int zan;
	public String type;
	public String isNews;
	public String reply_id;// 被回复的评论ID
	public String reply_username;// 被回复的评论昵称
	public int is_reply;
	public boolean isXW = false;
	public boolean isWZ = false;
	public boolean beginComment = false;
	public String uid;
	public String class_id = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_activity);
		// Runs after setContentView because findViewById only finds content_ll once the layout is
		// inflated.
		ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this,true,false,findViewById(R.id.content_ll));
		init();

	}

	public final void init() {
		initTitleBar("评论");
		// Must come before addCommentFragment. Otherwise the Bundle carries the field defaults
		// instead: null strings, false flags, 0 counts and an empty class_id.
		readIntentExtras();
		addCommentFragment();
	}

	public void initTitleBar(String title) {
		TextView comment = (TextView) findViewById(R.id.common_center);
		comment.setText(title);

		findViewById(R.id.common_left).setOnClickListener(backClickListener);

	}

	public final void readIntentExtras() {
		isXW = this.getIntent().getBooleanExtra("isXW", false);
		isWZ = this.getIntent().getBooleanExtra("isWZ", false);
		beginComment = this.getIntent().getBooleanExtra("beginComment", false);

		this.zt = this.getIntent().getIntExtra("zt", 0);
		this.zan = this.getIntent().getIntExtra("zan", 0);
		this.url = this.getIntent().getStringExtra("url");
		this.did = this.getIntent().getStringExtra("did");
		this.type = this.getIntent().getStringExtra("type");
		this.title = this.getIntent().getStringExtra("title");
		this.news_id = this.getIntent().getStringExtra("news_id");
		this.wz_id = this.getIntent().getStringExtra("wz_id");
		isNews = this.getIntent().getStringExtra("isNews");
		this.reply_id = this.getIntent().getStringExtra("reply_id");
		this.reply_username = this.getIntent().getStringExtra("reply_username");
		// Defaults to 1 when the extra is absent, unlike zt and zan, which default to 0.
		this.is_reply = this.getIntent().getIntExtra("is_reply", 1);
		uid = this.getIntent().getStringExtra("uid");
		// Only overwritten when the extra exists, so a missing class_id keeps the empty-string
		// default instead of becoming null.
		if (this.getIntent().hasExtra("class_id")) {
			class_id = this.getIntent().getStringExtra("class_id");
		}
	}

	public final void addCommentFragment() {
		Fragment comFragment = new CommentFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("isXW", isXW);
		bundle.putBoolean("isWZ", isWZ);
		// This screen always opens the fragment in non-topic mode.
		bundle.putBoolean("isTopic", false);
		bundle.putBoolean("beginComment", beginComment);
		bundle.putString("wz_id", wz_id);
		bundle.putInt("zt", zt);
		bundle.putInt("zan", zan);
		bundle.putInt("is_reply", is_reply);
		bundle.putString("did", did);
		bundle.putString("url", url);
		bundle.putString("title", title);
		bundle.putString("type", type);
		bundle.putString("news_id", news_id);
		bundle.putString("isNews", isNews);
		bundle.putString("reply_id", reply_id);
		bundle.putString("reply_username", reply_username);
		bundle.putString("uid", uid);
		bundle.putString("class_id", class_id);
		// The fragment is attached only when the inherited mContext is set. Otherwise the
		// arguments are built but no fragment is shown.
		if (mContext != null) {
			comFragment.setArguments(bundle);
			FragmentManager fragmentManager = getSupportFragmentManager();
			if (fragmentManager != null) {
				FragmentTransaction fragmentTransaction = fragmentManager
						.beginTransaction();
				// replace removes whatever fragment content_fl holds before adding this one.
				fragmentTransaction.replace(R.id.content_fl, comFragment);
				fragmentTransaction.commit();
			}
		}

	}


	public View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The event is sent only if the service loads, but finish runs either way.
			if (v.getId() == R.id.common_left) {
				IUmengAutoService umengAutoService = VocServiceLoader.load(IUmengAutoService.class);
				if (umengAutoService != null) {
					umengAutoService.onPageStart("commentpage_back");
				}
				finish();
			}

		}
	};

}
