/*
 * Binds a PoiItemModel into a list row, showing its name, address and description text and loading
 * its image URL. It works like the other bindings: a dirty-flag bitmask guarded by synchronized
 * blocks, a setter that marks bit 1 and requests a rebind, and executeBindings, which takes and
 * clears the flags and then writes every view. The model's public fields are read directly rather
 * than through getters. Three views that have no bound values are found by ID through a static
 * table.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.router.gaodemapservice.PoiItemModel;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;

public class RecyclerviewItemPoiBindingImpl extends RecyclerviewItemPoiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives the card view, rating bar and sub-line fixed slots 5 to 7 so mapBindings can find them
    // by ID even though no expression binds them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.news_list_normal_cardview, 5);
    sViewsWithIds.put(R.id.rating, 6);
    sViewsWithIds.put(R.id.list_sub_line, 7);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.TextView nameView;
  @NonNull
  private final android.widget.TextView addressView;

  public RecyclerviewItemPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight slots: 0 is the root layout, 1 the image, 2 the description, 3 the name, 4 the
      // address, and 5 to 7 come from the ID table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RecyclerviewItemPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes six views to the superclass in its constructor order; name and address at slots 3
      // and 4 are kept as private fields of this class.
      super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[6]
            );
        // Tags are cleared only on views that receive bound values.
        this.poiLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[4];
        this.addressView.setTag(null);
        this.image.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row is filled once a model is set.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit, which the 0x3 mask in executeBindings still matches.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable ID other than poiItemModel returns false and leaves state untouched.
    if (BR.poiItemModel == variableId) {
      setPoiItemModel((PoiItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPoiItemModel(@Nullable PoiItemModel poiItemModel) {
    this.poiItemModel = poiItemModel;
    synchronized(this) {
      // ORs in bit 1 so a pending invalidate-all bit survives.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.poiItemModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so edits to the model's fields need a new setPoiItemModel
    // call or invalidateAll before they show.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter call during binding raises flags again
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String poiItemModelAddress = null;
    java.lang.String poiItemModelName = null;
    java.lang.String poiItemModelImgUrl = null;
    java.lang.String poiItemModelDesc = null;
    PoiItemModel poiItemModel = this.poiItemModel;

    // For example, with flags 2 from invalidateAll and a model set, 2 & 3 is nonzero, so all four
    // fields are read; with a null model they stay null.
    if ((dirtyFlags & 0x3L) != 0) {

                if (poiItemModel != null) {
                    // read poiItemModel.address
                    poiItemModelAddress = poiItemModel.address;
                    // read poiItemModel.name
                    poiItemModelName = poiItemModel.name;
                    // read poiItemModel.imgUrl
                    poiItemModelImgUrl = poiItemModel.imgUrl;
                    // read poiItemModel.desc
                    poiItemModelDesc = poiItemModel.desc;
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, poiItemModelName);
            TextViewBindingAdapter.setText(this.addressView, poiItemModelAddress);
            // The URL is passed even when null, so the image loader also gets called for an empty
            // row.
            CommonBindingAdapters.loadImage(this.image, poiItemModelImgUrl);
            TextViewBindingAdapter.setText(this.descView, poiItemModelDesc);
    }
  }
}
