/*
 * Fills the fields of UiVideoPlayerBinding from a view tree of the ui_video_player layout and
 * keeps tvContent's text size in step with BaseApplication.sTextSizeProgress. The public
 * constructor collects the views into a 27-slot array and passes them to the parent. It then marks
 * the binding dirty so that the first executeBindings pass runs. When the observed Float field
 * changes, onFieldChange sets a dirty bit and returns true, and the base class then schedules a
 * rebind. In that pass, executeBindings adds the value to a dimension and applies the sum as the
 * text size. mDirtyFlags is shared by these paths and is read or written only under the instance
 * lock.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.common.BR;
import cn.com.elrotor.mobile.common.R;

public class UiVideoPlayerBindingImpl extends UiVideoPlayerBinding {

    /**
     * The layout has no included layouts, so mapBindings gets nothing to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed because
     * the root and tvContent are found through their binding tags, which the constructor clears
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.not_interest, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.btn_close_up, 6);
        sViewsWithIds.put(R.id.btn_fav, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
        sViewsWithIds.put(R.id.btn_play, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
        sViewsWithIds.put(R.id.video_live_view, 11);
        sViewsWithIds.put(R.id.vf_bottom, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.play_progress, 14);
        sViewsWithIds.put(R.id.play_start, 15);
        sViewsWithIds.put(R.id.seekbar, 16);
        sViewsWithIds.put(R.id.duration, 17);
        sViewsWithIds.put(R.id.clarity, 18);
        sViewsWithIds.put(R.id.btn_switch, 19);
        sViewsWithIds.put(R.id.seekbar_bottom, 20);
        sViewsWithIds.put(R.id.live_ll, 21);
        sViewsWithIds.put(R.id.ivLiveState, 22);
        sViewsWithIds.put(R.id.clarityFl, 23);
        sViewsWithIds.put(R.id.clarityRecyclerView, 24);
        sViewsWithIds.put(R.id.tv_duration, 25);
        sViewsWithIds.put(R.id.btn_mute, 26);
    }

    /**
     * mapBindings walks root and fills 27 slots: slot 0 is the root, slot 1 is tvContent, and
     * slots 2 to 26 come from sViewsWithIds.
     */
    public UiVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its parent field, so a layout view of another type would
     * throw ClassCastException here. The count of 1 matches the single observable that
     * onFieldChange handles as id 0.
     */
    private UiVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ViewFlipper) bindings[12]
            , (cn.com.elrotor.mobile.common.views.livestateview.LiveStateView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the binding tags frees the views' tags for other uses once they have been
        // found. setRootTag then stores this binding on root, so it can be found from that view
        // later.
        this.tvContent.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text size is applied even if sTextSizeProgress never
        // changes.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which is tied to no observable. Because executeBindings tests the mask
     * 0x3, that bit alone triggers the full text-size pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example between construction and the first
     * executeBindings.
     */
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
        return variableSet;
    }

    /**
     * Local field 0 is the registration made by updateRegistration(0, ...) in executeBindings. Any
     * other id returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return setDirtyIfTextSizeChanged((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all, the id used to report a whole-value change, sets bit 0x1. Returning
     * true lets the base class request a rebind.
     */
    private boolean setDirtyIfTextSizeChanged(
            androidx.databinding.ObservableField<java.lang.Float> TextSize, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Float> textSize1 = null;
        java.lang.Float textSize1Get = null;
        float textSizeJavaLangObjectNull2 = 0f;
        float textSizeAndR$dimenX13 = 0f;
        android.content.res.Resources tvContentAndroidRootAndroidRootTextSizeAndroidRoot = null;
        float textSizeJavaLangObjectNullTextSizeAndR$dimenX13JavaLangObjectNull = 0f;

        // The mask 0x3 covers both the observable bit 0x1 and the invalidate bit 0x2, so either
        // one recomputes the size.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read BaseApplication.sTextSizeProgress
                    textSize1 = cn.com.elrotor.mobile.base.application.BaseApplication.sTextSizeProgress;
                    // Registering again on each pass moves the listener to whatever
                    // ObservableField the static field holds now. If that field is null, any
                    // previous listener is removed.
                    updateRegistration(0, textSize1);
                    // read BaseApplication.sTextSizeProgress.get()
                    if (textSize1 != null) {
                        // safeUnbox, applied next, turns a missing object or a null value into 0f,
                        // so tvContent then gets just the dimension.
                        textSize1Get = textSize1.get();
                    }
                    // read safeUnbox(BaseApplication.sTextSizeProgress.get())
                    textSizeJavaLangObjectNull2 = androidx.databinding.ViewDataBinding.safeUnbox(textSize1Get);
                    // read tvContent.getResources()
                    tvContentAndroidRootAndroidRootTextSizeAndroidRoot = tvContent.getResources();
                    // read @dimen/x13
                    textSizeAndR$dimenX13 = tvContentAndroidRootAndroidRootTextSizeAndroidRoot.getDimension(R.dimen.x13);
                // read @dimen/x13 + safeUnbox(BaseApplication.sTextSizeProgress.get())
                textSizeJavaLangObjectNullTextSizeAndR$dimenX13JavaLangObjectNull = (textSizeAndR$dimenX13) + (textSizeJavaLangObjectNull2);
        }
        // Uses the same mask as the compute block above, so the size is set only when it was just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The sum is applied in pixels. For example, if x13 resolves to 20 px and the progress
            // is 4.0, tvContent's text size becomes 24 px.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvContent, textSizeJavaLangObjectNullTextSizeAndR$dimenX13JavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BaseApplication.sTextSizeProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
