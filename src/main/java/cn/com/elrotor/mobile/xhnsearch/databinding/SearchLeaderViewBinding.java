/*
 * Declares the data-binding base for the search_leader_view layout, holding a bindable
 * LeaderViewModel and five view references handed in through the constructor. The inflate
 * overloads route to ViewDataBinding.inflateInternal with R.layout.search_leader_view, and the
 * bind overloads cast the result of ViewDataBinding.bind for that layout. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.leaderview.LeaderViewModel;

public abstract class SearchLeaderViewBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; writing the field directly does not mark the binding dirty, so
   * the views would not refresh.
   */
  @Bindable
  public LeaderViewModel mViewModel;

  /**
   * Found by the id list_sub_line rather than by a binding tag, and no binding expression writes
   * to it.
   */
  @NonNull
  public final View bottomSpace;

  /**
   * Found by the id news_list_normal_cardview; like bottomSpace, executeBindings leaves it
   * untouched.
   */
  @NonNull
  public final CardView cardViewLeader;

  @NonNull
  public final ImageView imageLeader;

  @NonNull
  public final VocTextView searchSortContent;

  @NonNull
  public final VocTextView searchSortTime;

  /**
   * The view arguments are stored as given; _localFieldCount is the number of observable fields
   * tracked, and the subclass passes 0.
   */
  public SearchLeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpace, CardView cardViewLeader, ImageView imageLeader,
      VocTextView searchSortContent, VocTextView searchSortTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.cardViewLeader = cardViewLeader;
    this.imageLeader = imageLeader;
    this.searchSortContent = searchSortContent;
    this.searchSortTime = searchSortTime;
  }

  /**
   * The subclass stores the model, sets dirty bit 0x1 and requests a rebind; the views update on
   * the next executeBindings pass.
   */
  public abstract void setViewModel(@Nullable LeaderViewModel viewModel);

  @Nullable
  public LeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchLeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchLeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are passed through unchanged, so the parent supplies the inflated
    // root's layout params.
    return ViewDataBinding.<SearchLeaderViewBinding>inflateInternal(inflater, R.layout.search_leader_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchLeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchLeaderViewBinding>inflateInternal(inflater, R.layout.search_leader_view, null, false, component);
  }

  public static SearchLeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchLeaderViewBinding)ViewDataBinding.bind(component, view, R.layout.search_leader_view);
  }
}
