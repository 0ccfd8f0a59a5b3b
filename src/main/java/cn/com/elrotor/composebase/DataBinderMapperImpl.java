/*
 * Maps layout resource ids and layout tags to binding classes for this module's single data-bound
 * layout, multiple_files_upload_loading. getDataBinder turns the resource id into a local index
 * through LAYOUT_IDS, where 0 means unknown, then checks the root view's tag before building
 * MultipleFilesUploadLoadingBindingImpl. getLayoutId goes the other way, from tag to resource id,
 * through InnerLayoutIdLookup. collectDependencies returns the base adapters mapper so layouts not
 * found here can be looked up there.
 */
package cn.com.elrotor.composebase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.composebase.databinding.MultipleFilesUploadLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper for module and it's dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_MULTIPLE_FILES_UPLOAD_LOADING = 1;

  /**
   * Maps a resource id to a local index. SparseIntArray.get returns 0 for a missing key, so local
   * indices start at 1 and 0 means unknown.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(cn.com.elrotor.composebase.R.layout.multiple_files_upload_loading, LAYOUT_MULTIPLE_FILES_UPLOAD_LOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A data-bound layout's root carries a tag, so a null tag means the view did not come from
      // such a layout, and the method throws instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MULTIPLE_FILES_UPLOAD_LOADING: {
          // The tag must match exactly, including the _0 suffix. Any other tag for this layout id
          // throws rather than returning null.
          if ("layout/multiple_files_upload_loading_0".equals(tag)) {
            return new MultipleFilesUploadLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_files_upload_loading is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a registered id this overload only checks the first view's tag. No case builds a
    // binding, so it either throws or returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0 as the not-found value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, the only entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR.ALL.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This is the inverse of the tag check in getDataBinder, so both must use the same tag
      // string.
      sKeys.put("layout/multiple_files_upload_loading_0", cn.com.elrotor.composebase.R.layout.multiple_files_upload_loading);
    }
  }
}
