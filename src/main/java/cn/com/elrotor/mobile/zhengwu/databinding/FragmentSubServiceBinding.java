/*
 * Binds the two views of the fragment_sub_service layout: the root FrameLayout and a
 * ScrollDisabledRecyclerView beneath it. inflate always ends in bind, which looks up the recycler
 * view by id and throws with that id's resource name if it is absent.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView;
import cn.com.elrotor.mobile.zhengwu.R;

/**
 * A view binding class for the layout file {@code fragment_sub_service.xml}.
 */

public final class FragmentSubServiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ScrollDisabledRecyclerView servicesRecyclerview;

  public FragmentSubServiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout,
      @NonNull ScrollDisabledRecyclerView servicesRecyclerview) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.servicesRecyclerview = servicesRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent by hand when asked, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_sub_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done here because the container is the root, which findChildViewById does not
      // search.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.services_recyclerview;
      // This is the only lookup, so services_recyclerview is the only id that can appear in the
      // exception.
      ScrollDisabledRecyclerView servicesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerview == null) {
        break missingId;
      }

      return new FragmentSubServiceBinding((FrameLayout) rootView, containerLayout,
          servicesRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
