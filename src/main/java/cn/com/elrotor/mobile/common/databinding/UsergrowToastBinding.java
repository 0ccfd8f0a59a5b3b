/*
 * Typed holder for the user-growth toast layout: a CardView root and three text views for the
 * message, its highlighted part and the points earned. The concrete subclass passes each view in
 * once through the constructor, and the fields are final. All inflate and bind overloads resolve
 * to R.layout.usergrow_toast, the short ones with DataBindingUtil's default component. The
 * component-taking overloads are deprecated.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocAppCompatTextView;
import cn.com.elrotor.mobile.common.R;

public abstract class UsergrowToastBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final VocAppCompatTextView getPointsText;

  @NonNull
  public final VocAppCompatTextView toastHighlightText;

  @NonNull
  public final VocAppCompatTextView toastText;

  /**
   * The CardView is the layout root; the three text views are its tagged descendants.
   */
  public UsergrowToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, VocAppCompatTextView getPointsText, VocAppCompatTextView toastHighlightText,
      VocAppCompatTextView toastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.getPointsText = getPointsText;
    this.toastHighlightText = toastHighlightText;
    this.toastText = toastText;
  }

  @NonNull
  public static UsergrowToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root, but the binding still refers to the toast
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsergrowToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsergrowToastBinding>inflateInternal(inflater, R.layout.usergrow_toast, root, attachToRoot, component);
  }

  @NonNull
  public static UsergrowToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsergrowToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the toast tree stays detached until the caller places it.
    return ViewDataBinding.<UsergrowToastBinding>inflateInternal(inflater, R.layout.usergrow_toast, null, false, component);
  }

  public static UsergrowToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsergrowToastBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout to a new binding instance.
    return (UsergrowToastBinding)bind(component, view, R.layout.usergrow_toast);
  }
}
