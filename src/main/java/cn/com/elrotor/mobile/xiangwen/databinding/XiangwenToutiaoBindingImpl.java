/*
 * Binds a layout made of a root LinearLayout, a custom card view, a scroll-disabled RecyclerView
 * and an image view to a XiangWenTouTiaoViewModel, and loads the model's imageUrl into the image
 * view. The constructor maps the view tree into an array by index, passes the card, list and image
 * views to the superclass, and calls invalidateAll to queue the first pass. setViewModel and
 * invalidateAll each set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and, if either was set, passes the current URL
 * to CommonBindingAdapters.loadImage.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xiangwen.BR;
import cn.com.elrotor.mobile.xiangwen.R;

public class XiangwenToutiaoBindingImpl extends XiangwenToutiaoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id, at indices 2 and 3 of the bindings array; index 0 is
        // the root and index 1 is the image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_list_normal_cardview, 2);
        sViewsWithIds.put(R.id.cardlistrecyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public XiangwenToutiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array that mapBindings fills: root, image view, card view and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private XiangwenToutiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView) bindings[3]
            , (com.bigman.wmzx.customcardview.library.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings calls loadImage even if no view model is ever
        // set; the URL is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1 bit, but the 0x3 mask in
                // executeBindings covers both bits, so the pass still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because invalidateAll leaves 0x2 in the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwentoutiao.XiangWenTouTiaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwentoutiao.XiangWenTouTiaoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setViewModel that
            // arrives during the pass sets a new bit and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwentoutiao.XiangWenTouTiaoViewModel viewModel = this.viewModel;

        // With a null view model the URL stays null and is still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.imageView, viewModelImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
