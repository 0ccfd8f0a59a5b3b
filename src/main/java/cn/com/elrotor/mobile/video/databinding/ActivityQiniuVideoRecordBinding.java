/*
 * Holds typed references to the forty views of the activity_qiniu_video_record layout, so the
 * recording screen reads them as fields instead of looking each one up. The abstract class only
 * stores what its constructor is given. The concrete ActivityQiniuVideoRecordBindingImpl, created
 * by DataBinderMapperImpl.getDataBinder, supplies the views. inflate() starts that path from a
 * LayoutInflater.
 */
package cn.com.elrotor.mobile.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.com.elrotor.mobile.video.R;

/**
 * Binding of the Qiniu record screen (activity_qiniu_video_record): one field a view id, in the order
 * ActivityQiniuVideoRecordBindingImpl passes them.
 */
public abstract class ActivityQiniuVideoRecordBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every field is public and final, assigned once in the constructor and never replaced, so a
   * reference taken from it stays valid for the life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView autoLocateView;
  @NonNull
  public final android.widget.ImageView backLl;
  @NonNull
  public final android.widget.ImageView btnBeauty;
  @NonNull
  public final android.widget.ImageView btnConfirm;
  @NonNull
  public final android.widget.ImageView btnDeleteLastPart;
  @NonNull
  public final android.widget.ImageView btnFlash;
  @NonNull
  public final android.widget.ImageView btnMusicPannel;
  @NonNull
  public final android.widget.ImageView btnSwitchCamera;
  /**
   * Views of the app's own classes (ComposeRecordBtn, SectionProgressBar, SquareGLSurfaceView,
   * VocTextView, VocButton) are typed exactly, so callers use their own methods without a cast.
   */
  @NonNull
  public final cn.com.elrotor.mobile.videorecord.view.ComposeRecordBtn composeRecordBtn;
  @NonNull
  public final android.widget.LinearLayout faceBeautyLl;
  /**
   * The three SeekBars are declared here and nowhere read; their ranges and listeners are whatever
   * the layout and the screen's code give them.
   */
  @NonNull
  public final android.widget.SeekBar faceBeautySeekBeauty;
  @NonNull
  public final android.widget.SeekBar faceBeautySeekRedden;
  @NonNull
  public final android.widget.SeekBar faceBeautySeekWhiten;
  @NonNull
  public final android.widget.ImageView ivMusicMask;
  @NonNull
  public final android.widget.ImageView ivScale;
  @NonNull
  public final android.widget.ImageView ivScaleFirst;
  @NonNull
  public final android.widget.ImageView ivScaleMask;
  @NonNull
  public final android.widget.RelativeLayout layoutAspect;
  @NonNull
  public final android.widget.RelativeLayout layoutAspectSelect;
  @NonNull
  public final android.widget.LinearLayout layoutBeauty;
  @NonNull
  public final android.widget.RelativeLayout layoutRecordBtns;
  @NonNull
  public final android.widget.LinearLayout llChoose;
  @NonNull
  public final android.widget.FrameLayout maskLayout;
  @NonNull
  public final cn.com.elrotor.mobile.base.widget.VocTextView progressTime;
  /**
   * Five radio buttons sit under rgRecordSpeed, the same count as the entries of
   * ShortVideoSettings.RECORD_SPEED_ARRAY.
   */
  @NonNull
  public final android.widget.RadioButton rbFast;
  @NonNull
  public final android.widget.RadioButton rbFastest;
  @NonNull
  public final android.widget.RadioButton rbNormal;
  @NonNull
  public final android.widget.RadioButton rbSlow;
  @NonNull
  public final android.widget.RadioButton rbSlowest;
  @NonNull
  public final android.widget.RelativeLayout recordLayout;
  @NonNull
  public final cn.com.elrotor.mobile.videorecord.view.SectionProgressBar recordProgressView;
  @NonNull
  public final android.widget.RadioGroup rgRecordSpeed;
  @NonNull
  public final android.widget.RelativeLayout rlMusicLayout;
  @NonNull
  public final cn.com.elrotor.mobile.base.widget.VocButton snapshot;
  @NonNull
  public final cn.com.elrotor.mobile.base.widget.VocTextView tvBeautySum;
  @NonNull
  public final cn.com.elrotor.mobile.base.widget.VocTextView tvMusic;
  @NonNull
  public final cn.com.elrotor.mobile.base.widget.VocTextView tvReddenSum;
  @NonNull
  public final cn.com.elrotor.mobile.base.widget.VocTextView tvWhitenSum;
  @NonNull
  public final android.widget.ViewFlipper vfRightBtn;
  @NonNull
  public final cn.com.elrotor.mobile.videorecord.view.SquareGLSurfaceView videoView;
  /**
   * Parameters come in the same alphabetical order as the fields. Eleven of them are ImageViews,
   * so swapping two of those would still compile but wire the wrong views.
   */
  public ActivityQiniuVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView autoLocateView,
      android.widget.ImageView backLl,
      android.widget.ImageView btnBeauty,
      android.widget.ImageView btnConfirm,
      android.widget.ImageView btnDeleteLastPart,
      android.widget.ImageView btnFlash,
      android.widget.ImageView btnMusicPannel,
      android.widget.ImageView btnSwitchCamera,
      cn.com.elrotor.mobile.videorecord.view.ComposeRecordBtn composeRecordBtn,
      android.widget.LinearLayout faceBeautyLl,
      android.widget.SeekBar faceBeautySeekBeauty,
      android.widget.SeekBar faceBeautySeekRedden,
      android.widget.SeekBar faceBeautySeekWhiten,
      android.widget.ImageView ivMusicMask,
      android.widget.ImageView ivScale,
      android.widget.ImageView ivScaleFirst,
      android.widget.ImageView ivScaleMask,
      android.widget.RelativeLayout layoutAspect,
      android.widget.RelativeLayout layoutAspectSelect,
      android.widget.LinearLayout layoutBeauty,
      android.widget.RelativeLayout layoutRecordBtns,
      android.widget.LinearLayout llChoose,
      android.widget.FrameLayout maskLayout,
      cn.com.elrotor.mobile.base.widget.VocTextView progressTime,
      android.widget.RadioButton rbFast,
      android.widget.RadioButton rbFastest,
      android.widget.RadioButton rbNormal,
      android.widget.RadioButton rbSlow,
      android.widget.RadioButton rbSlowest,
      android.widget.RelativeLayout recordLayout,
      cn.com.elrotor.mobile.videorecord.view.SectionProgressBar recordProgressView,
      android.widget.RadioGroup rgRecordSpeed,
      android.widget.RelativeLayout rlMusicLayout,
      cn.com.elrotor.mobile.base.widget.VocButton snapshot,
      cn.com.elrotor.mobile.base.widget.VocTextView tvBeautySum,
      cn.com.elrotor.mobile.base.widget.VocTextView tvMusic,
      cn.com.elrotor.mobile.base.widget.VocTextView tvReddenSum,
      cn.com.elrotor.mobile.base.widget.VocTextView tvWhitenSum,
      android.widget.ViewFlipper vfRightBtn,
      cn.com.elrotor.mobile.videorecord.view.SquareGLSurfaceView videoView) {
    // The component, root and local field count go to ViewDataBinding; the forty views below are
    // only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLocateView = autoLocateView;
    this.backLl = backLl;
    this.btnBeauty = btnBeauty;
    this.btnConfirm = btnConfirm;
    this.btnDeleteLastPart = btnDeleteLastPart;
    this.btnFlash = btnFlash;
    this.btnMusicPannel = btnMusicPannel;
    this.btnSwitchCamera = btnSwitchCamera;
    this.composeRecordBtn = composeRecordBtn;
    this.faceBeautyLl = faceBeautyLl;
    this.faceBeautySeekBeauty = faceBeautySeekBeauty;
    this.faceBeautySeekRedden = faceBeautySeekRedden;
    this.faceBeautySeekWhiten = faceBeautySeekWhiten;
    this.ivMusicMask = ivMusicMask;
    this.ivScale = ivScale;
    this.ivScaleFirst = ivScaleFirst;
    this.ivScaleMask = ivScaleMask;
    this.layoutAspect = layoutAspect;
    this.layoutAspectSelect = layoutAspectSelect;
    this.layoutBeauty = layoutBeauty;
    this.layoutRecordBtns = layoutRecordBtns;
    this.llChoose = llChoose;
    this.maskLayout = maskLayout;
    this.progressTime = progressTime;
    this.rbFast = rbFast;
    this.rbFastest = rbFastest;
    this.rbNormal = rbNormal;
    this.rbSlow = rbSlow;
    this.rbSlowest = rbSlowest;
    this.recordLayout = recordLayout;
    this.recordProgressView = recordProgressView;
    this.rgRecordSpeed = rgRecordSpeed;
    this.rlMusicLayout = rlMusicLayout;
    this.snapshot = snapshot;
    this.tvBeautySum = tvBeautySum;
    this.tvMusic = tvMusic;
    this.tvReddenSum = tvReddenSum;
    this.tvWhitenSum = tvWhitenSum;
    this.vfRightBtn = vfRightBtn;
    this.videoView = videoView;
  }
  @NonNull
  public static ActivityQiniuVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so no parent layout params are applied
    // and the caller must add getRoot() to a container itself. The binding object comes through
    // the app's mapper, whose getDataBinder checks the root's tag.
    return ViewDataBinding.<ActivityQiniuVideoRecordBinding>inflateInternal(inflater, R.layout.activity_qiniu_video_record, null, false, DataBindingUtil.getDefaultComponent());
  }
}
