/*
 * Maps the module's single binding layout, fragment_base_recyclerview, to its generated binding
 * class. The data-binding runtime looks layout ids up by root tag through getLayoutId and creates
 * bindings through getDataBinder. collectDependencies adds the base adapters mapper.
 */
package cn.com.elrotor.mobile.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import cn.com.elrotor.mobile.base.databinding.FragmentBaseRecyclerviewBindingImpl;

/** The base module's binding mapper (its one data-binding layout), as the modules' mappers list it among their dependencies. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG = "layout/fragment_base_recyclerview_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Other layout ids return null, leaving them to other mappers.
    if (layoutId != R.layout.fragment_base_recyclerview) {
      return null;
    }
    // The root view must carry the expected tag; otherwise an exception reports the tag it
    // received.
    if (!TAG.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + TAG + " is invalid. Received: " + view.getTag());
    }
    return new FragmentBaseRecyclerviewBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not mapped; this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for any unknown tag.
    return TAG.equals(tag) ? R.layout.fragment_base_recyclerview : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
