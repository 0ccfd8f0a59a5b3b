/*
 * Lets the data-binding runtime turn a view inflated from one of this module's two layouts into
 * its binding: a layout resource id is first narrowed to a local number, then the view's tag picks
 * the binding class. Tag strings map back to layout ids through a separate table, and
 * collectDependencies names the mappers of the modules this one builds on, so their layouts
 * resolve too. Any id or tag outside this module gives null or 0.
 */
package com.elrotor.xhn.social_sdk_library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotor.xhn.social_sdk_library.databinding.ShareItemLayoutBindingImpl;
import com.elrotor.xhn.social_sdk_library.databinding.SharePopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two layouts (the share panel and its item) to their generated binding classes; the app's merged
 * mapper (androidx.databinding.DataBinderMapperImpl) names this package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as not this module's layout.
   */
  private static final int LAYOUT_SHAREITEMLAYOUT = 1;

  private static final int LAYOUT_SHAREPOPLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_item_layout, LAYOUT_SHAREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_pop_layout, LAYOUT_SHAREPOPLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.composebase.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.base.DataBinderMapperImpl());
    result.add(new cn.com.elrotor.mobile.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_SHAREITEMLAYOUT: {
          // Only the _0 tag is accepted: a tag that is set but different throws rather than giving
          // null.
          if ("layout/share_item_layout_0".equals(tag)) {
            return new ShareItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_item_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SHAREPOPLAYOUT: {
          if ("layout/share_pop_layout_0".equals(tag)) {
            return new SharePopLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_pop_layout is invalid. Received: " + tag);
        }
      }
    }
    // Any layout id not in this module's lookup ends here with null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Neither layout of this module is bound from several root views, so this overload always
    // gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example "layout/share_pop_layout_0" gives R.layout.share_pop_layout; an unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known; any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/share_item_layout_0", R.layout.share_item_layout);
      sKeys.put("layout/share_pop_layout_0", R.layout.share_pop_layout);
    }
  }
}
