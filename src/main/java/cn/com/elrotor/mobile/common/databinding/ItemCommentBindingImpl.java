/*
 * Concrete binding for the comment item. The static table assigns 28 view ids to slots 1 through
 * 28. mapBindings fills a 29-slot array from the inflated tree. The constructor casts each slot
 * into the base fields, in the base constructor's parameter order, and keeps slot 0, the root
 * LinearLayout, as mboundView0. The layout has no variables or observed fields, so rebinding only
 * sets and clears one dirty bit.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.common.R;

public class ItemCommentBindingImpl extends ItemCommentBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here are the array indices the constructor reads. Changing a number without
    // changing the matching cast would wire the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_comment_item, 1);
    sViewsWithIds.put(R.id.lv_Item_Img, 2);
    sViewsWithIds.put(R.id.iv_user_badge, 3);
    sViewsWithIds.put(R.id.lv_Item_UserName, 4);
    sViewsWithIds.put(R.id.tv_user_mark, 5);
    sViewsWithIds.put(R.id.lv_Item_AddTime, 6);
    sViewsWithIds.put(R.id.lv_Item_location, 7);
    sViewsWithIds.put(R.id.reply_zan_rl, 8);
    sViewsWithIds.put(R.id.im_jrlp, 9);
    sViewsWithIds.put(R.id.comment_like_layout, 10);
    sViewsWithIds.put(R.id.lv_Item_likes_count, 11);
    sViewsWithIds.put(R.id.comment_like_vf, 12);
    sViewsWithIds.put(R.id.vf_comment_relpy_del, 13);
    sViewsWithIds.put(R.id.comment_reply, 14);
    sViewsWithIds.put(R.id.comment_delete, 15);
    sViewsWithIds.put(R.id.layout_comment, 16);
    sViewsWithIds.put(R.id.content, 17);
    sViewsWithIds.put(R.id.comment_location_ll, 18);
    sViewsWithIds.put(R.id.comment_location_tv, 19);
    sViewsWithIds.put(R.id.mNineGridLayout, 20);
    sViewsWithIds.put(R.id.item_comment_title_layout, 21);
    sViewsWithIds.put(R.id.item_comment_title, 22);
    sViewsWithIds.put(R.id.reply_content_ll, 23);
    sViewsWithIds.put(R.id.reply_ll, 24);
    sViewsWithIds.put(R.id.reply_more_ll, 25);
    sViewsWithIds.put(R.id.reply_more_tv, 26);
    sViewsWithIds.put(R.id.list_item_line, 27);
    // The key spelling here is the resource id name, and it feeds the lineOriginalView parameter
    // through slot 28.
    sViewsWithIds.put(R.id.line_origial_view, 28);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 29 is the 28 id slots plus slot 0 for the root. Adding an id to the table requires
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  public ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in base-parameter order, not slot order. For example, the first argument,
    // commentDelete, reads bindings[15] because R.id.comment_delete is mapped to 15. A cast to the
    // wrong widget type would only fail at runtime, with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ViewFlipper) bindings[12]
        , (android.widget.LinearLayout) bindings[18]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[19]
        , (android.widget.ImageView) bindings[14]
        , (cn.com.elrotor.mobile.common.views.ExpandableTextViewV2) bindings[17]
        , (android.widget.ImageView) bindings[9]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[22]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[16]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[27]
        , (android.widget.LinearLayout) bindings[1]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[11]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[7]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
        , (cn.com.elrotor.mobile.common.views.ninegrid.CommentNineGridLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[26]
        , (android.widget.LinearLayout) bindings[8]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[5]
        , (android.widget.ViewFlipper) bindings[13]
        );
    // The root LinearLayout from slot 0 is not among the base fields, so it is held here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones initial value with 0x1 and schedules a rebind pass.
      mDirtyFlags = 0x1L;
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
    // No variables exist, yet every id is reported as set and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions, so clearing the flag completes the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
