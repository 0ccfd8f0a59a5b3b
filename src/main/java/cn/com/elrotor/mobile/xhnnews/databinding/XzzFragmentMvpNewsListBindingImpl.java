/*
 * Binds the news list fragment layout, which has no variables or observables. It locates six
 * views, clears the root's tag and schedules one binding pass that evaluates nothing. The dirty
 * mask only records that this first pass is pending, and executeBindings just clears it.
 * hasPendingBindings therefore turns false after that pass and stays false until invalidateAll
 * sets the bit again.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnnews.R;

public class XzzFragmentMvpNewsListBindingImpl extends XzzFragmentMvpNewsListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 are found by id; slot 0, the root TipsContainer, is found by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_news_list_content, 1);
    sViewsWithIds.put(R.id.linear_find_new, 2);
    sViewsWithIds.put(R.id.newslist_smartLayout, 3);
    sViewsWithIds.put(R.id.newslist_recyclerview, 4);
    sViewsWithIds.put(R.id.content_fl, 5);
  }

  public XzzFragmentMvpNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public XzzFragmentMvpNewsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since there are no observables to register.
    super(bindingComponent, root, 0
        , (cn.com.elrotor.mobile.base.tips.TipsContainer) bindings[0]
        , (android.widget.FrameLayout) bindings[5]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        );
    // Only the root carried a binding tag, so only its tag is cleared.
    this.tipsContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag; it makes the first scheduled pass and hasPendingBindings see
        // work pending.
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
      // Accepts any id and stores nothing; the layout declares no variables to hold.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a pass only resets the mask.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
