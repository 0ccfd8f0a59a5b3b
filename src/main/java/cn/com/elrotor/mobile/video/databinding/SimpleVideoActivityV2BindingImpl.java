/*
 * Builds the bindings for the simple video layout by mapping 14 view ids into slots 1 to 14 and
 * the root into slot 0. Each slot is then cast to its view type and passed to the superclass. Only
 * a single dirty bit is kept: invalidateAll sets it and schedules a pass, and executeBindings
 * clears it without touching any view.
 */
package cn.com.elrotor.mobile.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.video.R;

public class SimpleVideoActivityV2BindingImpl extends SimpleVideoActivityV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 1);
        sViewsWithIds.put(R.id.record_progress_view, 2);
        sViewsWithIds.put(R.id.progress_time, 3);
        sViewsWithIds.put(R.id.btnRecordVideo, 4);
        sViewsWithIds.put(R.id.btnGallery, 5);
        sViewsWithIds.put(R.id.btnSwitchCamera, 6);
        sViewsWithIds.put(R.id.viewBg2, 7);
        sViewsWithIds.put(R.id.btnGrid, 8);
        sViewsWithIds.put(R.id.btnFlash, 9);
        sViewsWithIds.put(R.id.gridVertical1, 10);
        sViewsWithIds.put(R.id.gridVertical2, 11);
        sViewsWithIds.put(R.id.gridHorizontal1, 12);
        sViewsWithIds.put(R.id.gridHorizontal2, 13);
        sViewsWithIds.put(R.id.groupGridLines, 14);
    }
    /**
     * All bits are set at construction, so the binding counts as pending until the first
     * executeBindings; access is guarded by this instance's lock.
     */
    public long mDirtyFlags = -1L;

    public SimpleVideoActivityV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus mapped slots up to the highest, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SimpleVideoActivityV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor. R.id.btnFlash maps to 9, so
        // bindings[9] comes first, and bindings[0], the root, goes sixth as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.Chronometer) bindings[3]
            , (cn.com.elrotor.mobile.videorecord.view.SectionProgressBar) bindings[2]
            , (android.view.TextureView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // rootLayout is the inherited field that the super call set from bindings[0], so it is
        // already assigned here. Its mapping tag is cleared, and then the binding is registered on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind, which is
        // consistent with the 0 field count passed above.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
