/*
 * Binds a HuatiViewModel to the topic square row. The title text and big image follow the view
 * model, and the title size follows the shared FontSizeUtil.fontSizeOffset LiveData. setViewModel
 * sets bit 0x2, a LiveData change sets 0x1, and invalidateAll sets 0x4. executeBindings takes and
 * clears the bits, runs the font block for 0x5 and runs the content block for 0x6.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.utils.FontSizeUtil;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.huati.HuatiViewModel;

public class NewsListItemTopicSquareBindingImpl extends NewsListItemTopicSquareBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found only by id, so all three views are located by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout from slot 0, held here only so that its tag can be cleared.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public NewsListItemTopicSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NewsListItemTopicSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0: the font size LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x4 alone; both blocks of executeBindings include that bit
                // in their masks.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.evnedor.wxhn.newslist.home.views.huati.HuatiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnedor.wxhn.newslist.home.views.huati.HuatiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists. A true result from its handler makes the base class schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFontSize((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFontSize(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelFontSize, int fieldId) {
        // Only fieldId BR._all sets bit 0x1; any other field id is ignored and returns false.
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
            mDirtyFlags = 0;
        }
        HuatiViewModel viewModel = mViewModel;
        // 0x5 means an offset change or a full invalidation.
        long fontSizeFlags = dirtyFlags & 0x5L;
        String viewModelPic = null;
        float viewModelFontSize;
        if (fontSizeFlags != 0) {
            // title size is the base dimension plus the shared font size offset
            LiveData fontSizeOffset = FontSizeUtil.fontSizeOffset;
            // Registers the current LiveData as field 0, so that later changes reach
            // onFieldChange. Example: a base of 42px plus an offset of -2 gives 40px; a null value
            // adds 0.
            updateLiveDataRegistration(0, fontSizeOffset);
            float viewModelFontSizeSum = ViewDataBinding.safeUnbox(fontSizeOffset != null ? (Float) fontSizeOffset.getValue() : null);
            viewModelFontSize = this.titleText.getResources().getDimension(R.dimen.title_list_size) + viewModelFontSizeSum;
        } else {
            viewModelFontSize = 0.0F;
        }
        long viewModelFlags = dirtyFlags & 0x6L;
        SpannableStringBuilder viewModelTitle;
        // A null view model leaves both title and pic null, so the title is cleared and the image
        // adapter receives null.
        if (viewModelFlags != 0 && viewModel != null) {
            viewModelTitle = viewModel.title;
            viewModelPic = viewModel.pic;
        } else {
            viewModelTitle = null;
        }
        if (viewModelFlags != 0) {
            // Image and title are set together whenever the view model is dirty or a full
            // invalidation is pending.
            CommonBindingAdapters.loadBigImage(this.image, viewModelPic);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if (fontSizeFlags != 0) {
            // Set in pixels because getDimension already converted the dimension. A pass that
            // changes only the content leaves the size untouched.
            this.titleText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, viewModelFontSize);
        }
    }
    /**
     * Overwritten with 0x4 by invalidateAll in the constructor, before any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FontSizeUtil.fontSizeOffset
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
