/*
 * Abstract data binding for item_functionview_layout that holds four child views and a
 * FunctionModel variable. The concrete subclass supplies the views and implements
 * setFunctionModel. The static factories either inflate through ViewDataBinding.inflateInternal or
 * bind an existing view. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.activity.xhn.views.models.FunctionModel;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public abstract class ItemFunctionviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VocTextView descTv;

  @NonNull
  public final ImageView funcIm;

  @NonNull
  public final VocTextView nameTv;

  @NonNull
  public final AppCompatImageView subImage;

  /**
   * Backing field for the functionModel variable. It is written by the subclass's setter, read by
   * getFunctionModel, and null until set.
   */
  @Bindable
  public FunctionModel mFunctionModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The four views arrive already cast by
   * the subclass from its bindings array.
   */
  public ItemFunctionviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocTextView descTv, ImageView funcIm, VocTextView nameTv, AppCompatImageView subImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.funcIm = funcIm;
    this.nameTv = nameTv;
    this.subImage = subImage;
  }

  /**
   * Implemented by the subclass, which also routes the functionModel variable ID from setVariable
   * to this method.
   */
  public abstract void setFunctionModel(@Nullable FunctionModel functionModel);

  @Nullable
  public FunctionModel getFunctionModel() {
    return mFunctionModel;
  }

  @NonNull
  public static ItemFunctionviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached, then returns the binding inflateInternal produces,
    // typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_functionview_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFunctionviewLayoutBinding inflateInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes, attachment is handled by inflateInternal itself, through
    // the attachToParent flag.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_functionview_layout, root, attachToParent, bindingComponent);
  }

  public static ItemFunctionviewLayoutBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionviewLayoutBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // Resolves the binding for this layout ID on the given view and casts the result to this type.
    return (ItemFunctionviewLayoutBinding)bind(bindingComponent, root, R.layout.item_functionview_layout);
  }
}
