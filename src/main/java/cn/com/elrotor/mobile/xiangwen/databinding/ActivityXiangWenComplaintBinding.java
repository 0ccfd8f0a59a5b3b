/*
 * Holds final references to the sixteen views of activity_xiang_wen_complaint. These are a form of
 * five NoCopyCutShareEditText inputs with two labels, a CheckBox, a SwitchButton, a VocButton, two
 * RecyclerViews and surrounding layouts. It offers static factories that inflate the layout or
 * bind an existing root. They all end in inflateInternal or ViewDataBinding.bind with this layout
 * id and cast to this type. The one-argument and three-argument forms use
 * DataBindingUtil.getDefaultComponent(). The fields are assigned only in the constructor, from
 * views a subclass supplies.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xiangwen.R;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * A complete set of data binding to {@code layout/activity_xiang_wen_complaint.xml}.
 */
public abstract class ActivityXiangWenComplaintBinding extends ViewDataBinding {

  /**
   * Root of the layout, passed in like the other views rather than read from the root argument.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final VocButton submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * One of two RecyclerViews. This one and imageRecyclerView differ only by constructor position,
   * so their order there decides which field gets which view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * From the com.kyleduo.switchbutton library, not a platform widget.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final VocTextView titleText;

  /**
   * Five fields share the NoCopyCutShareEditText type: name, phone, email, address and content.
   * Each is set purely from its constructor position.
   */
  @NonNull
  public final NoCopyCutShareEditText nameEditText;

  /**
   * phoneLabel and addressLabel are VocTextView, the same type as titleText. A swap among them in
   * the subclass call would compile without error.
   */
  @NonNull
  public final VocTextView phoneLabel;

  @NonNull
  public final NoCopyCutShareEditText phoneEditText;

  @NonNull
  public final NoCopyCutShareEditText emailEditText;

  @NonNull
  public final VocTextView addressLabel;

  @NonNull
  public final NoCopyCutShareEditText addressEditText;

  @NonNull
  public final NoCopyCutShareEditText contentEditText;

  @NonNull
  public final RecyclerView imageRecyclerView;

  public ActivityXiangWenComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, LinearLayout contentLayout,
      VocButton submitButton, CheckBox agreeCheckBox, RecyclerView recyclerView,
      LinearLayout bottomLayout, SwitchButton switchButton, VocTextView titleText,
      NoCopyCutShareEditText nameEditText, VocTextView phoneLabel,
      NoCopyCutShareEditText phoneEditText, NoCopyCutShareEditText emailEditText,
      VocTextView addressLabel, NoCopyCutShareEditText addressEditText,
      NoCopyCutShareEditText contentEditText, RecyclerView imageRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.recyclerView = recyclerView;
    this.bottomLayout = bottomLayout;
    this.switchButton = switchButton;
    this.titleText = titleText;
    this.nameEditText = nameEditText;
    this.phoneLabel = phoneLabel;
    this.phoneEditText = phoneEditText;
    this.emailEditText = emailEditText;
    this.addressLabel = addressLabel;
    this.addressEditText = addressEditText;
    this.contentEditText = contentEditText;
    this.imageRecyclerView = imageRecyclerView;
  }

  @NonNull
  public static ActivityXiangWenComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the form's root gets no layout params until a
    // container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXiangWenComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the intended parent to have layout params built for the root. attachToRoot then
    // controls whether it is added there too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiangWenComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns the binding DataBindingUtil maps to it.
    // The cast assumes that binding extends this type.
    return (ActivityXiangWenComplaintBinding)inflateInternal(inflater, R.layout.activity_xiang_wen_complaint, root, attachToRoot, bindingComponent);
  }

  /**
   * This version of <code>inflate</code> is deprecated. Use {@link #inflate(LayoutInflater)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ActivityXiangWenComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, using the given component for the binding.
    return (ActivityXiangWenComplaintBinding)inflateInternal(inflater, R.layout.activity_xiang_wen_complaint, null, false, bindingComponent);
  }

  public static ActivityXiangWenComplaintBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of activity_xiang_wen_complaint for
    // the layout-id lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>bind</code> is deprecated. Use {@link #bind(View)}
   * instead.
   */
  @Deprecated
  public static ActivityXiangWenComplaintBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Hands the component, view and layout id to ViewDataBinding.bind and casts what it returns to
    // this type.
    return (ActivityXiangWenComplaintBinding)bind(bindingComponent, view, R.layout.activity_xiang_wen_complaint);
  }
}
