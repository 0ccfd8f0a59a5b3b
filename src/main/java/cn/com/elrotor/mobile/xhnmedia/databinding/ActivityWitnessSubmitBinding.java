/*
 * Holds typed references to the views of the witness submit layout and offers static entry points
 * that either inflate that layout or wrap a view already inflated from it. Every inflate overload
 * ends in inflateInternal and every bind overload ends in the base bind method, both keyed by
 * R.layout.activity_witness_submit. Overloads without a component argument pass DataBindingUtil's
 * default component. The final fields are set once by the constructor, which a concrete subclass
 * calls after locating and casting each view.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmedia.R;

public abstract class ActivityWitnessSubmitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final VocButton btnReloadType;

  @NonNull
  public final VocTextView commonCenter;

  @NonNull
  public final ImageButton commonLeft;

  @NonNull
  public final VocButton commonRight;

  @NonNull
  public final VocTextView locationAddress;

  @NonNull
  public final VocTextView locationName;

  @NonNull
  public final VocTextView locationTips;

  @NonNull
  public final ViewFlipper locationVf;

  @NonNull
  public final ViewFlipper vfType;

  @NonNull
  public final VocTextView channelTv;

  @NonNull
  public final NoCopyCutShareEditText contentEt;

  @NonNull
  public final NoCopyCutShareEditText nameEt;

  @NonNull
  public final VocTextView positionTv;

  @NonNull
  public final NoCopyCutShareEditText telEt;

  @NonNull
  public final NoCopyCutShareEditText titleEt;

  @NonNull
  public final ImageView videoCoverIv;

  @NonNull
  public final ImageView videoDel;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Stores each view reference as passed, with no checks, so a subclass must supply them in this
   * parameter order; _localFieldCount goes to the base class, which uses it to size its table of
   * observed fields.
   */
  public ActivityWitnessSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, VocButton btnReloadType, VocTextView commonCenter,
      ImageButton commonLeft, VocButton commonRight, VocTextView locationAddress,
      VocTextView locationName, VocTextView locationTips, ViewFlipper locationVf,
      ViewFlipper vfType, VocTextView channelTv, NoCopyCutShareEditText contentEt,
      NoCopyCutShareEditText nameEt, VocTextView positionTv, NoCopyCutShareEditText telEt,
      NoCopyCutShareEditText titleEt, ImageView videoCoverIv, ImageView videoDel,
      ImageView videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnReloadType = btnReloadType;
    this.commonCenter = commonCenter;
    this.commonLeft = commonLeft;
    this.commonRight = commonRight;
    this.locationAddress = locationAddress;
    this.locationName = locationName;
    this.locationTips = locationTips;
    this.locationVf = locationVf;
    this.vfType = vfType;
    this.channelTv = channelTv;
    this.contentEt = contentEt;
    this.nameEt = nameEt;
    this.positionTv = positionTv;
    this.telEt = telEt;
    this.titleEt = titleEt;
    this.videoCoverIv = videoCoverIv;
    this.videoDel = videoDel;
    this.videoPlay = videoPlay;
  }

  @NonNull
  public static ActivityWitnessSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Lands on the two-argument component overload, which inflates with a null parent and
    // attachToRoot false, so the caller adds the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWitnessSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view; when
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWitnessSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here; the layout id fixes which XML is inflated and thus which
    // binding subclass comes back.
    return ViewDataBinding.<ActivityWitnessSubmitBinding>inflateInternal(inflater, R.layout.activity_witness_submit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWitnessSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWitnessSubmitBinding>inflateInternal(inflater, R.layout.activity_witness_submit, null, false, component);
  }

  public static ActivityWitnessSubmitBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_witness_submit instead of inflating a
    // new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWitnessSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWitnessSubmitBinding)bind(component, view, R.layout.activity_witness_submit);
  }
}
