/*
 * Typed holder for the emoji pager page layout, which exposes a RecyclerView and the LinearLayout
 * root. The concrete subclass supplies both views through the constructor, and they stay fixed for
 * the binding's life. Every inflate and bind overload resolves to R.layout.pager_emoji_layout,
 * either through inflateInternal or the base bind. The short overloads pass DataBindingUtil's
 * default component, and the component-taking ones are deprecated.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.common.R;

public abstract class PagerEmojiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout is the root view itself, not a child, so it is passed in here alongside the list.
   */
  public PagerEmojiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PagerEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root to a parent itself.
    return ViewDataBinding.<PagerEmojiLayoutBinding>inflateInternal(inflater, R.layout.pager_emoji_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PagerEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied.
    return ViewDataBinding.<PagerEmojiLayoutBinding>inflateInternal(inflater, R.layout.pager_emoji_layout, null, false, component);
  }

  public static PagerEmojiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerEmojiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout to a new binding instance.
    return (PagerEmojiLayoutBinding)bind(component, view, R.layout.pager_emoji_layout);
  }
}
