/*
 * Binds a XiangWenCommentViewModel to item_xw_comment_view, writing its avatar, create time, user
 * name and content into one image and three text views. setViewModel and invalidateAll record
 * dirty bits and request a rebind. executeBindings snapshots and clears the bits under the object
 * lock and, when bit 0x1 or 0x2 is set, reads all four values and applies them in one step.
 * Without a model, every value stays null and is still applied.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xiangwen.BR;

public class ItemXwCommentViewBindingImpl extends ItemXwCommentViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Every one of the five slots mapped below is found through a view tag, so no ID lookup table
    // is needed.
    sViewsWithIds = null;
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ItemXwCommentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemXwCommentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the avatar, slot 2 the user name, slot 3 the create time and slot 4 the content;
    // swapping these casts would put text into the wrong views.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[3]
        , (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[2]
        , (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[4]
        );
    this.avatarImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.createTimeText.setTag(null);
    this.userNameText.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    // Ends construction with only bit 0x2 set, so the first executeBindings pass reads and applies
    // every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Accepts only the viewModel variable; other IDs return false, so the caller knows the
    // variable was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((cn.com.elrotor.mobile.common.basicdata.comment.XiangWenCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.com.elrotor.mobile.common.basicdata.comment.XiangWenCommentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the flags together under the lock keeps a concurrent setViewModel from
      // being cleared before it is bound.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelContent = null;
    cn.com.elrotor.mobile.common.basicdata.comment.XiangWenCommentViewModel viewModel = mViewModel;
    java.lang.String viewModelCreateTime = null;
    java.lang.String viewModelAvatar = null;
    java.lang.String viewModelUserName = null;

    if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                        // read viewModel.create_time
                        viewModelCreateTime = viewModel.getCreate_time();
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                        // read viewModel.user_name
                        viewModelUserName = viewModel.getUser_name();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The avatar goes through loadHeadImage, while the other three values go to
        // TextViewBindingAdapter.setText.
        cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadHeadImage(this.avatarImage, viewModelAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, viewModelCreateTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContent);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
