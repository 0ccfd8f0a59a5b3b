/*
 * Gives typed access to a header layout holding a single VocTextView under a LinearLayout root;
 * inflate creates the view and bind looks up the text ID, throwing if it is absent.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.zhengwu.R;

public final class ItemHeaderLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final VocTextView text;

  public ItemHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull VocTextView text) {
    this.rootLayout = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderLayoutBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed: the check throws directly, naming
    // the text ID by its resource name. The root cast follows, so it runs only once the child is
    // found.
    int id = R.id.text;
    VocTextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemHeaderLayoutBinding((LinearLayout) rootView, text);
  }
}
