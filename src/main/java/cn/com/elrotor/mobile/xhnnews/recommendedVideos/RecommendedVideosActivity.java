/*
 * Shows one detail video in a player at the top of the screen, above a scrolling list of
 * recommended videos that can play inline, with share, favorite, like and comment actions for the
 * detail video. createViewModel passes the intent's news id, class id and source to the view
 * model. onNetworkResponded receives its data, fills the adapter and binds the detail video once
 * through bindVideoModel, updateFavoriteState and setupVideoPlayer. Scroll callbacks and RxBus
 * events share currentVideo, videoPlayerService and playingPosition to decide which player runs:
 * starting a list video hides the detail player, and starting the detail player stops the list
 * video.
 */
package cn.com.elrotor.mobile.xhnnews.recommendedVideos;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.animation.ViewVisibleGoneAnimation;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.db.ShoucangUtil;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Shoucang;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.video.IVideoManagerService;
import cn.com.elrotor.mobile.common.router.video.IVideoPlayerService;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoBackListener;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoSwitchListener;
import cn.com.elrotor.mobile.common.router.video.VideoPlayListener;
import cn.com.elrotor.mobile.common.rxbusevent.FavoritesEvent;
import cn.com.elrotor.mobile.common.rxbusevent.VideoPlayEvent;
import cn.com.elrotor.mobile.common.rxbusevent.video.RecommendedVideoViewPlayEvent;
import cn.com.elrotor.mobile.common.rxbusevent.video.VideoViewPlayEvent;
import cn.com.elrotor.mobile.common.rxbusevent.video.VideoViewPlayFinishedEvent;
import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.common.views.ExpandableTextView;
import cn.com.elrotor.mobile.common.views.marqueeview.Utils;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityRecommendedVideosBinding;
import cn.com.elrotor.mobile.xhnnews.detail.NewsDetailModel;
import cn.com.elrotor.mobile.xiangwen.utils.MessageTypeUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoView;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoViewModel;
import com.evnedor.wxhn.newslist.recommendedVideos.RecommendedVideoData;
import com.evnedor.wxhn.newslist.recommendedVideos.RecommendedVideoViewModel;
import com.evnedor.wxhn.newslist.recommendedVideos.views.MyRecommendedVideoRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrotor.xhn.social_sdk_library.CustomShare;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 推荐视频
 */
@Route(path = "/xhnnews/recommended_videos")
public class RecommendedVideosActivity extends MvvmActivity<ActivityRecommendedVideosBinding, RecommendedVideoViewModel, BaseViewModel> {

    /**
     * Detail video bound to the top player. It stays null until the first response that carries a
     * VideoViewModel, and while null, share and favorite do nothing and scrolling is free to
     * auto-play list items.
     */
    private VideoViewModel currentVideo;
    /**
     * Mirrors the stored favorite state; it is set by updateFavoriteState and by the two favorite
     * handlers, and it decides whether toggleFavorite deletes or adds.
     */
    private boolean isFavorite;
    /**
     * Looked up again on each setupVideoPlayer call; it stays null until the first one and is
     * cleared by releasePlayer.
     */
    private IVideoPlayerService videoPlayerService;
    /**
     * Looked up once when the activity is built; it receives pause, resume and destroy and gets
     * the first chance at the back key, and every use checks it for null.
     */
    private IVideoManagerService videoManagerService = RouteServiceManager.getServiceByPath(IVideoManagerService.class, "/video_manager/service");
    /**
     * Latest response; setupVideoPlayer, toggleFavorite, zanCallback and openComment read its
     * newsDetail.
     */
    private RecommendedVideoData recommendedData;
    MyRecommendedVideoRecyclerViewAdapter adapter = new MyRecommendedVideoRecyclerViewAdapter();
    LinearLayoutManager layoutManager;
    /**
     * Adapter position of the last item found fully visible when scrolling stopped, -1 before any.
     * An idle event that lands on the same position returns early, so settling on the same item
     * does not start it again.
     */
    private int lastCompletelyVisiblePosition = -1;
    /**
     * Replaced in createViewModel by the intent extras; the like handlers and favorite calls key
     * on it.
     */
    String newsId = "";
    String classId = "";
    String from = "";
    /**
     * One-shot flag: the first onScrolled call that finds a VideoView as child 0 may start it,
     * then the flag is cleared for good.
     */
    private boolean initialScrollPending = true;
    /**
     * Height of the video detail layout, 0 until measured; set by the one-shot layout listener in
     * setupVideoPlayer and again on every expand or shrink of the abstract.
     */
    private int videoContainerHeight = 0;
    /**
     * Serves the like requests; destroyed in onDestroy.
     */
    private NewsDetailModel newsDetailModel = new NewsDetailModel();

