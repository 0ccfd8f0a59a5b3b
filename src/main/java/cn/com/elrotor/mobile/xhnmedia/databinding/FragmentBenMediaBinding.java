/*
 * Exposes the views of the fragment_ben_media layout as final typed fields, including a Lottie
 * animation view, and provides static inflate and bind entry points for that layout. The inflate
 * overloads funnel into inflateInternal and the bind overloads into the base bind method, each
 * keyed by R.layout.fragment_ben_media. They default to DataBindingUtil's default component when
 * none is given. A concrete subclass locates the views and passes them to the constructor.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnmedia.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentBenMediaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fab;

  @NonNull
  public final LinearLayout layoutCallPhone;

  @NonNull
  public final LottieAnimationView lottiePublish;

  @NonNull
  public final VocTextView personalTougaoTv;

  @NonNull
  public final VocTextView phonenumTv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView wordIm;

  /**
   * Parameter order is what a subclass must match when passing its views; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  public FragmentBenMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fab, LinearLayout layoutCallPhone, LottieAnimationView lottiePublish,
      VocTextView personalTougaoTv, VocTextView phonenumTv, LinearLayout rootLayout,
      ImageView wordIm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.layoutCallPhone = layoutCallPhone;
    this.lottiePublish = lottiePublish;
    this.personalTougaoTv = personalTougaoTv;
    this.phonenumTv = phonenumTv;
    this.rootLayout = rootLayout;
    this.wordIm = wordIm;
  }

  @NonNull
  public static FragmentBenMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single inflate path for the layout; with attachToRoot true the new view is added to root,
    // otherwise root only lends layout parameters.
    return ViewDataBinding.<FragmentBenMediaBinding>inflateInternal(inflater, R.layout.fragment_ben_media, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenMediaBinding>inflateInternal(inflater, R.layout.fragment_ben_media, null, false, component);
  }

  public static FragmentBenMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBenMediaBinding)bind(component, view, R.layout.fragment_ben_media);
  }
}
