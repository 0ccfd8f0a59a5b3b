/*
 * Gives typed access to three required views of the fragment_wenzheng layout under a
 * RelativeLayout root: an ImageButton, a RecyclerView and a SmartRefreshLayout. inflate hands the
 * new root to bind, which checks the three ids in a fixed order. bind stops at the first missing
 * id and reports it by resource name in a NullPointerException.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.zhengwu.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file {@code fragment_wenzheng.xml}.
 */

public final class FragmentWenzhengBinding implements ViewBinding {
  /**
   * The value of getRoot; the cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton fragmentWenzhengTiwen;

  @NonNull
  public final RecyclerView fragmentZhengwuWenzhengRv;

  @NonNull
  public final SmartRefreshLayout fragmentZhengwuWenzhengSmartLayout;

  public FragmentWenzhengBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton fragmentWenzhengTiwen,
      @NonNull RecyclerView fragmentZhengwuWenzhengRv,
      @NonNull SmartRefreshLayout fragmentZhengwuWenzhengSmartLayout) {
    this.rootView = rootView;
    this.fragmentWenzhengTiwen = fragmentWenzhengTiwen;
    this.fragmentZhengwuWenzhengRv = fragmentZhengwuWenzhengRv;
    this.fragmentZhengwuWenzhengSmartLayout = fragmentZhengwuWenzhengSmartLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and has no parent layout params.
   */
  @NonNull
  public static FragmentWenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs; attaching
    // happens on the next line.
    View root = inflater.inflate(R.layout.fragment_wenzheng, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWenzhengBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps to the throw after this block, with id still holding the failing
    // lookup's value.
    missingId: {
      // Lookups run in this order, so if both the button and the list are missing, only
      // fragment_wenzheng_tiwen is reported.
      id = R.id.fragment_wenzheng_tiwen;
      ImageButton fragmentWenzhengTiwen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWenzhengTiwen == null) {
        break missingId;
      }

      id = R.id.fragment_zhengwu_wenzheng_rv;
      RecyclerView fragmentZhengwuWenzhengRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentZhengwuWenzhengRv == null) {
        break missingId;
      }

      id = R.id.fragment_zhengwu_wenzheng_smartLayout;
      SmartRefreshLayout fragmentZhengwuWenzhengSmartLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentZhengwuWenzhengSmartLayout == null) {
        break missingId;
      }

      return new FragmentWenzhengBinding((RelativeLayout) rootView, fragmentWenzhengTiwen,
          fragmentZhengwuWenzhengRv, fragmentZhengwuWenzhengSmartLayout);
    }
    // Only reached after a break, so id always names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
