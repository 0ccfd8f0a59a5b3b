/*
 * Binds a XiangWenMessageViewModel to item_xiangwen_message_layout, filling a category icon, a
 * count-dependent image and two text views. Setting the model or invalidating ORs bits into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and, when bit 0x1 or 0x2 is set, reads the model and pushes every value to its view.
 * Bits 0x4 and 0x8 are never stored in the field; they live only in the local copy during one
 * pass, to record whether text2 shows the last message or the prompt message.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xiangwen.BR;
import cn.com.elrotor.mobile.xiangwen.R;

public class ItemXiangwenMessageLayoutBindingImpl extends ItemXiangwenMessageLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // official_comment has no binding expression, so it is located by ID and stored at slot 5 of
    // the six-slot bindings array; slots 0 to 4 hold the bound views found by tag.
    sViewsWithIds.put(R.id.official_comment, 5);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final android.widget.ImageView secondImage;
  @NonNull
  public final android.widget.ImageView secondImage1;
  @NonNull
  public final cn.com.elrotor.mobile.base.widget.VocTextView text1;
  @NonNull
  public final cn.com.elrotor.mobile.base.widget.VocTextView text2;

  public ItemXiangwenMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemXiangwenMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tags used to locate bound views during mapping are cleared once each view is captured.
    this.mboundView0.setTag(null);
    this.secondImage = (android.widget.ImageView) bindings[1];
    this.secondImage.setTag(null);
    this.secondImage1 = (android.widget.ImageView) bindings[2];
    this.secondImage1.setTag(null);
    this.text1 = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3];
    this.text1.setTag(null);
    this.text2 = (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4];
    this.text2.setTag(null);
    setRootTag(root);
    // Field initialisers have set every dirty bit by this point; invalidateAll narrows that to
    // 0x2, which still triggers a full first pass.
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
    // Only the viewModel variable is accepted; any other ID returns false and leaves the binding
    // unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((cn.com.elrotor.mobile.xiangwen.message.view.XiangWenMessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.com.elrotor.mobile.xiangwen.message.view.XiangWenMessageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count passed up is 0, so there is
    // never a field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a model set during this pass raises fresh bits
      // and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.com.elrotor.mobile.xiangwen.message.view.XiangWenMessageViewModel viewModel = mViewModel;
    java.lang.String lastMessageContentGetViewModelLastMessageContent = null;
    java.lang.String viewModelPromptMessage = null;
    boolean viewModelIsEmptyCountNum = false;
    java.lang.String viewModelTagTypeName = null;
    java.lang.String viewModelTagTypeIcon = null;
    boolean viewModelLastMessageContentIsEmpty = false;
    java.lang.String viewModelCountNum = null;
    java.lang.String lastMessageContent = null;

    if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastMessageContent
                        lastMessageContentGetViewModelLastMessageContent = viewModel.getLastMessageContent();
                        // read viewModel.tagTypeName
                        viewModelTagTypeName = viewModel.getTagTypeName();
                        // read viewModel.tagTypeIcon
                        viewModelTagTypeIcon = viewModel.getTagTypeIcon();
                        // read viewModel.countNum
                        viewModelCountNum = viewModel.getCountNum();
                    }


                    // read TextUtils.isEmpty(viewModel.lastMessageContent)
                    viewModelLastMessageContentIsEmpty = TextUtils.isEmpty(lastMessageContentGetViewModelLastMessageContent);
                if((dirtyFlags & 0x3L) != 0) {
                    // For example, with lastMessageContent "" or null, local bit 0x8 is set, so
                    // the prompt is read and shown; with "hi", bit 0x4 is set and "hi" is shown.
                    if(viewModelLastMessageContentIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // With a null model, viewModelIsEmptyCountNum stays false; a null
                    // lastMessageContent counts as empty, so text2 gets the prompt, which is also
                    // null.
                    if (viewModel != null) {
                        // read viewModel.isEmpty(viewModel.countNum)
                        viewModelIsEmptyCountNum = viewModel.isEmpty(viewModelCountNum);
                    }
    }
    // the prompt message is only read when the last message content is empty
    if ((dirtyFlags & 0x8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.promptMessage
                        viewModelPromptMessage = viewModel.getPromptMessage();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
                // read viewModelLastMessageContentIsEmpty ? viewModel.promptMessage : viewModel.lastMessageContent
                lastMessageContent = ((viewModelLastMessageContentIsEmpty) ? (viewModelPromptMessage) : (lastMessageContentGetViewModelLastMessageContent));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All four adapters run together, so a null model passes null to each one rather than
        // leaving the earlier values in place.
        cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.secondImage, viewModelTagTypeIcon);
        cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.bindEmptyState(this.secondImage1, viewModelIsEmptyCountNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelTagTypeName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, lastMessageContent);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidateAll
      flag 2 (0x4L): viewModel.lastMessageContent is shown
      flag 3 (0x8L): viewModel.promptMessage is shown
    flag mapping end*/
}
