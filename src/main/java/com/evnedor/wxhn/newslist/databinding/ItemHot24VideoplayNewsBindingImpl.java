/*
 * Binds one list row that holds a video player, a title and a footer, turning two flags from a
 * Hot24VideoViewModel into the visibility of four views. The constructor maps the inflated tree
 * into a 9-slot array and passes the slots to the parent. It then clears their tags and schedules
 * a first bind. Setting the view model, or a change reported by the included player binding, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the object lock, applies only the updates the bits call for, and always binds the included
 * player last.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elrotor.mobile.common.R;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24NewsViewModel;

public class ItemHot24VideoplayNewsBindingImpl extends ItemHot24VideoplayNewsBinding {

    /**
     * Declares that the view in slot 2 contains a ui_video_player layout, whose binding must be
     * placed in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to the slots the constructor reads:
     * bottom_shadow goes to 7 and left_bottom_line to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 must match the count passed to mapBindings. Slots 0-5 are tagged views, slot
        // 6 is the include, and slots 7-8 come from ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"ui_video_player"},
            new int[] {6},
            new int[] {R.layout.ui_video_player});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evnedor.wxhn.newslist.R.id.bottom_shadow, 7);
        sViewsWithIds.put(com.evnedor.wxhn.newslist.R.id.left_bottom_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 view, shown from showBottomLine, while bottomView receives the negated value.
     */
    @NonNull
    private final android.view.View mboundView1;

    /**
     * mapBindings walks root and fills the slot array before the private constructor casts each
     * slot.
     */
    public ItemHot24VideoplayNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHot24VideoplayNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included player binding, which is
        // field id 0 in onFieldChange. The casts must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (cn.com.elrotor.mobile.common.databinding.UiVideoPlayerBinding) bindings[6]
            );
        // Drops the tags that were used to find each view while mapping, so the views carry no
        // binding markers afterwards.
        this.videoContainer.setTag(null);
        this.bottomView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.footerView.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Forces a full first bind, as the dirty flags are otherwise never set on a new instance.
        invalidateAll();
    }

    /**
     * Setting the flags to exactly 0x4 (the catch-all bit) makes the 0x6 mask in executeBindings
     * pass, so every view is refreshed. The included player is invalidated too, so it also
     * rebinds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        videoPlayerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The lock only guards reading this binding's own flags; the included player is asked
     * separately.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoPlayerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and stores nothing, and a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first, then flag 0x2 is set before the rebind request, so
     * executeBindings sees both the new model and the dirty bit.
     */
    @Override
    public void setViewModel(@Nullable com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the included player binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoPlayerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPlayer((cn.com.elrotor.mobile.common.databinding.UiVideoPlayerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks 0x1, and returning true makes the base class schedule a rebind.
     * 0x1 is outside the 0x6 mask, so only executeBindingsOn(videoPlayerBinding) does work for it.
     */
    private boolean onChangeVideoPlayer(cn.com.elrotor.mobile.common.databinding.UiVideoPlayerBinding VideoPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means bits set during this pass stay for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFooterVisible = false;
        boolean viewModelShowBottomLineNegated = false;
        com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24VideoViewModel viewModel = this.mViewModel;
        boolean viewModelShowBottomLine = false;

        // Mask 0x6 means the view model (0x2) or the catch-all (0x4). With a null model both flags
        // stay false and the negation is true. For example, showBottomLine=true shows mboundView1
        // and titleText and passes false for bottomView.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.isFooterVisible
                isFooterVisible = viewModel.isFooterVisible;
                // read viewModel.showBottomLine
                viewModelShowBottomLine = viewModel.showBottomLine;
            }
            // read !showBottomLine
            viewModelShowBottomLineNegated = !viewModelShowBottomLine;
        }
        // bottomView and mboundView1 always receive opposite values. titleText uses visibleOrGone,
        // while the other three use visibleOrInvisible.
        if ((dirtyFlags & 0x6L) != 0) {

            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.visibleOrInvisible(this.bottomView, viewModelShowBottomLineNegated);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.visibleOrInvisible(this.mboundView1, viewModelShowBottomLine);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.visibleOrInvisible(this.footerView, isFooterVisible);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.visibleOrGone(this.titleText, viewModelShowBottomLine);
        }
        // Runs on every pass regardless of the flags, so pending changes inside the included
        // player are applied here.
        executeBindingsOn(videoPlayerBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoPlayer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