    @Override
    protected String getFragmentTag() {
        return RecommendedVideosActivity.class.getSimpleName();
    }

    @Override
    protected boolean isEnableImmersedStatusbar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended_videos;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation after super has applied the new configuration. Landscape adds
        // keep-screen-on, fullscreen and no-limits layout; portrait clears the same three flags;
        // any other orientation leaves the window as it is.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    protected int getNoDataResID() {
        return R.mipmap.bg_no_data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // RxBus callbacks are unbound before anything else, so no event reaches this activity
        // while it is torn down.
        unBindRxBus();
        newsDetailModel.destroy();
        // A list video was playing (playingPosition 0 or more), so a VideoPlayEvent(false) is
        // posted to announce that playback ended.
        if (playingPosition >= 0) {
            RxBus.getDefault().post(new VideoPlayEvent(false));
        }
        if (videoManagerService != null) {
            videoManagerService.onActivityDestroy(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The manager can consume the back key, and then the key is swallowed; otherwise the
        // activity finishes itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (videoManagerService != null && videoManagerService.handleBackPressed()) {
                return true;
            } else {
                finish();
                return false;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> list, boolean b) {
        viewDataBinding.refreshLayout.c();
        viewDataBinding.refreshLayout.e(0);
        if (b) {
            showSuccess();
            // Only the first element is checked for RecommendedVideoData. The detail video is
            // bound only while currentVideo is null, so a later refresh or next page replaces the
            // list without restarting the top player.
            if (list != null && !list.isEmpty() && list.get(0) instanceof RecommendedVideoData) {
                recommendedData = (RecommendedVideoData) list.get(0);
                adapter.setData(recommendedData.videoList);
                if(currentVideo == null && recommendedData.videoModel != null){
                    bindVideoModel(recommendedData.videoModel);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoManagerService != null) {
            videoManagerService.onActivityPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoManagerService != null) {
            videoManagerService.onActivityResume(this);
        }
    }

    @Override
    public void onViewCreated() {
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, false, false,viewDataBinding.topBar);
        bindRxBus();
        // The manager is read back from the RecyclerView so the scroll listener and
        // stopOffscreenVideo use the same instance the list lays out with.
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        layoutManager = (LinearLayoutManager) viewDataBinding.recyclerView.getLayoutManager();
        viewDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On the first scroll callback with a VideoView at child 0, that item starts only
                // when there is no detail video or its container is not visible; the flag is then
                // cleared even if nothing started.
                if (layoutManager != null &&
                        layoutManager.getChildAt(0) != null && layoutManager.getChildAt(0) instanceof VideoView
                        && initialScrollPending) {
                    if (currentVideo == null
                            || viewDataBinding.videoContainer.getVisibility() != View.VISIBLE) {
                        VideoView childItem = (VideoView) layoutManager.getChildAt(0);
                        if(childItem != null){
                            childItem.playVideo();
                        }
                    }
                    initialScrollPending = false;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("Devon","newState : " + newState);
                //在这里监听滑动事件，播放具体行数的视频
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With auto-play turned off in preferences, stopping a scroll never starts a
                    // list video.
                    if(!SharedPreferencesTools.getAutoPlayVideo()){
                        return;
                    }
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    int currentFocusItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (currentFocusItem == lastCompletelyVisiblePosition) {
                        return;
                    }
                    lastCompletelyVisiblePosition = currentFocusItem;
                    // While the detail player is shown, list items are not started on idle.
                    if (currentVideo != null && viewDataBinding.videoContainer.getVisibility() == View.VISIBLE) {
                        videoPlayerService.isPlaying();
                    } else {
                        // Turns the adapter position into a child index: with first visible 4 and
                        // first fully visible 5, number is 1, so the second attached child is
                        // checked and started if it is a VideoView.
                        int number = currentFocusItem - firstVisibleItem;
                        if (layoutManager != null && layoutManager.getChildAt(number) != null && layoutManager.getChildAt(number) instanceof VideoView) {
                            VideoView childItem = (VideoView) layoutManager.getChildAt(number);
                            if(childItem != null){
                                childItem.playVideo();
                            }
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Dragging with a visible but paused detail player hides it; afterwards a list
                    // video scrolled out of view is stopped.
                    if (currentVideo != null && viewDataBinding.videoContainer.getVisibility() == View.VISIBLE
                            && !videoPlayerService.isPlaying()) {
                        hideVideoPlayer();
                    }
                    stopOffscreenVideo();
                }
            }
        });
        // Reaching the end of the list asks the view model for the next page.
        viewDataBinding.refreshLayout.a((OnLoadMoreListener) refreshLayout -> viewModel.loadNextPage());
        viewDataBinding.refreshLayout.a((RefreshHeader) new ClassicsHeader(this));
        viewDataBinding.refreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With the detail player hidden, a pull brings it back instead of reloading; only
                // when it is already visible does a pull refresh the data.
                if (viewDataBinding.videoContainer.getVisibility() != View.VISIBLE) {
                    showVideoPlayer();
                    viewDataBinding.refreshLayout.c();
                } else {
                    viewModel.refresh();
                }
            }
        });
        // The retry action on the tip view reloads through the view model.
        initTips(viewDataBinding.refreshLayout, () -> viewModel.refresh(), new boolean[]{false});

        viewDataBinding.btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RecommendedVideosActivity.this.finish();
            }
        });

        // The optional messageTagId extra is handed on as it arrives, possibly null.
        MessageTypeUtil.handleMessageTag(getIntent().getStringExtra("messageTagId"));

        viewDataBinding.btnShowPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoPlayer();
            }
        });
        viewDataBinding.tvAbstract.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                // Expanding or shrinking the abstract changes the detail layout's height, so it is
                // measured again each time.
                videoContainerHeight = viewDataBinding.videoDetailLayout.getHeight();
            }

            @Override
            public void onShrink(ExpandableTextView view) {
                videoContainerHeight = viewDataBinding.videoDetailLayout.getHeight();
            }
        });
        viewDataBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        viewDataBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        viewDataBinding.ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavorite();
            }
        });
        viewDataBinding.tvFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavorite();
            }
        });
        viewDataBinding.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openComment(true, "", "");
            }
        });
        viewDataBinding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openComment(true, "", "");
            }
        });
        viewDataBinding.tvZanCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A like is sent only if this news id is not yet marked liked in preferences; the
                // wait dialog opened here is dismissed in zanCallback.onFinish, after success or
                // failure.
                if(!SharedPreferencesTools.isNewsZan(newsId)){
                    showCustomDialog(R.string.please_wait);
                    newsDetailModel.addZan(newsId, zanCallback);
                    Monitor.instance().onEvent("news_detail_like", Monitor.buildParams(
                            new Pair("news_id", newsId)
                    ));
                }
            }
        });
        viewDataBinding.ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same like flow as the count text, so tapping either view behaves the same.
                if(!SharedPreferencesTools.isNewsZan(newsId)){
                    showCustomDialog(R.string.please_wait);
                    newsDetailModel.addZan(newsId, zanCallback);
                    Monitor.instance().onEvent("news_detail_like", Monitor.buildParams(
                            new Pair("news_id", newsId)
                    ));
                }
            }
        });

        // Shows the red like icon at once when this news was liked before.
        if (SharedPreferencesTools.isNewsZan(newsId)) {
            viewDataBinding.ivZan.setImageResource(R.mipmap.btn_zan_red);
        }
    }

    @Override
    public RecommendedVideoViewModel createViewModel() {
        // The three extras are saved into fields and also passed as the default arguments of the
        // SavedStateViewModelFactory. The provider key is newsId, so each news id gets its own
        // view model instance.
        Bundle bundle = new Bundle();
        newsId = getIntent().getStringExtra("newsId");
        classId = getIntent().getStringExtra("classId");
        from = getIntent().getStringExtra("from");
        bundle.putString("newsId", newsId);
        bundle.putString("classId", classId);
        bundle.putString("from", from);
        return new ViewModelProvider(this, new SavedStateViewModelFactory(BaseApplication.INSTANCE, this, bundle))
                .get(newsId, RecommendedVideoViewModel.class);
    }

    public void playNextVideo(int position) {
        // When item 3 finishes, item 3's isPlay is cleared, item 4's is set, and the list scrolls
        // to 4; a step is skipped wherever getItem gives null.
        VideoViewModel currentVideo = (VideoViewModel) adapter.getItem(position);
        if(currentVideo != null){
            currentVideo.isPlay.set(false);
        }
        VideoViewModel nextVideo = (VideoViewModel) adapter.getItem(position + 1);
        if(nextVideo != null){
            nextVideo.isPlay.set(true);
        }
        scrollToItem(viewDataBinding.recyclerView, position + 1);
    }

    /**
     * 视频拖动时关闭屏幕外视频的播放
     */
    public synchronized void stopOffscreenVideo() {
        // Only a playing item outside the visible range is stopped; with items 2 to 5 visible and
        // playingPosition 7, item 7's isPlay is set false.
        if (layoutManager instanceof LinearLayoutManager) {
            int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if(playingPosition >lastVisiblePosition || playingPosition < firstVisiblePosition){
                VideoViewModel currentVideo = (VideoViewModel) adapter.getItem(playingPosition);
                if(currentVideo != null){
                    currentVideo.isPlay.set(false);
                }
            }
        }
    }

    /**
     * 播放视频前绑定视频信息
     */
    private void bindVideoModel(BaseViewModel data) {
        // Only a VideoViewModel is bound; any other type leaves the current state as it is.
        if (data instanceof VideoViewModel) {
            currentVideo = (VideoViewModel) data;
            updateFavoriteState();
            setupVideoPlayer();
        }
    }

    /**
     * 根据收藏状态更新收藏图标
     */
    private void updateFavoriteState() {
        // isStore returns 1 for a saved favorite. The player overlay icon changes only if a
        // service is held; on the first bind the service is still null, so only the page icon
        // changes.
        if (ShoucangUtil.isStore(this, String.valueOf(newsId), classId, "0", "") == 1) {
            isFavorite = true;
            viewDataBinding.ivFavorite.setImageResource(R.mipmap.ic_video_shoucang);
            if (videoPlayerService != null) {
                videoPlayerService.setFavoriteIcon(R.mipmap.btn_shoucang_ok);
            }
        } else {
            isFavorite = false;
            viewDataBinding.ivFavorite.setImageResource(R.mipmap.ic_video_unshoucang);
            if (videoPlayerService != null) {
                videoPlayerService.setFavoriteIcon(R.mipmap.btn_shoucang_white_no);
            }
        }
    }

    /**
     * 隐藏视频播放窗口
     */
    public void hideVideoPlayer() {
        // Animates the player container away, shows the floating button that brings it back, and
        // slides the action bar in to its standard height.
        viewDataBinding.videoContainer.setTag(true);
        ViewVisibleGoneAnimation.gone(viewDataBinding.videoContainer);
        viewDataBinding.videoLayout.setTag(true);
        viewDataBinding.btnShowPlayer.setVisibility(View.VISIBLE);
        ViewVisibleGoneAnimation.visible(viewDataBinding.actionBar, getResources().getDimensionPixelSize(R.dimen.action_bar_height));
    }

    /**
     * 显示视频播放窗口
     */
    public void showVideoPlayer() {
        // Reverses hideVideoPlayer, resumes the player service, then binds the current video again
        // through setupVideoPlayer when there is one.
        ViewVisibleGoneAnimation.visible(viewDataBinding.videoContainer, getResources().getDimensionPixelSize(R.dimen.video_height));
        videoPlayerService.resume();
        viewDataBinding.btnShowPlayer.setVisibility(View.GONE);
        ViewVisibleGoneAnimation.gone(viewDataBinding.actionBar);
        if (currentVideo != null) {
            setupVideoPlayer();
        }
    }

    /**
     * 关闭视频播放并释放播放服务
     */
    public boolean releasePlayer() {
        // Playback is stopped only if running, and the reference is dropped either way; the result
        // is always true.
        if (videoPlayerService != null) {
            if (videoPlayerService.isPlaying()) {
                videoPlayerService.stop();
            }
            videoPlayerService = null;
        }
        return true;
    }

    /**
     * 初始化视频播放器并显示视频信息
     */
    private void setupVideoPlayer() {
        // 视频详情播放信息设置
        videoPlayerService = RouteServiceManager.getServiceByPath(IVideoPlayerService.class, "/video_player/service");
        if (videoPlayerService != null) {

            videoPlayerService.bindContainer(RecommendedVideosActivity.this, viewDataBinding.videoContainer);
            videoPlayerService.setActivity(RecommendedVideosActivity.this);
            videoPlayerService.setDetailMode(true);
            viewDataBinding.videoContainer.addView(videoPlayerService.getPlayerView(), 0);
            viewDataBinding.tvVideoTitle.setText(currentVideo.title);
            // The abstract is first hidden and set to the title; further down it gets
            // newsDetail.absContent and stays hidden only when that is empty.
            viewDataBinding.tvAbstract.setVisibility(View.GONE);
            viewDataBinding.tvAbstract.setText(currentVideo.title);
            if (!TextUtils.isEmpty(currentVideo.ClassIcon))
                Glide.with(mContext).load(currentVideo.ClassIcon).into(viewDataBinding.ivClassIcon);
            else
                viewDataBinding.ivClassIcon.setVisibility(View.GONE);
            // Requires recommendedData with a newsDetail; both come from onNetworkResponded, which
            // sets recommendedData just before it binds the video.
            viewDataBinding.tvClassName.setText(recommendedData.newsDetail.ClassCn);

            viewDataBinding.tvPublishTime.setText(DateUtil.formatTime(currentVideo.publish_time));
            viewDataBinding.tvAbstract.setVisibility(TextUtils.isEmpty(recommendedData.newsDetail.absContent) ? View.GONE : View.VISIBLE);
            viewDataBinding.tvAbstract.setTextSize(Utils.px2sp(BaseApplication.INSTANCE, getResources().getDimension(R.dimen.x13)));
            viewDataBinding.tvAbstract.setText(recommendedData.newsDetail.absContent);
            viewDataBinding.tvZanCount.setText(currentVideo.getZanCount());
            // One-shot listener: it removes itself on the first layout pass, then keeps the
            // measured height only if expand or shrink has not set one already.
            viewDataBinding.videoDetailLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older releases
                    // only have the deprecated removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        viewDataBinding.videoDetailLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        viewDataBinding.videoDetailLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    if (videoContainerHeight == 0)
                        videoContainerHeight = viewDataBinding.videoDetailLayout.getHeight();
                }
            });
            // The fullscreen callbacks do nothing; the player's own back button finishes the
            // activity.
            videoPlayerService.setVideoData(currentVideo.videoPackage, null, new OnClickVideoSwitchListener() {
                @Override
                public void onEnterFullScreen() {
                }

                @Override
                public void onExitFullScreen() {
                }
            }, new OnClickVideoBackListener() {

                @Override
                public void onBackClick() {
                    //回退按钮点击事件
                    RecommendedVideosActivity.this.finish();
                }
            }, null, null);

            // 监听视频播放回调状态
            videoPlayerService.setVideoPlayListener(new VideoPlayListener() {
                // When detail playback starts, the detail player stays open and the list video
                // that is playing, if any, is stopped.
                @Override
                public void onPlayStart() {
                    if (playingPosition >= 0) {
                        VideoViewModel playingVideo = (VideoViewModel) adapter.getItem(playingPosition);
                        if (playingVideo != null) {
                            playingVideo.isPlay.set(false);
                        }
                    }
                }

                @Override
                public void onPlayStateChanged() {
                }

                @Override
                public void onPlayError() {
                }
            });
            // Data and the play listener are set before startPlay is called.
            videoPlayerService.startPlay();
        }
    }

    private void pauseVisibleVideo() {

        // Uses the same position-to-child mapping as the idle scroll handler and calls playVideo
        // on the first fully visible item if it is a VideoView.
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        int currentFocusItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        int number = currentFocusItem - firstVisibleItem;
        if (layoutManager != null && layoutManager.getChildAt(number) != null && layoutManager.getChildAt(number) instanceof VideoView) {
            VideoView childItem = (VideoView) layoutManager.getChildAt(number);
            if(childItem != null){
                childItem.playVideo();
            }
        }
    }

    /**
     * 视频分享
     */
    private void share() {
        // Shares the detail video's web url and title, or shows a toast when none is bound; the
        // share event is logged in both cases.
        if (currentVideo != null) {
            CustomShare.shareWebWithFourFlags(this, currentVideo.title, "", currentVideo.url, "", false, true, false, false);
        } else {
            MyToast.show(this, "无数据分享");
        }
        Monitor.instance().onEvent("NEWS_DETAIL_SHARE");
    }

    /**
     * 视频收藏
     */
    private void toggleFavorite() {
        // isFavorite is not changed here; it flips only when a handler receives arg1 equal to 1
        // from the Messenger reply.
        if (currentVideo == null) {
            return;
        }
        if (isFavorite) {
            // 删除收藏
            ShoucangUtil.del_shoucang(this, SharedPreferencesTools.getUserInfo("oauth_token")
                    , newsId, classId, "0", new Messenger(new DelShoucangHandler(this)));
        } else {
            // 添加收藏
            Shoucang shoucang = new Shoucang();
            // Ids come from the intent, the descriptive fields from the bound video. The video
            // link is copied from newsDetail only when it is not empty.
            shoucang.newsID = newsId;
            shoucang.ClassID = classId;
            shoucang.zt = 0;
            shoucang.ClassCn = currentVideo.ClassCn;
            shoucang.flag = 0;
            shoucang.IsAtlas = currentVideo.IsAtlas;
            shoucang.IsPic = 0;
            shoucang.pic = currentVideo.pic;
            shoucang.PublishTime = currentVideo.publish_time;
            shoucang.title = currentVideo.title;
            shoucang.Url = currentVideo.url;
            shoucang.from = 0;
            shoucang.itemType = News_list.getFavItemType(currentVideo.IsAtlas, 0, 0);
            if (!TextUtils.isEmpty(recommendedData.newsDetail.video)) {
                shoucang.video = recommendedData.newsDetail.video;
            }

            ShoucangUtil.add_shoucang(this, SharedPreferencesTools.getUserInfo("oauth_token"), shoucang
                    , new Messenger(new AddShoucangHandler(this)));
        }
        // The favorite event is logged only when the video has an id, whether the action was add
        // or delete.
        if (!TextUtils.isEmpty(currentVideo.id)) {
            Monitor.instance().onEvent("news_detail_fav", Monitor.buildParams(
                    new Pair("class_id", currentVideo.ClassID),
                    new Pair("news_id", currentVideo.id)
            ));
        }
    }
    /**
     * Result of the like request. Failure shows a generic toast; onFinish closes the wait dialog
     * in every case.
     */
    BaseCallbackInterface zanCallback = new BaseCallbackInterface<BaseBean>(){
        @Override
        public void onFailure(BaseBean baseBean) {
            MyToast.show(mContext, "error");
        }

        @Override
        public void onFinish() {
            dismissCustomDialog();
        }

        @Override
        public void onSuccess(BaseBean baseBean) {
            viewDataBinding.ivZan.setImageResource(R.mipmap.btn_zan_red);
            // With support "12" the count becomes 13 and is written back into newsDetail; with an
            // empty support the view shows 1 and support stays empty.
            int zanNum = 1;
            if (!TextUtils.isEmpty(recommendedData.newsDetail.support)) {
                zanNum = Integer.parseInt(recommendedData.newsDetail.support) + 1;
                recommendedData.newsDetail.support = String.valueOf(zanNum);
            }
            viewDataBinding.tvZanCount.setText(String.valueOf(zanNum));
        }
    };

    /**
     * 发布收藏变化事件
     */
    private void postFavoritesEvent() {
        // Tells other RxBus subscribers that the stored favorites changed.
        RxBus.getDefault().post(new FavoritesEvent());
    }

    /**
     * Static handler holding the activity weakly, so a late reply cannot keep a destroyed activity
     * alive. arg1 of -99 or -1 shows msg.obj as a toast, 1 marks success, and any other code is
     * ignored.
     */
    private static class AddShoucangHandler extends Handler {
        WeakReference<RecommendedVideosActivity> activityRef;

        AddShoucangHandler(RecommendedVideosActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                switch (msg.arg1) {
                    case -99:
                    case -1:
                        MyToast.show(activityRef.get(), (String) msg.obj);
                        break;
                    case 1:
                        //收藏成功
                        activityRef.get().isFavorite = true;
                        activityRef.get().viewDataBinding.ivFavorite.setImageResource(R.mipmap.ic_video_shoucang);
                        MyToast.show(activityRef.get(), (String) msg.obj);
                        activityRef.get().postFavoritesEvent();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Counterpart for deleting a favorite, with the same arg1 codes; success clears isFavorite and
     * restores the outline icon.
     */
    private static class DelShoucangHandler extends Handler {
        WeakReference<RecommendedVideosActivity> activityRef;

        DelShoucangHandler(RecommendedVideosActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                switch (msg.arg1) {
                    case -99:
                    case -1:
                        MyToast.show(activityRef.get(), (String) msg.obj);
                        break;
                    case 1:
                        //取消收藏成功
                        activityRef.get().isFavorite = false;
                        activityRef.get().viewDataBinding.ivFavorite.setImageResource(R.mipmap.ic_video_unshoucang);
                        MyToast.show(activityRef.get(), (String) msg.obj);
                        activityRef.get().postFavoritesEvent();
                        break;
                }
            }
        }
    }

    /**
     * Adapter position of the list video reported as playing, -1 when none; onDestroy,
     * stopOffscreenVideo and the detail player's onPlayStart read it.
     */
    public int playingPosition = -1;

    /**
     * 播放视频位置通知
     */
    @Subscribe
    public void onVideoPlayEvent(VideoViewPlayEvent event) {
        playingPosition = event.position;
    }

    /**
     * 推荐视频播放时隐藏视频播放窗口
     */
    @Subscribe
    public void onRecommendedVideoPlayEvent(RecommendedVideoViewPlayEvent event) {
        // A list video started; the detail player is hidden only if one has been set up.
        if (videoPlayerService != null) {
            hideVideoPlayer();
        }
    }

    /**
     * 播放到尾部事件
     */
    @Subscribe
    public void onVideoPlayFinished(VideoViewPlayFinishedEvent event) {
        // The next item plays automatically only in portrait; in landscape the finished item stays
        // where it is.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            playNextVideo(event.position);
        }
    }

    /**
     * recycleview滚动到指定位置
     */
    private void scrollToItem(RecyclerView recyclerView, int position) {
        // Layout positions of the first and last attached children bound the visible range.
        int firstItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // A target above or below that range uses smoothScrollToPosition. A target inside it is
        // scrolled by its top minus the x60 dimension: with items 3 to 6 attached and target 5,
        // child 2's top less that offset is the distance, so the item settles that far below the
        // top.
        if (position < firstItemPosition) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItemPosition) {//目标项已经在RecyclerView可见区域内，那么调用smoothScrollBy()进行平滑滚动
            int movePosition = position - firstItemPosition;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop() - (int) getResources().getDimension(R.dimen.x60);
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    private void openComment(boolean beginComment, String replyId, String replyUsername) {
        // Nothing opens until a response with a newsDetail has arrived. The like count passed on
        // is support parsed as a number, or 0 when it is empty.
        if (recommendedData != null && recommendedData.newsDetail != null) {
            ARouter.getInstance()
                    .build("/comment/act")
                    .withString("title", recommendedData.newsDetail.title)
                    .withString("news_id", String.valueOf(recommendedData.newsDetail.newsID))
                    .withString("url", String.valueOf(recommendedData.newsDetail.Url))
                    .withString("reply_id", replyId)
                    .withString("reply_username", replyUsername)
                    .a("zt", recommendedData.newsDetail.zt)
                    .withBoolean("beginComment", beginComment)
                    .withInt("zan", !TextUtils.isEmpty(recommendedData.newsDetail.support) ? Integer.parseInt(recommendedData.newsDetail.support) : 0)
                    .a("is_reply", recommendedData.newsDetail.isreply)
                    .navigation();
        }
    }
}
