/*
 * Concrete binding for wenzheng_list_item_base that copies six string properties from
 * ZhengWu_itemViewModel into six views. mapBindings fills a seventeen-slot array: slots 0 to 6
 * come from the root and tagged views, 7 to 16 from the id table below. The constructor passes
 * these to the parent by index and clears the tags. setViewModel raises bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears those bits under
 * the lock, reads all six getters when either bit is set, and applies them through plain text,
 * text-and-visibility and image-loading adapters.
 */
package cn.com.elrotor.mobile.zhengwu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.zhengwu.BR;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.views.ZhengWu_itemViewModel;

public class WenzhengListItemBaseBindingImpl extends WenzhengListItemBaseBinding {

  /**
   * The layout includes no other layouts, so this stays null.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; views with expressions take slots 1 to 6
    // instead and have their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_avater, 7);
    sViewsWithIds.put(R.id.xiangwen_list_item_cardview, 8);
    sViewsWithIds.put(R.id.reply_tv, 9);
    sViewsWithIds.put(R.id.zan_layout, 10);
    sViewsWithIds.put(R.id.zan_im, 11);
    sViewsWithIds.put(R.id.zan_num, 12);
    sViewsWithIds.put(R.id.jianjiao_icon, 13);
    sViewsWithIds.put(R.id.guanfanghuifu_tv, 14);
    sViewsWithIds.put(R.id.xiangwen_list_item_location_img, 15);
    sViewsWithIds.put(R.id.xiangwen_list_item_views, 16);
  }
  @NonNull
  public final LinearLayout rootLayout;

  public WenzhengListItemBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the array length, one past the highest slot, 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public WenzhengListItemBaseBindingImpl(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    // Slot order for the parent: actionView 6, officialReplyView 14, jianjiaoIcon 13, replyView 9,
    // userAvatar 7, nicknameView 1, cardView 8, areaView 5, locationIcon 15, picImage 4, titleView
    // 3, typeView 2, viewsCountView 16, zanIcon 11, zanLayout 10, zanCountView 12.
    super(bindingComponent, root, 0
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[5]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[4]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[16]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[12]
        );
    this.actionView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nicknameView.setTag(null);
    this.areaView.setTag(null);
    this.picImage.setTag(null);
    this.titleView.setTag(null);
    this.typeView.setTag(null);
    // Stores this binding on the root so it can be found from the view.
    setRootTag(root);
    // Sets bit 0x2 so the first pass runs all six adapters, here with a null model and so null
    // values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Overwrites any earlier flags, because 0x2 alone already satisfies the 0x3 test in
          // executeBindings.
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
    // Only BR.viewModel is recognised; any other id returns false, and a value of the wrong type
    // fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ZhengWu_itemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ZhengWu_itemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Shares the object lock with executeBindings so the flag cannot be cleared between that
      // method's read and reset.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset together; bits raised while binding runs are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPics = null;
    java.lang.String viewModelAction = null;
    // Read once after the snapshot; a model set later raises its bit again and is applied on the
    // next pass.
    ZhengWu_itemViewModel viewModel = mViewModel;
    java.lang.String viewModelArea_name = null;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelType_name = null;
    java.lang.String viewModelNickname = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model all six locals stay null and the adapters below receive null.
        if (viewModel != null) {
          // read viewModel.pics
          viewModelPics = viewModel.getPics();
          // read viewModel.action
          viewModelAction = viewModel.getAction();
          // read viewModel.area_name
          viewModelArea_name = viewModel.getArea_name();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.type_name
          viewModelType_name = viewModel.getType_name();
          // read viewModel.nickname
          viewModelNickname = viewModel.getNickname();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so all six
      // views are rewritten even with the same model.
      cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextAndVisibility(this.actionView, viewModelAction);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, viewModelNickname);
      cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setTextAndVisibility(this.areaView, viewModelArea_name);
      // Hands pics, a String, to the shared image adapter for picImage; reply, like and view-count
      // views are not touched here.
      cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.picImage, viewModelPics);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, viewModelType_name);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
