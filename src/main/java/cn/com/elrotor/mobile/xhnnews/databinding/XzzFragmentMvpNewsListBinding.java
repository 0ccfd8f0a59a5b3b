/*
 * Declares typed fields for the views of the xzz_fragment_mvp_news_list layout: a TipsContainer
 * root, a content frame, a text view, a linear content column, a scroll-disabled recycler view and
 * a SmartRefreshLayout. The layout has no bindable variables, so the class only exposes views,
 * each set once through the constructor from the subclass's slot array. The inflate and bindView
 * overloads all end in ViewDataBinding.inflateInternal or bind with this layout's id. When the
 * caller gives no component, they use DataBindingUtil's default component.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.tips.TipsContainer;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView;
import cn.com.elrotor.mobile.xhnnews.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class XzzFragmentMvpNewsListBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass takes it from slot 0.
   */
  @NonNull
  public final TipsContainer tipsContainer;

  @NonNull
  public final FrameLayout contentFl;

  /**
   * Filled from the view whose id is linear_find_new, not from an id matching this field's name.
   */
  @NonNull
  public final VocTextView findNewText;

  @NonNull
  public final LinearLayout linearNewsListContent;

  @NonNull
  public final ScrollDisabledRecyclerView newslistRecyclerview;

  @NonNull
  public final SmartRefreshLayout newslistSmartLayout;

  /**
   * _localFieldCount is how many observable slots the binding tracks; the subclass passes zero for
   * this layout.
   */
  public XzzFragmentMvpNewsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TipsContainer tipsContainer, FrameLayout contentFl,
      VocTextView findNewText, LinearLayout linearNewsListContent,
      ScrollDisabledRecyclerView newslistRecyclerview, SmartRefreshLayout newslistSmartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsContainer = tipsContainer;
    this.contentFl = contentFl;
    this.findNewText = findNewText;
    this.linearNewsListContent = linearNewsListContent;
    this.newslistRecyclerview = newslistRecyclerview;
    this.newslistSmartLayout = newslistSmartLayout;
  }

  @NonNull
  public static XzzFragmentMvpNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XzzFragmentMvpNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent the
    // inflated view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XzzFragmentMvpNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XzzFragmentMvpNewsListBinding>inflateInternal(inflater, R.layout.xzz_fragment_mvp_news_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XzzFragmentMvpNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot is false.
    return ViewDataBinding.<XzzFragmentMvpNewsListBinding>inflateInternal(inflater, R.layout.xzz_fragment_mvp_news_list, null, false, component);
  }

  public static XzzFragmentMvpNewsListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XzzFragmentMvpNewsListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind construct the matching binding for this view before the cast.
    return (XzzFragmentMvpNewsListBinding)bind(component, view, R.layout.xzz_fragment_mvp_news_list);
  }
}
