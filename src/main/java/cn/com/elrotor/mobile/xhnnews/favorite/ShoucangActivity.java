/*
 * Shows the user's favorites as a news list inside a slide-back activity with a title bar.
 * onCreate inflates the layout, applies the immersive status bar and calls initContent, which
 * finds the title-bar views, wires the back button and adds a favorite-type news list fragment. It
 * then binds the RxBus and logs a statistics event. Back presses go first to the video manager
 * service, which can consume them. Rotation switches full-screen and keep-screen-on window flags.
 */
package cn.com.elrotor.mobile.xhnnews.favorite;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.FontTextView;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService;
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType;
import cn.com.elrotor.mobile.common.router.video.IVideoManagerService;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.rxbusevent.FavoritesEvent;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/shoucang/act")
public class ShoucangActivity extends BaseSlideBackActivity implements View.OnClickListener {

	public ImageButton leftButton;
	public ImageButton rightButton;
	public FontTextView titleView;

	/**
	 * Set by every FavoritesEvent received on the bus and cleared again in onResume.
	 */
	private boolean favoritesChanged = false;
	/**
	 * Resolved through the router when the activity object is built; it may be null, which
	 * onKeyDown checks before use.
	 */
	private IVideoManagerService videoManagerService = RouteServiceManager.getServiceByPath(IVideoManagerService.class, "/video_manager/service");
	/**
	 * setupTitleBar must run first because it assigns leftButton, which is dereferenced on the
	 * next line.
	 */
	private void initContent() {
		setupTitleBar("收藏");
		leftButton.setOnClickListener(this);


		NewsListParams params = new NewsListParams();
		params.title = "收藏";
		params.type = NewsListStringType.MY_FAVORITE.value;

		// After a recreation the fragment manager restores the earlier list fragment, so a new one
		// is added only when the container is empty; otherwise two lists would be stacked in the
		// same container.
		if (getSupportFragmentManager().findFragmentById(R.id.news_list_fragment_id) == null) {
			Fragment fragment = SPIInstance.INSTANCE.getNewsListFragmentService().createNewsListFragment( params);
			getSupportFragmentManager().beginTransaction().add(R.id.news_list_fragment_id,fragment).commit();
		}
	}

	@Subscribe
	public void onFavoritesEvent(FavoritesEvent event) {
		favoritesChanged = true;
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish() so this exit animation replaces the default transition.
		overridePendingTransition(R.anim.slide_old_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.common_left) {
			finish();
		}
	}

	/**
	 * 屏幕旋转时回调此函数
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Landscape keeps the screen on and drops the status bar and layout limits. Portrait
		// clears the same three flags, so rotating back restores the normal window. Any other
		// orientation leaves the flags as they are.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏显示
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			getWindow().setAttributes(attrs);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏显示
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().setAttributes(attrs);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favorites_activity);
		ImmersedStatusbarUtils.initAfterSetContentViewForActivity(ShoucangActivity.this, true, false, findViewById( R.id.activity_favorites_contentview));
		initContent();
		// Without this subscription onFavoritesEvent would never be called.
		bindRxBus();
		Monitor.getInstance().onEvent("personal_fav");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// If the video service reports that it handled back, the key is consumed and the
			// activity stays open; with no service, or when it declines, the activity finishes.
			if(this.videoManagerService != null) {
				if(this.videoManagerService.onBackPressed()) {
					return true;
				}
			}
			ShoucangActivity.this.finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onResume() {
		super.onResume();

		if (favoritesChanged) {
			favoritesChanged = false;
		}
	}

	/**
	 * 设置头部titlebar的标题
	 *
	 * @param mTabName 标题
	 */
	public void setupTitleBar(String mTabName) {

		// Looks up the three title-bar views by id; only titleView is given content here, and only
		// leftButton gets a listener, from initContent.
		leftButton = findViewById(R.id.common_left);
		rightButton = findViewById(R.id.common_right);
		titleView = findViewById(R.id.common_center);
		titleView.setText(mTabName);
	}
}
