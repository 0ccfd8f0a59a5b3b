/*
 * View-binding holder for the clean_search_history layout, giving typed access to its root
 * LinearLayout, a clean-history ImageView and a title RelativeLayout. Both inflate overloads end
 * in bind, which looks up each required child by id and builds the holder only when all of them
 * are present.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.xhnsearch.R;

public final class CleanSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cleanHistoryButton;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  public CleanSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cleanHistoryButton, @NonNull RelativeLayout searchTitleLayout) {
    this.rootView = rootView;
    this.cleanHistoryButton = cleanHistoryButton;
    this.searchTitleLayout = searchTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params but the call
    // returns the new root, not the parent. The root is then added by hand when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.clean_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out with id holding that child's id, which the code
    // below turns into a resource name for the exception message.
    missingId: {
      id = R.id.clean_history_btn;
      ImageView cleanHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (cleanHistoryButton == null) {
        break missingId;
      }

      id = R.id.search_title_view_id;
      RelativeLayout searchTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      return new CleanSearchHistoryBinding((LinearLayout) rootView, cleanHistoryButton,
          searchTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
