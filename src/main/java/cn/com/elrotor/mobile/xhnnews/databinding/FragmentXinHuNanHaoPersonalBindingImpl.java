/*
 * Finds the views of the personal page layout in one pass over the inflated tree and passes them
 * to the parent's constructor in that constructor's parameter order. No variables are bound, so
 * the dirty flag only records whether the rebind requested at construction has been carried out.
 * The constructor, invalidateAll and executeBindings are the only members that change the flag.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.View;

import cn.com.elrotor.mobile.xhnnews.R;

public class FragmentXinHuNanHaoPersonalBindingImpl extends FragmentXinHuNanHaoPersonalBinding  {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 21, and slot 0 is the root, which is why mapBindings is asked for 22
    // entries. Any id added here needs both a free slot and a larger count.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.headerview_and_tablayout, 2);
    sViewsWithIds.put(R.id.collapsingToolbar, 3);
    sViewsWithIds.put(R.id.im_bg, 4);
    sViewsWithIds.put(R.id.content_view, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.tvDesc, 7);
    sViewsWithIds.put(R.id.tvTotal, 8);
    sViewsWithIds.put(R.id.tvSupports, 9);
    sViewsWithIds.put(R.id.ivHead, 10);
    sViewsWithIds.put(R.id.tablayout_ll, 11);
    sViewsWithIds.put(R.id.tab_view, 12);
    sViewsWithIds.put(R.id.tabLayout, 13);
    sViewsWithIds.put(R.id.mViewPager, 14);
    sViewsWithIds.put(R.id.top_bar, 15);
    sViewsWithIds.put(R.id.btnBack, 16);
    sViewsWithIds.put(R.id.layout_personal, 17);
    sViewsWithIds.put(R.id.im_avatar_little, 18);
    sViewsWithIds.put(R.id.tv_title_little, 19);
    sViewsWithIds.put(R.id.btnCode, 20);
    sViewsWithIds.put(R.id.btnShare, 21);
  }

  public FragmentXinHuNanHaoPersonalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public FragmentXinHuNanHaoPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameters do not follow slot order, so each slot is picked by id: btnBack takes slot 16
    // (R.id.btnBack), and the CoordinatorLayout parameter takes slot 1 (R.id.parent). If this list
    // or the id table is changed without the other, the wrong view reaches a field, or a cast
    // fails at construction.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.viewpager.widget.ViewPager) bindings[14]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.angcyo.tablayout.DslTabLayout) bindings[13]
        , (android.view.View) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[7]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[9]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[6]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[19]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[8]
        );
    // topBar holds slot 0, the root, so this clears the root's tag. The view with id top_bar is
    // slot 15 and goes to topBarLayout.
    this.topBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever set, because there are no variables whose changes would need bits
        // of their own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings has run once.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Any id is reported as set and the value is dropped, so passing a variable here changes
    // nothing in the views.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
