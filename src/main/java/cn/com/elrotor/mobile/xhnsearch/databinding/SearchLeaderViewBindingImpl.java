/*
 * Binds a LeaderViewModel to the search leader card. The avatar is loaded into imageLeader,
 * highlightedName becomes the content text, and secondaryText drives a time label and a separator
 * view whose visibilities are always opposite. setViewModel and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings copies and clears those bits under the object
 * lock and applies all five view updates together whenever 0x1 or 0x2 is set. Nothing inside the
 * model is observed, so changing its fields needs another setViewModel or invalidateAll call.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.views.GradientDrawableUtil;
import cn.com.elrotor.mobile.xhnsearch.BR;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.leaderview.LeaderViewModel;

import java.util.List;

public class SearchLeaderViewBindingImpl extends SearchLeaderViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are mapped by id to slots 5 and 6, after slots 0–4, which hold
        // the views found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_sub_line, 5);
        sViewsWithIds.put(R.id.news_list_normal_cardview, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;

    public SearchLeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the five tagged views plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SearchLeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base fields: 5 bottomSpace, 6 card, 4 image, 3 content text, 2 time
        // text; slots 0 and 1 stay here as mboundView0 and mboundView1.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (CardView) bindings[6]
            , (ImageView) bindings[4]
            , (VocTextView) bindings[3]
            , (VocTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        // Only the views found by tag have their tag cleared; the two views mapped by id are left
        // as they are.
        this.imageLeader.setTag(null);
        this.searchSortContent.setTag(null);
        this.searchSortTime.setTag(null);
        setRootTag(root);
        // Runs the first pass even before a model is set, so the views begin in the null-model
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value; 0x2 alone satisfies the 0x3
                // test in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelId == variableId) {
            setViewModel((LeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the views are written in executeBindings, not
            // here.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy has the same name as the field, so this. is needed on both lines;
            // without it the pending field bits would never be read or cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelSecondaryTextIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelSecondaryTextIsNotEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelSecondaryTextIsEmpty = false;
        boolean viewModelSecondaryTextIsNotEmpty = false;
        SpannableStringBuilder viewModelHighlightedName = null;
        LeaderViewModel viewModel = mViewModel;
        String viewModelSecondaryText = null;
        String viewModelSecondaryTextColor = null;
        List<String> viewModelTags = null;
        String viewModelAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, so secondaryText counts as empty: the
                // separator shows, the time label hides and the image and text get null.
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                    // read viewModel.secondaryText
                    viewModelSecondaryText = viewModel.secondaryText;
                    // read viewModel.highlightedName
                    viewModelHighlightedName = viewModel.highlightedName;
                    // read viewModel.secondaryTextColor
                    viewModelSecondaryTextColor = viewModel.secondaryTextColor;
                    // read viewModel.tags
                    viewModelTags = viewModel.tags;
                }


                // read TextUtils.isEmpty(viewModel.secondaryText)
                viewModelSecondaryTextIsEmpty = TextUtils.isEmpty(viewModelSecondaryText);
            // Bits 0x8/0x4 and 0x20/0x10 record branch choices in the local copy only and are not
            // read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSecondaryTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(viewModel.secondaryText) ? View.VISIBLE : View.GONE
                viewModelSecondaryTextIsEmptyViewVISIBLEViewGONE = ((viewModelSecondaryTextIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(viewModel.secondaryText)
                viewModelSecondaryTextIsNotEmpty = !viewModelSecondaryTextIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSecondaryTextIsNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(viewModel.secondaryText) ? View.VISIBLE : View.GONE
                viewModelSecondaryTextIsNotEmptyViewVISIBLEViewGONE = ((viewModelSecondaryTextIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: secondaryText "3h" makes mboundView1 GONE and searchSortTime VISIBLE, and
        // updateGradient gets "3h" with the colour string and tags; a null or empty secondaryText
        // swaps both visibilities.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(viewModelSecondaryTextIsEmptyViewVISIBLEViewGONE);
            CommonBindingAdapters.loadImage(this.imageLeader, viewModelAvatar);
            TextViewBindingAdapter.setText(this.searchSortContent, viewModelHighlightedName);
            this.searchSortTime.setVisibility(viewModelSecondaryTextIsNotEmptyViewVISIBLEViewGONE);
            // Called on every pass, including when the time label is hidden, with whatever text,
            // colour and tags were read, which may be null.
            GradientDrawableUtil.updateGradient(this.searchSortTime, viewModelSecondaryText, viewModelSecondaryTextColor, viewModelTags);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(viewModel.secondaryText) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.secondaryText) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !TextUtils.isEmpty(viewModel.secondaryText) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(viewModel.secondaryText) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
