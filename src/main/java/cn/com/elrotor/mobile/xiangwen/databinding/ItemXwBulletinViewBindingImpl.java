/*
 * Concrete binding that fills the bulletin row from a XiangWenInteractViewModel. It maps four
 * views from the root and tracks pending work in the mDirtyFlags bitmask: bit 1 means the view
 * model changed and bit 2 means everything is invalid. executeBindings takes and clears the flags
 * under a lock, reads image URL, title and content from the model, and pushes them into the image
 * and text views.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.xiangwen.BR;
import cn.com.elrotor.mobile.xiangwen.home.views.interact.XiangWenInteractViewModel;

public class ItemXwBulletinViewBindingImpl extends ItemXwBulletinViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ItemXwBulletinViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: 0 is the root LinearLayout, 1 the image, 2 the content text and 3 the title;
      // there are no includes or id-only views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemXwBulletinViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 is passed as title and slot 2 as content, so changing the layout order must keep
      // this mapping in step.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags the layout used to locate the views.
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled once a model is set.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only the invalidate-all bit; the 0x3 mask in
        // executeBindings still covers it.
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
    // Only the viewModel variable ID is accepted; any other ID returns false without changing
    // state.
    if (BR.viewModel == variableId) {
      setViewModel((XiangWenInteractViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable XiangWenInteractViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // ORs in bit 1 so an invalidate-all bit that is still pending is kept.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the model never trigger a rebind by
    // themselves.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change made while binding runs sets fresh
      // flags for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelImageUrl = null;
    java.lang.String viewModelContent = null;
    java.lang.String viewModelTitle = null;
    cn.com.elrotor.mobile.xiangwen.home.views.interact.XiangWenInteractViewModel viewModel = this.viewModel;

    // For example, after setViewModel the flags are 1, and 1 & 3 is nonzero, so the getters run;
    // with a null model all three strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

                // Null values are passed through as well, so a null model clears the title and
                // content and hands a null URL to the image loader.
                CommonBindingAdapters.loadImage(this.image, viewModelImageUrl);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            TextViewBindingAdapter.setText(this.content, viewModelContent);
    }
  }
}
