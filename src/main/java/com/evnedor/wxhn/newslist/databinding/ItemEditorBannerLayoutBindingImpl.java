/*
 * Sizes the editor banner title from a shared font size setting. executeBindings reads
 * FontSizeUtil.fontSize and registers it as observed local field 0. It then sets the title size in
 * pixels to the title_list_size dimension plus the current offset. When that LiveData changes,
 * onChangeFontSize raises bit 0x1 and the next pass recomputes the size; invalidateAll uses bit
 * 0x2 to force the same pass.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.utils.FontSizeUtil;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;

public class ItemEditorBannerLayoutBindingImpl extends ItemEditorBannerLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The root sits in slot 0 and the title in slot 1, both found by
        // binding tags; the ids below fill slots 2 to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_layout, 2);
        sViewsWithIds.put(R.id.location, 3);
        sViewsWithIds.put(R.id.classcn, 4);
        sViewsWithIds.put(R.id.comment_number, 5);
        sViewsWithIds.put(R.id.list_item_tag, 6);
        sViewsWithIds.put(R.id.news_banner_img, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemEditorBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the title and the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemEditorBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the font size LiveData registered during
        // binding.
        super(bindingComponent, root, 1
            , (VocTextView) bindings[4]
            , (VocTextView) bindings[5]
            , (VocTextView) bindings[6]
            , (VocTextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[7]
            , (VocTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title was found by its binding tag; clearing it here leaves the tag free for other
        // uses.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, so this forces the title
                // size to be recomputed.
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
            // The layout declares no variables, so the id and the value are ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever the font size LiveData registered in executeBindings,
                // which is what this cast relies on.
                return onChangeFontSize((MutableLiveData<Float>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFontSize(MutableLiveData<Float> FontSize, int fieldId) {
        // Only whole-object notifications (BR._all) mark the title dirty; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a font size change raised during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelFontSizeTitleSize = 0;
        LiveData<Float> viewModelFontSize = null;

        // 0x3 covers both a font size change (0x1) and invalidateAll (0x2). For example, flags of
        // 0x1 after a size change give 0x1 & 0x3 = 1, so the size is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read FontSizeUtil.fontSize
                    viewModelFontSize = FontSizeUtil.fontSize;
            // Registering on every pass keeps the observation on whatever object
            // FontSizeUtil.fontSize currently holds. LiveData updates reach this binding only
            // while a lifecycle owner is set.
            updateLiveDataRegistration(0, viewModelFontSize);

            // a missing font size offset counts as 0
            float fontSizeOffset = ViewDataBinding.safeUnbox(viewModelFontSize != null ? viewModelFontSize.getValue() : null);

            // list title dimension plus the font size offset
            viewModelFontSizeTitleSize = this.titleText.getResources().getDimension(R.dimen.title_list_size) + fontSizeOffset;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels. For example, a
            // 48 px dimension plus an offset of 4 gives 52 px, with no further sp scaling.
            this.titleText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) viewModelFontSizeTitleSize);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
