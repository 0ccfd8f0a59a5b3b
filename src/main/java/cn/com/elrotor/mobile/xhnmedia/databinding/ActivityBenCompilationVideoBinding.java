/*
 * Abstract binding for the activity_ben_compilation_video layout that holds final, non-null
 * references to its 22 child views so callers reach them by field instead of findViewById. It
 * declares no binding variables. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this one layout ID, and the default binding component is used when none is passed. bind
 * wraps a view that was already inflated from the same layout.
 * ActivityBenCompilationVideoBindingImpl supplies the views from its mapped array and handles the
 * dirty flags.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VerticalViewPager;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmedia.R;

import com.like.LikeButton;

/**
 * Fields are assigned once in the constructor and never change, so the references stay valid for
 * the binding's whole life.
 */
public abstract class ActivityBenCompilationVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final RelativeLayout collectionLayout;

  @NonNull
  public final RelativeLayout compilationLayout;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final LikeButton ivCompilationZan;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View lineCompilation;

  @NonNull
  public final LinearLayout llCompilation;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final VerticalViewPager mViewPager;

  @NonNull
  public final RecyclerView rvCompilation;

  @NonNull
  public final LinearLayout rvLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout shoucangLayout;

  @NonNull
  public final VocTextView tvComilationZan;

  @NonNull
  public final VocTextView tvCompilation;

  @NonNull
  public final VocTextView tvCompilationTitle;

  @NonNull
  public final VocTextView tvCurNum;

  @NonNull
  public final VocTextView tvTotalNum;

  @NonNull
  public final ViewFlipper vfShoucang;

  @NonNull
  public final View viewBtn;

  /**
   * Views arrive in alphabetical field order. The subclass casts each one from a slot of its
   * bindings array, so any change to this parameter list must be matched there or a cast fails.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  public ActivityBenCompilationVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnMenu, RelativeLayout collectionLayout,
      RelativeLayout compilationLayout, ImageView imClose, LikeButton ivCompilationZan,
      ImageView ivShare, View lineCompilation, LinearLayout llCompilation,
      RecyclerView mRecyclerView, VerticalViewPager mViewPager, RecyclerView rvCompilation,
      LinearLayout rvLayout, RelativeLayout shareLayout, RelativeLayout shoucangLayout,
      VocTextView tvComilationZan, VocTextView tvCompilation, VocTextView tvCompilationTitle,
      VocTextView tvCurNum, VocTextView tvTotalNum, ViewFlipper vfShoucang, View viewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.collectionLayout = collectionLayout;
    this.compilationLayout = compilationLayout;
    this.imClose = imClose;
    this.ivCompilationZan = ivCompilationZan;
    this.ivShare = ivShare;
    this.lineCompilation = lineCompilation;
    this.llCompilation = llCompilation;
    this.mRecyclerView = mRecyclerView;
    this.mViewPager = mViewPager;
    this.rvCompilation = rvCompilation;
    this.rvLayout = rvLayout;
    this.shareLayout = shareLayout;
    this.shoucangLayout = shoucangLayout;
    this.tvComilationZan = tvComilationZan;
    this.tvCompilation = tvCompilation;
    this.tvCompilationTitle = tvCompilationTitle;
    this.tvCurNum = tvCurNum;
    this.tvTotalNum = tvTotalNum;
    this.vfShoucang = vfShoucang;
    this.viewBtn = viewBtn;
  }

  @NonNull
  public static ActivityBenCompilationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: it uses the default component and goes through inflate(inflater, component),
    // so the view is built with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBenCompilationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout params unless attachToRoot is true, in which case the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenCompilationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation lands here; component may be null, and inflateInternal then works
    // without a custom component.
    return ViewDataBinding.<ActivityBenCompilationVideoBinding>inflateInternal(inflater, R.layout.activity_ben_compilation_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBenCompilationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout params until
    // it is added somewhere.
    return ViewDataBinding.<ActivityBenCompilationVideoBinding>inflateInternal(inflater, R.layout.activity_ben_compilation_video, null, false, component);
  }

  public static ActivityBenCompilationVideoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBenCompilationVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from activity_ben_compilation_video; a view from another
    // layout gives a binding of another type.
    return (ActivityBenCompilationVideoBinding)bind(component, view, R.layout.activity_ben_compilation_video);
  }
}
