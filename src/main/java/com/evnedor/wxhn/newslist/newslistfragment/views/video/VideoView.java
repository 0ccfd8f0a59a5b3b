/*
 * Renders one video item in a news list and plays it inline inside videoContainer. setDataToView
 * binds a VideoViewModel, resets the player overlay to its cover state, wires the clickable
 * children to onClick and subscribes to the model's isPlay flag, so that flipping it to true calls
 * playVideo. playVideo fetches a player service through the router, adds its view to the container
 * and registers callbacks that post list-wide play and finish events carrying this item's
 * position. The player reference is stored on the view model, not the view, and is reattached to
 * the container on each bind. Favorites are toggled asynchronously through ShoucangUtil, whose
 * reply is applied by ShoucangHandler.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.util.RootUtil;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.autoservice.comment.CommentShowCallBack;
import cn.com.elrotor.mobile.common.autoservice.comment.ICommentService;
import cn.com.elrotor.mobile.common.db.ShoucangUtil;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Shoucang;
import cn.com.elrotor.mobile.common.router.IntentUtil;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.video.IVideoPlayerService;
import cn.com.elrotor.mobile.common.router.video.OnClickVideoSwitchListener;
import cn.com.elrotor.mobile.common.router.video.VideoPlayListener;
import cn.com.elrotor.mobile.common.rxbusevent.FavoritesEvent;
import cn.com.elrotor.mobile.common.rxbusevent.video.RecommendedVideoViewPlayEvent;
import cn.com.elrotor.mobile.common.rxbusevent.video.VideoViewPlayEvent;
import cn.com.elrotor.mobile.common.rxbusevent.video.VideoViewPlayFinishedEvent;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.ViewPagerUtil;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ListItemVideoBinding;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NotInterestUtil;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.hits.VideoHitsUtil;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.zan.VideoZanUtil;
import com.evnedor.wxhn.newslist.readhistory.UpdateNewsListReadHistory;
import com.elrotor.xhn.social_sdk_library.CustomShare;

import java.lang.ref.WeakReference;

@SuppressLint("ViewConstructor")
public class VideoView extends BaseNewsListItemView<ListItemVideoBinding, VideoViewModel> implements View.OnClickListener {
    /**
     * Cached favorite state of newsItem, set by updateFavoriteState and by ShoucangHandler on a
     * success reply; toggleFavorite reads it to choose between delete and add.
     */
    private boolean isFavorite;
    /**
     * Re-parsed from viewModel.newsListString on every bind; when parsing yields null, playVideo
     * skips its analytics event and read-history update, and updateFavoriteState does nothing.
     */
    private News_list newsItem;
    /**
     * Adapter position carried by the play and finish events; it stays -1 until
     * setPositionInRecyclerView is called, and releasePlayer does nothing while it is negative.
     */
    private int position = -1;
    /**
     * The isPlay flag currently observed, kept so a rebind can detach playStateCallback from the
     * previous model first; otherwise the old model's flag would still start playback in this
     * recycled view.
     */
    private ObservableBoolean boundPlayState;
    /**
     * Only a change to true calls playVideo; a change to false does nothing here.
     */
    Observable.OnPropertyChangedCallback playStateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            //判断播放状态
            if (((ObservableBoolean)sender).get()) {
                playVideo();
            }
        }
    };

    public VideoView(Context context, boolean isNightTheme) {
        super(context, isNightTheme);
    }

    /**
     * Dispatches by view id. The play ids start playback only when the package has a video object,
     * then post RecommendedVideoViewPlayEvent; without one a toast is shown and nothing plays.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video_player_id || v.getId() == R.id.btn_play) {
            if (null != viewModel.videoPackage.video) {
                playVideo();
                RxBus.getDefault().post(new RecommendedVideoViewPlayEvent());
            } else {
                MyToast.show(getContext(), "无法获取视频资源");
            }
        } else if (v.getId() == R.id.btn_share) {//分享
            CustomShare.shareWeb(getContext(), viewModel.title, "", viewModel.url, "");
        } else if (v.getId() == R.id.not_interest) {//不感兴趣
            NotInterestUtil.showNotInterestDialog(v, viewModel);
        } else if (v.getId() == R.id.channel_ll) {//栏目
            // The column page opens only when the host activity's class name contains
            // MainActivity, the same test setDataToView uses to enable channelLayout; the cast
            // expects the context to be an Activity.
            if (getContext() != null && ((Activity)getContext()).getClass().getName().contains("MainActivity")) {
                ARouter.getInstance().build("/xhnnews/cloumn/first").withString("ParentID", viewModel.channel_id + "").withString("ParentName", viewModel.channel_name).navigation();
            }
        } else if (v.getId() == R.id.zan_ll) {//点赞
            //点赞
            VideoZanUtil.addZan(viewModel.news_id);
            // The like count is bumped from the displayed label instead of being refetched; an
            // empty or non-numeric label parses as 0, so it becomes 1. The layout is then disabled
            // so the same bound item cannot be liked twice.
            int count = 0;
            try {
                count = Integer.parseInt(dataBinding.zanCount.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            dataBinding.zanCount.setText(count + 1 + "");
            dataBinding.zanIcon.setImageResource(R.drawable.ic_xs_zan_on);
            dataBinding.zanLayout.setEnabled(false);
        } else if (v.getId() == R.id.video_title) {//点击标题
            // Live videos always navigate; recommended videos whose router isAtlas is 4 stay on
            // the list; everything else navigates.
            if (viewModel.isLiveVideo()) {
                IntentUtil.navigate(getContext(), viewModel.router);
            } else if (viewModel.isRecommendedVideo && viewModel.router.isAtlas == 4) {
                //推荐视频且类型为4时不跳转
            } else {
                IntentUtil.navigate(getContext(), viewModel.router);
            }
        } else if (v.getId() == R.id.comment_ll) {//评论
            // The comment panel pauses the inline player while it is shown and resumes it on
            // dismiss; if the loader returns no service the click does nothing.
            ICommentService commentService = VocServiceLoader.load(ICommentService.class);
            if (commentService != null) {
                commentService.showComment(getContext(), viewModel.news_id, new CommentShowCallBack() {
                    @Override
                    public void dismiss() {
                        if (viewModel.videoPlayer != null) {
                            viewModel.videoPlayer.resume();
                        }
                    }

                    @Override
                    public void show() {
                        if (viewModel.videoPlayer != null) {
                            viewModel.videoPlayer.pause();
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.iv_share) {//分享
            // Shares using the video package's title, whereas btn_share uses the item title.
            CustomShare.shareWeb(getContext(), viewModel.videoPackage.title, "", viewModel.url, "");
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        //不展示
        if (visibility != View.VISIBLE) {
            if (visibility == View.INVISIBLE || visibility == View.GONE) {
                if (dataBinding != null && ViewPagerUtil.isInCurrentPage(dataBinding.getRoot()) && viewModel != null) {
                    if (viewModel.videoPlayer != null) {
                        viewModel.videoPlayer.stop();
                    }
                }
            }
        }
    }

    @Override
    public void onRootClick(View view) {

    }

    public void setPositionInRecyclerView(int position) {
        this.position = position;
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.list_item_video;
    }

    /**
     * Re-parses the item JSON, then, depending on isFavorite, either deletes the stored favorite
     * or copies the item's fields into a new Shoucang and adds it. Each request gets a fresh
     * ShoucangHandler whose isAdding flag records the direction, and isFavorite itself changes
     * only when that handler receives a success reply.
     */
    private void toggleFavorite(){
        News_list newsListBean = GsonUtils.fromLocalJson(viewModel.newsListString, News_list.class);
        if (newsListBean != null) {
            if (isFavorite) {
                ShoucangUtil.del_shoucang(getContext(), SharedPreferencesTools.getUserInfo("oauth_token"), newsListBean.newsID, newsListBean.ClassID, String.valueOf(newsListBean.zt), new Messenger(new ShoucangHandler(this, false)));
            } else {
                Shoucang shoucang = new Shoucang();
                shoucang.newsID = newsListBean.newsID;
                shoucang.ClassID = newsListBean.ClassID;
                shoucang.zt = newsListBean.zt;
                shoucang.ClassCn = newsListBean.ClassCn;
                shoucang.flag = newsListBean.flag;
                shoucang.IsAtlas = newsListBean.IsAtlas;
                shoucang.IsPic = newsListBean.IsPic;
                shoucang.pic = newsListBean.pic;
                shoucang.PublishTime = newsListBean.PublishTime;
                shoucang.title = newsListBean.title;
                shoucang.Url = newsListBean.Url;
                shoucang.IsBigPic = newsListBean.IsBigPic;
                shoucang.BigPic = newsListBean.BigPic;
                shoucang.from = newsListBean.from;
                // The favorite list type is derived from the atlas, big-picture and picture flags
                // of the item.
                shoucang.itemType = News_list.getFavItemType(newsListBean.IsAtlas, newsListBean.IsBigPic, newsListBean.IsPic);
                // The video field is copied only when non-empty, leaving the Shoucang default
                // otherwise.
                if (!TextUtils.isEmpty(newsListBean.video)) {
                    shoucang.video = newsListBean.video;
                }
                ShoucangUtil.add_shoucang(getContext(), SharedPreferencesTools.getUserInfo("oauth_token"), shoucang, new Messenger(new ShoucangHandler(this, true)));
            }
            // The analytics event fires when the request is sent, before its outcome is known, and
            // is skipped for an empty news id.
            if (!TextUtils.isEmpty(newsListBean.newsID)) {
                Monitor.getInstance().onEvent("video_list_fav", Monitor.buildParams(new Pair("class_id", newsListBean.ClassID), new Pair("news_id", newsListBean.newsID)));
            }
        } else {
            MyToast.show(getContext(), "无内容收藏");
        }
    }

    /**
     * Syncs isFavorite and the player's favorite icon with storage: an isStore result of 1 sets
     * the stored icon, any other result the unstored one. The icon is only touched when a player
     * exists, which is why playVideo calls this after creating it.
     */
    private void updateFavoriteState() {
        if (newsItem != null) {
            if (ShoucangUtil.isStore(getContext(),String.valueOf(newsItem.newsID),newsItem.ClassID,String.valueOf(newsItem.zt),"")==1){
                isFavorite = true;
                if (viewModel.videoPlayer != null) {
                    viewModel.videoPlayer.setFavoriteIcon(R.mipmap.btn_shoucang_ok);
                }
            }else{
                isFavorite = false;
                if (viewModel.videoPlayer != null) {
                    viewModel.videoPlayer.setFavoriteIcon(R.mipmap.btn_shoucang_white_no);
                }
            }
        }
    }

    /**
     * True only when the container's on-screen visible rectangle covers its full measured size in
     * both directions; e.g. a 1080x600 container scrolled so that 400 px rows show gives a
     * 1080x400 rect, so the result is false.
     */
    public boolean isFullyVisible(){
        if(dataBinding.videoContainer==null)
            return false;
        Rect bounds = new Rect();
        boolean visibility =dataBinding.videoContainer.getGlobalVisibleRect(bounds);
        if (visibility) {
            if (bounds.width() < dataBinding.videoContainer.getMeasuredWidth() || bounds.height() < dataBinding.videoContainer.getMeasuredHeight()) {
                visibility = false;
            }
        }
        return visibility;
    }

    /**
     * Each call asks the router for a player service and replaces any previous
     * viewModel.videoPlayer reference. The player is initialised with the container, its view is
     * added, then it is configured and listeners set, and startPlay comes last so the first
     * onPlayStarted is observed. On emulators everything is prepared but startPlay is skipped;
     * CommonTools.onVideoPlay runs even when no service is returned.
     */
    public void playVideo() {
        if (newsItem != null) {
            Monitor.getInstance().onEvent("news_detail", Monitor.buildParams(new Pair("title", newsItem.title), new Pair("news_id", newsItem.newsID), new Pair("class_id", newsItem.ClassID)));
        }
        //获取MediaPlayerService
        viewModel.videoPlayer = RouteServiceManager.getServiceByPath(IVideoPlayerService.class, "/video_player/service");
        //初始化MediaPlayer的播放窗口
        if (null != viewModel.videoPlayer) {
            viewModel.videoPlayer.init(getContext(), dataBinding.videoContainer, viewModel.isLiveVideo());
            //添加视频窗口
            dataBinding.videoContainer.addView(viewModel.videoPlayer.getPlayerView());
            //配置视频
            viewModel.videoPlayer.setUp(viewModel.videoPackage, null, new OnClickVideoSwitchListener() {
                @Override
                public void onPrevious() {

                }

                @Override
                public void onNext() {

                }
            }, null, () -> toggleFavorite(), null);
            //设置直播视频监听
            if (viewModel.isLiveVideo()) {
                // For live videos the player's share button opens the item's route instead of
                // sharing.
                viewModel.videoPlayer.setOnShareClickListener(() -> IntentUtil.navigate(getContext(), viewModel.router));
            }
            //视频播放状态监听器
            viewModel.videoPlayer.setVideoPlayListener(new VideoPlayListener() {
                @Override
                public void onPlayFinished() {
                    //视频播放完成
                    RxBus.getDefault().post(new VideoViewPlayFinishedEvent((position)));
                }

                @Override
                public void onPlayStarted() {
                    //视频开始播放
                    VideoHitsUtil.reportHits(viewModel.news_id, viewModel.router.from + "", viewModel.router.zt + "");
                    RxBus.getDefault().post(new VideoViewPlayEvent((position)));
                }

                @Override
                public void onPlayError() {
                    //视频播放报错，释放当前播放器
                    releasePlayer();
                }
            });

            if (null != newsItem) {
                UpdateNewsListReadHistory.Companion.updateReadHistory(newsItem);
            }
            // Runs after the player exists so the favorite icon can be applied to it.
            updateFavoriteState();//刷新收藏的状态
            // The close button is hidden once playback begins; setDataToView may have shown it.
            dataBinding.playerLayout.closeButton.setVisibility(View.GONE);
            //判断是否模拟器
            if (!RootUtil.isEmulator()) {
                //模拟器不能调用播放器
                viewModel.videoPlayer.startPlay();
            }
        }
        CommonTools.onVideoPlay(this);
    }

    //释放当前播放器
    public synchronized void releasePlayer() {
        // Clears the view model's player reference and posts VideoViewPlayEvent with -1; items
        // whose position was never set are left untouched. The method is synchronized on this
        // view.
        if (position >= 0) {
            viewModel.videoPlayer = null;
            //重新加载
            RxBus.getDefault().post(new VideoViewPlayEvent((-1)));
        }
    }

    @Override
    public void setDataToView(VideoViewModel viewModel) {
        dataBinding.setViewModel(viewModel);

        //由于PlayerView复用，需要重新添加ussVideoPlayer的mPlayer
        newsItem = GsonUtils.fromLocalJson(this.viewModel.newsListString, News_list.class);
        // An existing player from the model is moved into this view's container before the child
        // cleanup below.
        if (viewModel.videoPlayer!=null)
            viewModel.videoPlayer.reattach(dataBinding.videoContainer);
        //重新加载对应的VideoView
        for (int i = dataBinding.videoContainer.getChildCount() - 1; i >= 1; i--) {
            dataBinding.videoContainer.removeViewAt(i);
        }
        // The close button is shown only when the bottom view model asks for it.
        if (this.viewModel.commonBottomViewModel.isShowClose) {
            dataBinding.playerLayout.closeButton.setVisibility(View.VISIBLE);
        }
        // Overlay controls are hidden and the cover shown, so a recycled view never keeps a
        // previous item's playing state.
        dataBinding.playerLayout.topLayout.setVisibility(View.GONE);
        dataBinding.playerLayout.bottomLayout.setVisibility(View.GONE);
        dataBinding.playerLayout.tagLabel.setVisibility(View.GONE);
        dataBinding.playerLayout.coverImage.setVisibility(View.VISIBLE);
        dataBinding.playerLayout.shareButton.setVisibility(View.GONE);
        // Duration is shown only for a video with a positive duration; e.g. a missing video or
        // duration 0 hides the label.
        if (this.viewModel.videoPackage.video != null && this.viewModel.videoPackage.video.duration > 0) {
            dataBinding.playerLayout.durationText.setVisibility(View.VISIBLE);
            dataBinding.playerLayout.durationText.setText(CommonTools.formatDuration(this.viewModel.videoPackage.video.duration));
        } else {
            dataBinding.playerLayout.durationText.setVisibility(View.GONE);
        }
        dataBinding.playerLayout.playArea.setOnClickListener(this);
        dataBinding.playerLayout.playButton.setOnClickListener(this);
        dataBinding.playerLayout.shareButton.setOnClickListener(this);
        dataBinding.playerLayout.closeButton.setOnClickListener(this);
        dataBinding.videoTitle.setOnClickListener(this);
        dataBinding.shareIcon.setOnClickListener(this);
        dataBinding.zanLayout.setOnClickListener(this);// 点赞
        dataBinding.commentLayout.setOnClickListener(this);
        dataBinding.channelLayout.setOnClickListener(this);
        // Same host-activity test as onClick: the channel row is visible and clickable only under
        // an activity whose class name contains MainActivity.
        if (getContext() != null && ((Activity)getContext()).getClass().getName().contains("MainActivity")) {
            dataBinding.channelView.setVisibility(View.VISIBLE);
            dataBinding.channelLayout.setEnabled(true);
        } else {
            dataBinding.channelView.setVisibility(View.GONE);
            dataBinding.channelLayout.setEnabled(false);
        }
        // Live items hide the like layout and show the live state view set to "1"; other items
        // restore the like layout and hide the live state.
        if (this.viewModel.IsAtlas == 10) {//只有直播的时候点赞不可见
            dataBinding.zanLayout.setVisibility(View.GONE);
            dataBinding.playerLayout.liveStateView.setVisibility(View.VISIBLE);
            dataBinding.playerLayout.liveStateView.setLiveState("1");
        } else {
            // Liked state comes from local preferences, so an item liked earlier stays disabled
            // with the active icon.
            if (SharedPreferencesTools.isNewsZan(this.viewModel.news_id)) {
                dataBinding.zanIcon.setImageResource(R.drawable.ic_xs_zan_on);
                dataBinding.zanLayout.setEnabled(false);
            } else {
                dataBinding.zanLayout.setEnabled(true);
                dataBinding.zanIcon.setImageResource(R.drawable.ic_xs_zan_off);
            }
            dataBinding.zanLayout.setVisibility(View.VISIBLE);
            dataBinding.playerLayout.liveStateView.setVisibility(View.GONE);
        }
        CommonTools.loadImage(getContext(), this.viewModel.videoPackage.cover, dataBinding.playerLayout.coverImage, R.mipmap.default_video, R.mipmap.default_video);
        // The callback is moved from the old model's flag to the new one, so only the current
        // model can start playback here.
        if (boundPlayState != null) {
            boundPlayState.removeOnPropertyChangedCallback(playStateCallback);
        }
        boundPlayState = this.viewModel.isPlay;
        boundPlayState.addOnPropertyChangedCallback(playStateCallback);
    }

    /**
     * Applies the reply to a favorite add or delete. It holds the view through a WeakReference so
     * a pending request does not keep the view alive, and drops the reply once the view is
     * collected. arg1 of -99 or -1 only shows msg.obj; arg1 of 1 sets isFavorite to isAdding,
     * updates the player icon, shows msg.obj and posts FavoritesEvent; any other value is ignored.
     */
    private static class ShoucangHandler extends Handler {
        WeakReference<VideoView> viewRef;
        boolean isAdding;

        ShoucangHandler(VideoView view, boolean isAdding) {
            viewRef = new WeakReference(view);
            this.isAdding = isAdding;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (viewRef.get()!=null) {
                if (msg.arg1 == -99) {
                    MyToast.show(viewRef.get().getContext(), (String) msg.obj);
                } else if (msg.arg1 == -1) {
                    MyToast.show(viewRef.get().getContext(), (String) msg.obj);
                } else if (msg.arg1 == 1) {
                    viewRef.get().isFavorite = isAdding;
                    if (viewRef.get().viewModel.videoPlayer != null){
                        if (isAdding) {
                            viewRef.get().viewModel.videoPlayer.setFavoriteIcon(R.mipmap.btn_shoucang_ok);
                        }else{
                            viewRef.get().viewModel.videoPlayer.setFavoriteIcon(R.mipmap.btn_shoucang_white_no);
                        }
                    }
                    MyToast.show(viewRef.get().getContext(), (String) msg.obj);
                    RxBus.getDefault().post(new FavoritesEvent());
                }
            }
        }
    }


    /**
     * False when no model or no player exists, so it can be called before any playback.
     */
    public boolean isVideoPlaying() {
        return viewModel != null && viewModel.videoPlayer != null && viewModel.videoPlayer.isPlaying();
    }
}
