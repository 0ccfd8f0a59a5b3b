/*
 * Holds typed references to the views of the publish_layout_activity layout, plus static factories
 * that create or wrap that layout's view tree. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal, and every bind overload into ViewDataBinding.bind, always with
 * the same layout resource. So the data binding library, not this class, decides which concrete
 * subclass is built and supplies the views. The fields are final and are assigned once in the
 * constructor from whatever views that subclass passes in.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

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

import cn.com.elrotor.mobile.base.widget.MyGridView;
import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

/**
 * Abstract so that a subclass such as PublishLayoutActivityBindingImpl can find the views and
 * implement the rebinding hooks, while callers only hold this type.
 */
public abstract class PublishLayoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final VocTextView locationAddress;

  @NonNull
  public final VocTextView locationName;

  @NonNull
  public final ViewFlipper locationFlipper;

  @NonNull
  public final ImageView publishCancel;

  @NonNull
  public final NoCopyCutShareEditText publishContent;

  @NonNull
  public final MyGridView publishGridView;

  @NonNull
  public final VocTextView publishOk;

  @NonNull
  public final LinearLayout publishPositionLayout;

  @NonNull
  public final VocTextView publishPositionText;

  @NonNull
  public final VocTextView publishType;

  @NonNull
  public final LinearLayout topBar;

  /**
   * The view arguments arrive in the order rootLayout through topBar and must keep that order,
   * because the subclass passes them positionally; _localFieldCount goes to the superclass
   * unchanged.
   */
  public PublishLayoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, VocTextView locationAddress, VocTextView locationName,
      ViewFlipper locationFlipper, ImageView publishCancel, NoCopyCutShareEditText publishContent,
      MyGridView publishGridView, VocTextView publishOk, LinearLayout publishPositionLayout,
      VocTextView publishPositionText, VocTextView publishType, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.locationAddress = locationAddress;
    this.locationName = locationName;
    this.locationFlipper = locationFlipper;
    this.publishCancel = publishCancel;
    this.publishContent = publishContent;
    this.publishGridView = publishGridView;
    this.publishOk = publishOk;
    this.publishPositionLayout = publishPositionLayout;
    this.publishPositionText = publishPositionText;
    this.publishType = publishType;
    this.topBar = topBar;
  }

  @NonNull
  public static PublishLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil and, through the two-argument
    // overload, inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.publish_layout_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PublishLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a tree with no parent, whose root layout
    // parameters are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.publish_layout_activity, null, false, bindingComponent);
  }

  public static PublishLayoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishLayoutActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library returns a binding for publish_layout_activity, the layout id
    // passed here.
    return (PublishLayoutActivityBinding)bind(bindingComponent, view, R.layout.publish_layout_activity);
  }
}
