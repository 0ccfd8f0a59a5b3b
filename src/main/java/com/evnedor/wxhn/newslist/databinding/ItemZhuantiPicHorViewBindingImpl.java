/*
 * Concrete binding for the horizontal multi-picture item. It drives two outputs from separate
 * dirty bits: the title tag from the view model (bit 0x2) and the tvContent text size from
 * FontSizeUtil.fontSize (bit 0x1), with 0x4 forcing both. setViewModel and font-size changes set
 * their bits and request a rebind. executeBindings then takes and clears the flags and recomputes
 * only the groups whose masks match. For the tag, an empty or missing name hides tvTagTitle, and
 * the name, link and images go to GradientDrawableUtil.setRecommendMusic.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import cn.com.elrotor.mobile.common.utils.FontSizeUtil;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;

public class ItemZhuantiPicHorViewBindingImpl extends ItemZhuantiPicHorViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2, the root, tvTagTitle and tvContent, have no id entry; they are located by
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_sub_line, 3);
        sViewsWithIds.put(R.id.title_and_more, 4);
        sViewsWithIds.put(R.id.btn_more, 5);
        sViewsWithIds.put(R.id.im_arrow, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemZhuantiPicHorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 view slots, indexes 0 through 7, are filled from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemZhuantiPicHorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: tvTagTitle is slot 1, tvContent slot 2, and the
        // rest come from the id map above.
        super(bindingComponent, root, 1
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTagTitle.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Queues the first pass so the tag visibility and text size are set before any model or
        // font change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x6 and 0x5, so a full invalidate redoes the title
                // tag and the text size.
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
        // Any id other than BR.viewModel returns false without touching the model.
        if (BR.viewModel == variableId) {
            setViewModel((com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua.ZhuantiMultiplePictureHorizontalScrollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua.ZhuantiMultiplePictureHorizontalScrollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask only, so a new model reruns the title-tag bindings but
            // not the font size.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        // Only BR._all marks the font size dirty; a change reported under any other field id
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets updates made during this pass queue
            // a new one.
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelTitle_tagImages = null;
        java.lang.String viewModelTitle_tagName = null;
        float tvContentAndroidDimenX15Resource = 0.0f;
        // Read once, so every step of this pass uses the same model.
        com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua.ZhuantiMultiplePictureHorizontalScrollViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle_tagLink = null;
        float mFontSizeGetValueX151 = 0.0f;
        int TitleTagIsEmptyTvTagTitleAndroidVisibilityGONETvTagTitleAndroidVisibilityVISIBLE = 0;
        com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua.ZhuantiMultiplePictureHorizontalScrollViewModel.Title_tag viewModelTitle_tag = null;
        boolean TitleTagIsEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.title_tag
                viewModelTitle_tag = viewModel.getTitle_tag();
            }


            // A null model or a null title_tag leaves name, images and link null; the null name
            // then counts as empty, so the tag is hidden.
            if (viewModelTitle_tag != null) {
                // read viewModel.title_tag.name
                viewModelTitle_tagName = viewModelTitle_tag.name;
                // read viewModel.title_tag.images
                viewModelTitle_tagImages = viewModelTitle_tag.images;
                // read viewModel.title_tag.link
                viewModelTitle_tagLink = viewModelTitle_tag.link;
            }


            // read TitleTag.isEmpty()
            TitleTagIsEmpty = android.text.TextUtils.isEmpty(viewModelTitle_tagName);
            // Bits 0x8 and 0x10 record which branch the empty test took; they go only into the
            // local copy, not mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(TitleTagIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TitleTag.isEmpty() ? View.GONE : View.VISIBLE
                TitleTagIsEmptyTvTagTitleAndroidVisibilityGONETvTagTitleAndroidVisibilityVISIBLE = ((TitleTagIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {



                    // read FontSize.getValue(), observed as local field 0
                    LiveData<Float> fontSize = FontSizeUtil.fontSize;
                    // Re-registering each pass keeps field 0 observing whatever LiveData
                    // FontSizeUtil.fontSize holds now.
                    updateLiveDataRegistration(0, fontSize);
                    // Null LiveData or a null value gives 0.0f, so the size is then the x15
                    // dimension alone.
                    mFontSizeGetValueX151 = safeUnbox(fontSize != null ? fontSize.getValue() : null);


                    // read (FontSize.getValue()) + (@dimen/x15)
                    tvContentAndroidDimenX15Resource = (mFontSizeGetValueX151) + (tvContent.getResources().getDimension(R.dimen.x15));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // For an empty name this is GONE, yet setRecommendMusic is still called with the same,
            // possibly null, values.
            this.tvTagTitle.setVisibility(TitleTagIsEmptyTvTagTitleAndroidVisibilityGONETvTagTitleAndroidVisibilityVISIBLE);
            cn.com.elrotor.mobile.common.views.GradientDrawableUtil.setRecommendMusic(this.tvTagTitle, viewModelTitle_tagName, viewModelTitle_tagLink, viewModelTitle_tagImages);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Raw pixels: a font value of 1.5 with x15 at 30px yields 31.5px.
            this.tvContent.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, tvContentAndroidDimenX15Resource);
        }
    }
}
