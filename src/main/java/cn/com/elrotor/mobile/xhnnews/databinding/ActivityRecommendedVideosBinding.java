/*
 * Holds one non-null reference to each view of the recommended videos layout, so screen code
 * reaches views through fields instead of id lookups. The constructor is the only place the fields
 * are set: it passes the binding component, root view and local field count to ViewDataBinding,
 * then stores each view in a final field. The views cover the back and close controls, the player
 * area with its PrepareView, the refresh layout and RecyclerView, the title and time texts, and
 * the comment, share, shoucang and zan icon and count pairs.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.ExpandableTextView;
import cn.com.elrotor.mobile.videoplayer.view.PrepareView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the recommended videos page (activity_recommended_videos), written from its
 * ActivityRecommendedVideosBindingImpl: the fields in the order the Impl passes them.
 */
public abstract class ActivityRecommendedVideosBinding extends ViewDataBinding {
  /**
   * btnBack and btnBackTwo are two separate ImageButton views, and both are always set.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBackTwo;

  @NonNull
  public final RelativeLayout btnCloseUp;

  @NonNull
  public final TextView expandCollapse;

  /**
   * Despite its name this field is typed VocTextView. Only topicDesc is an ExpandableTextView, and
   * expandCollapse is a plain TextView.
   */
  @NonNull
  public final VocTextView expandableText;

  @NonNull
  public final VocTextView ftvTitle;

  @NonNull
  public final ImageView imClass;

  @NonNull
  public final ImageView imVideoComment;

  @NonNull
  public final ImageView imVideoShare;

  @NonNull
  public final ImageView imVideoShoucang;

  @NonNull
  public final ImageView imVideoZan;

  @NonNull
  public final RelativeLayout layoutShoucang;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout layoutVideoData;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVideoOpen;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout shoucangLinearlayout;

  /**
   * The refresh layout comes from the scwang SmartRefreshLayout library and is held in its own
   * field, apart from recyclerview.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ExpandableTextView topicDesc;

  @NonNull
  public final VocTextView tvClassCn;

  @NonNull
  public final VocTextView tvPlaytimes;

  @NonNull
  public final VocTextView tvTime;

  @NonNull
  public final VocTextView titleText;

  @NonNull
  public final VocTextView tvTitle;

  @NonNull
  public final VocTextView tvVideoComment;

  @NonNull
  public final VocTextView tvVideoShare;

  @NonNull
  public final VocTextView tvVideoShoucang;

  @NonNull
  public final VocTextView tvVideoZan;

  /**
   * The view parameters must arrive in exactly this order. Eleven are VocTextView and seven are
   * LinearLayout, so swapping two parameters of the same type still compiles but binds the wrong
   * views.
   */
  public ActivityRecommendedVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnBackTwo, RelativeLayout btnCloseUp, TextView expandCollapse, VocTextView expandableText, VocTextView ftvTitle, ImageView imClass, ImageView imVideoComment, ImageView imVideoShare, ImageView imVideoShoucang, ImageView imVideoZan, RelativeLayout layoutShoucang, LinearLayout layoutVideo, LinearLayout layoutVideoData, LinearLayout rootLayout, LinearLayout llTop, LinearLayout llVideoOpen, FrameLayout playerContainer, PrepareView prepareView, RecyclerView recyclerview, LinearLayout shoucangLinearlayout, SmartRefreshLayout smartLayout, LinearLayout topBar, ExpandableTextView topicDesc, VocTextView tvClassCn, VocTextView tvPlaytimes, VocTextView tvTime, VocTextView titleText, VocTextView tvTitle, VocTextView tvVideoComment, VocTextView tvVideoShare, VocTextView tvVideoShoucang, VocTextView tvVideoZan) {
    // The base class is set up before any field is stored. _root becomes the view returned by
    // getRoot(), and _localFieldCount tells ViewDataBinding how many observable variables it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBackTwo = btnBackTwo;
    this.btnCloseUp = btnCloseUp;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.ftvTitle = ftvTitle;
    this.imClass = imClass;
    this.imVideoComment = imVideoComment;
    this.imVideoShare = imVideoShare;
    this.imVideoShoucang = imVideoShoucang;
    this.imVideoZan = imVideoZan;
    this.layoutShoucang = layoutShoucang;
    this.layoutVideo = layoutVideo;
    this.layoutVideoData = layoutVideoData;
    this.rootLayout = rootLayout;
    this.llTop = llTop;
    this.llVideoOpen = llVideoOpen;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.recyclerview = recyclerview;
    this.shoucangLinearlayout = shoucangLinearlayout;
    this.smartLayout = smartLayout;
    this.topBar = topBar;
    this.topicDesc = topicDesc;
    this.tvClassCn = tvClassCn;
    this.tvPlaytimes = tvPlaytimes;
    this.tvTime = tvTime;
    this.titleText = titleText;
    this.tvTitle = tvTitle;
    this.tvVideoComment = tvVideoComment;
    this.tvVideoShare = tvVideoShare;
    this.tvVideoShoucang = tvVideoShoucang;
    this.tvVideoZan = tvVideoZan;
  }
}
