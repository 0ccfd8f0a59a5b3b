/*
 * Declares the data-bound view holder for item_xw_comment_view, exposing an avatar image,
 * create-time, user-name and content text views, and the bindable XiangWenCommentViewModel. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's resource ID. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass they build performs the actual
 * value binding.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocAppCompatTextView;
import cn.com.elrotor.mobile.common.basicdata.comment.XiangWenCommentViewModel;
import cn.com.elrotor.mobile.xiangwen.R;

public abstract class ItemXwCommentViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final VocAppCompatTextView createTimeText;

  @NonNull
  public final VocAppCompatTextView userNameText;

  @NonNull
  public final VocAppCompatTextView contentText;

  /**
   * Current comment model; the subclass setter is what marks it dirty and schedules a rebind, so
   * assigning this field alone does not update the views.
   */
  @Bindable
  public XiangWenCommentViewModel mViewModel;

  /**
   * Parameter order here is avatar, create time, user name, content; the subclass passes array
   * slots in that order, which is not the slots' own numeric order.
   */
  public ItemXwCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, VocAppCompatTextView createTimeText,
      VocAppCompatTextView userNameText, VocAppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.createTimeText = createTimeText;
    this.userNameText = userNameText;
    this.contentText = contentText;
  }

  public abstract void setViewModel(@Nullable XiangWenCommentViewModel viewModel);

  @Nullable
  public XiangWenCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemXwCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXwCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXwCommentViewBinding>inflateInternal(inflater, R.layout.item_xw_comment_view, null, false, component);
  }

  @NonNull
  public static ItemXwCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXwCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXwCommentViewBinding>inflateInternal(inflater, R.layout.item_xw_comment_view, root, attachToRoot, component);
  }

  public static ItemXwCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXwCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_xw_comment_view.
    return (ItemXwCommentViewBinding)bind(component, view, R.layout.item_xw_comment_view);
  }
}
