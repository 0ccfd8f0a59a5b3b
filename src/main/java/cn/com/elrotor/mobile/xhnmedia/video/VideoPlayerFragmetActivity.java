/*
 * Hosts a video playback fragment under a title bar. onCreate sets the layout, applies the status
 * bar setup, reads the video parameter string from the launching intent and wires the back button.
 * It then creates the share API and places a new playback fragment, passing it the same string
 * under the same "benVideoParams" key. Activity results go through the default handling first and
 * are then forwarded to the share API.
 */
package cn.com.elrotor.mobile.xhnmedia.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.videoplay.VideoPlayFragmentV2;

import com.umeng.socialize.UMShareAPI;

public class VideoPlayerFragmetActivity extends BaseSlideBackActivity implements View.OnClickListener {

    // 标题栏
    public ImageView leftView;
    public ImageButton rightButton;
    public VocTextView centerTitle;
    // 视频播放
    public VideoPlayFragmentV2 videoFragment;
    public String videoParams;
    public UMShareAPI shareApi;

    /**
     * readVideoParams must run before onCreate builds the fragment, and initTitleBar must run
     * before leftView is used.
     */
    public final void init() {
        readVideoParams();
        initTitleBar("");
        leftView.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Only the left title-bar view gets this listener, and its click acts like the back key.
        if (v.getId() == R.id.common_left) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player_fragment_activity);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this,true,false,findViewById(R.id.main_layout));
        init();

        shareApi = UMShareAPI.get(this);
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        videoFragment = new VideoPlayFragmentV2();
        Bundle bundle = new Bundle();
        // The key matches the intent extra read in readVideoParams, so the fragment receives that
        // string; a missing extra passes null.
        bundle.putString("benVideoParams", videoParams);
        videoFragment.setArguments(bundle);
        // Replaces whatever fragment currently sits in the content container.
        ft.replace(R.id.content_view, videoFragment);
        ft.commit();

    }

    /**
     * 初始化标题栏
     */
    public void initTitleBar(String title) {
        leftView = (ImageView) findViewById(R.id.common_left);
        rightButton = (ImageButton) findViewById(R.id.common_right);
        centerTitle = (VocTextView) findViewById(R.id.common_center);
        // The title is whatever the caller passes; init passes an empty string.
        centerTitle.setText(title);
    }

    public final void readVideoParams() {
        Intent it = getIntent();
        // Returns null when the intent lacks this extra.
        videoParams = it.getStringExtra("benVideoParams");
    }


}
