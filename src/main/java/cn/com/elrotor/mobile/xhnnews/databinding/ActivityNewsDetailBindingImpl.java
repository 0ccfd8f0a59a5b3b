/*
 * Concrete binding for activity_news_detail that keeps the content text size in step with a shared
 * LiveData font size and drives the bindings of the two included layouts. Views are mapped into a
 * 14-slot array, and the included banner bar and bottom bar bindings are attached as contained
 * bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to both nested bindings after handling this one. mDirtyFlags holds one bit per tracked source:
 * 0x1 bottom bar, 0x2 font size, 0x4 banner bar and 0x8 full invalidation.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.com.elrotor.mobile.common.utils.FontSizeUtil;
import cn.com.elrotor.mobile.xhnnews.R;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Slot 0 (the root, which becomes headerLayout) includes banner_bar at slot 3, and slot 1
    // (footerLayout) includes bottom_bar at slot 4; those slots feed bannerBar and bottomBar in
    // the constructor.
    includedLayouts = new IncludedLayouts(14);
    includedLayouts.setIncludes(0, new String[]{"banner_bar"},
        new int[]{3}, new int[]{R.layout.banner_bar});
    includedLayouts.setIncludes(1, new String[]{"bottom_bar"},
        new int[]{4}, new int[]{cn.com.elrotor.mobile.common.R.layout.bottom_bar});
    viewIdMap = new SparseIntArray();
    // Values are bindings array slots; slot 2 is not listed here, and contentText, which carries a
    // binding expression, fills it.
    viewIdMap.put(R.id.player_container, 5);
    viewIdMap.put(R.id.ll_top, 6);
    viewIdMap.put(R.id.btn_back, 7);
    viewIdMap.put(R.id.btn_close_up, 8);
    viewIdMap.put(R.id.fl_video_tts, 9);
    viewIdMap.put(R.id.btn_video_tts, 10);
    viewIdMap.put(R.id.lottie_video_tts, 11);
    viewIdMap.put(R.id.btn_share, 12);
    viewIdMap.put(R.id.recyclerView_news_detail, 13);
  }

  public ActivityNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
  }
  public ActivityNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three local fields match the onFieldChange cases: 0 is the bottom bar, 1 is the font
    // size LiveData and 2 is the banner bar.
    super(bindingComponent, root, 3
        , (cn.com.elrotor.mobile.common.databinding.BottomBarBinding) bindings[4]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (cn.com.elrotor.mobile.xhnnews.databinding.BannerBarBinding) bindings[3]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
        );
    // Makes this binding the container of the included binding, so rebind requests from it are
    // routed through this one.
    setContainedBinding(this.bottomBar);
    this.headerLayout.setTag(null);
    this.footerLayout.setTag(null);
    setContainedBinding(this.bannerBar);
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-invalidation bit; executeBindings treats it like a font size change
      // because its mask 0xa includes it.
      mDirtyFlags = 0x8L;
    }
    bannerBar.invalidateAll();
    bottomBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included layout also counts as pending for this binding.
    if (bannerBar.hasPendingBindings()) {
      return true;
    }
    if (bottomBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to both included bindings so their observers follow the same lifecycle; the font
    // size LiveData is only observed once an owner is set.
    super.setLifecycleOwner(lifecycleOwner);
    bannerBar.setLifecycleOwner(lifecycleOwner);
    bottomBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when an observed object at a local index changes; returning true tells the framework
    // that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onBottomBarChanged((cn.com.elrotor.mobile.common.databinding.BottomBarBinding) object, fieldId);
      case 1 :
        return onFontSizeChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
      case 2 :
        return onBannerBarChanged((cn.com.elrotor.mobile.xhnnews.databinding.BannerBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onBottomBarChanged(cn.com.elrotor.mobile.common.databinding.BottomBarBinding bottomBar, int fieldId) {
    // Only whole-object changes (BR.ALL) set the bit, and other field ids are ignored; the other
    // two handlers follow the same rule.
    if (fieldId == cn.com.elrotor.mobile.xhnnews.BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFontSizeChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> fontSize, int fieldId) {
    if (fieldId == cn.com.elrotor.mobile.xhnnews.BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onBannerBarChanged(cn.com.elrotor.mobile.xhnnews.databinding.BannerBarBinding bannerBar, int fieldId) {
    if (fieldId == cn.com.elrotor.mobile.xhnnews.BR.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so changes that arrive during the rebind
      // set fresh bits and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float textSize = 0;
    // Mask 0xa is 0x8 | 0x2, so the size is recomputed on full invalidation or a font size change,
    // but not when only a nested binding changed.
    if ((dirtyFlags & 0xaL) != 0) {
      // text size is the base dimension plus the current font size offset
      LiveData<Float> fontSize = FontSizeUtil.textSize;
      // Registers the LiveData at local field 1 so its updates come back through
      // onFontSizeChanged.
      updateLiveDataRegistration(1, fontSize);
      // A null LiveData or a null value unboxes to 0, which leaves only the base dimension.
      float fontSizeValue = ViewDataBinding.safeUnbox(fontSize != null ? fontSize.getValue() : null);
      // For example, if x13 resolves to 26 pixels and the font size value is 4, the text size is
      // 30.
      textSize = contentText.getResources().getDimension(R.dimen.x13) + fontSizeValue;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel value returned by getDimension.
      contentText.setTextSize(0, textSize);
    }
    // The nested bindings execute after this binding's own work.
    executeBindingsOn(bannerBar);
    executeBindingsOn(bottomBar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
