/*
 * Concrete binding for the big-picture article item. It fills the base view fields from the
 * inflated hierarchy and keeps one live value, the text size of tvContent, tied to
 * FontSizeUtil.fontSize. Bits in mDirtyFlags record pending work: 0x1 when the observed font size
 * changes and 0x4 for a full invalidate. executeBindings clears the flags and, if either bit is
 * set, re-registers the LiveData and sets the text size. setViewModel only stores the model and
 * triggers no rebind.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import cn.com.elrotor.mobile.common.utils.FontSizeUtil;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;

public class ItemZhuantiArticalBigpicLayoutBindingImpl extends ItemZhuantiArticalBigpicLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and tvContent,
        // have no entry and are found by the tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_line, 2);
        sViewsWithIds.put(R.id.im_big_pic, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.title_and_more, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemZhuantiArticalBigpicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, indexes 0 through 6, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemZhuantiArticalBigpicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, only the font-size LiveData at index 0;
        // tvContent comes from slot 1 and the other views from their id slots.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (cn.com.elrotor.mobile.common.views.ScrollDisabledRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the text size is applied once without waiting
        // for a font change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x5 mask, so a full rebind recomputes the text size.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.evnedor.wxhn.newslist.home.views.zhuanti.wenzhangdatu.ZhuantiArticalBigPicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnedor.wxhn.newslist.home.views.zhuanti.wenzhangdatu.ZhuantiArticalBigPicViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, because no binding in this layout reads the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFontSize((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFontSize(androidx.lifecycle.MutableLiveData<java.lang.Float> FontSize, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true; any other field id is
        // ignored.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        float mFontSizeGetValueX151 = 0.0f;
        float tvContentAndroidDimenX15Resource = 0.0f;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read FontSize.getValue(), observed as local field 0
                    LiveData<Float> fontSize = FontSizeUtil.fontSize;
                    // Registering on every pass points local field 0 at the current
                    // FontSizeUtil.fontSize instance, so its changes keep calling onFieldChange.
                    updateLiveDataRegistration(0, fontSize);
                    // A null LiveData or a null value unboxes to 0.0f, which leaves only the
                    // dimension.
                    mFontSizeGetValueX151 = safeUnbox(fontSize != null ? fontSize.getValue() : null);


                    // read (FontSize.getValue()) + (@dimen/x15)
                    tvContentAndroidDimenX15Resource = (mFontSizeGetValueX151) + (tvContent.getResources().getDimension(R.dimen.x15));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Sets raw pixels: a font value of 2.0 with x15 resolving to 30px gives a 32px text
            // size.
            this.tvContent.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, tvContentAndroidDimenX15Resource);
        }
    }
}
