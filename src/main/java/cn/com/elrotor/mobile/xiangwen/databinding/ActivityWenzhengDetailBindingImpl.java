/*
 * Concrete binding for activity_wenzheng_detail. The public constructor asks
 * ViewDataBinding.mapBindings to collect the layout's views into an array, then hands each slot to
 * the parent constructor. It stores no variables and observes no fields, so its rebind cycle only
 * sets and clears a dirty flag.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.x5webview.X5WebView;
import cn.com.elrotor.mobile.xiangwen.R;

import com.github.ybq.android.spinkit.SpinKitView;

public class ActivityWenzhengDetailBindingImpl extends ActivityWenzhengDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root view,
   * which is found without an entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.details_main, 1);
    sViewsWithIds.put(R.id.top_bar, 2);
    sViewsWithIds.put(R.id.top_layout, 3);
    sViewsWithIds.put(R.id.title_back_layout, 4);
    sViewsWithIds.put(R.id.title_back, 5);
    sViewsWithIds.put(R.id.web_page_home_iv, 6);
    sViewsWithIds.put(R.id.title_tv, 7);
    sViewsWithIds.put(R.id.function_btn_layout, 8);
    sViewsWithIds.put(R.id.web_page_refresh_vf, 9);
    sViewsWithIds.put(R.id.spin_kit, 10);
    sViewsWithIds.put(R.id.iv_refresh, 11);
    sViewsWithIds.put(R.id.btn_hx_shoucang, 12);
    sViewsWithIds.put(R.id.web_page_share_iv, 13);
    sViewsWithIds.put(R.id.wzWebView, 14);
    sViewsWithIds.put(R.id.bottom_layout, 15);
    sViewsWithIds.put(R.id.btn_pinglun, 16);
    sViewsWithIds.put(R.id.iv_comment, 17);
    sViewsWithIds.put(R.id.img_zan, 18);
    sViewsWithIds.put(R.id.tv_zan_sum, 19);
    sViewsWithIds.put(R.id.im_comment, 20);
    sViewsWithIds.put(R.id.tv_comment_sum, 21);
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true from creation. invalidateAll
   * then sets it to 1, and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityWenzhengDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 22 slots are the root plus the 21 ids mapped above, so adding an id entry means raising
    // this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityWenzhengDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes must agree with sViewsWithIds. For example, bindings[12], the btn_hx_shoucang view,
    // becomes favoriteButton, and bindings[0], the root, becomes rootLayout.
    super(bindingComponent, root, 0, (LinearLayout) bindings[15], (ImageView) bindings[12], (TextView) bindings[16], (RelativeLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[8], (ImageView) bindings[20], (ImageView) bindings[18], (LinearLayout) bindings[17], (ImageView) bindings[11], (SpinKitView) bindings[10], (ImageView) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[7], (LinearLayout) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[21], (TextView) bindings[19], (ImageView) bindings[6], (ViewFlipper) bindings[9], (ImageView) bindings[13], (X5WebView) bindings[14]);
    // Clears the tag that mapBindings used to recognise the root. setRootTag then attaches this
    // binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, which schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps writes to mDirtyFlags from racing with hasPendingBindings and executeBindings
    // on other threads.
    synchronized(this) {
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
    // Nothing is stored, and every variableId gets true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
