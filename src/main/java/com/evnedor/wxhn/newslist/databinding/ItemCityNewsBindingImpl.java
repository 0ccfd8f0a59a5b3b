/*
 * Fills the city news item from a Hot24NewsNormalViewModel. setViewModel stores the model, raises
 * bit 0x2 and requests a rebind. executeBindings then copies and clears the flags under the lock
 * and reads newsViewModel, nameSpan and isShowBottomLine. From these it sets the city name text,
 * the visibility of the info layout, divider and line, and the model of the included bottom
 * binding. That nested binding is tracked as local field 0, gets the same lifecycle owner, and is
 * invalidated, checked and executed along with this one.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.hot24newsviews.Hot24NewsNormalViewModel;
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel;

public class ItemCityNewsBindingImpl extends ItemCityNewsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 2 holds an include of news_list_item_common_bottom_view, whose
        // binding goes into slot 6. The ids below fill slots 7 to 12. Slots 0 to 5 are found by
        // binding tags, which is why the constructor clears those tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[] {"news_list_item_common_bottom_view"},
            new int[] {6}, new int[] {R.layout.news_list_item_common_bottom_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cityview_top_layout, 7);
        sViewsWithIds.put(R.id.city_location_tv, 8);
        sViewsWithIds.put(R.id.left_line_layout, 9);
        sViewsWithIds.put(R.id.left_topline, 10);
        sViewsWithIds.put(R.id.city_dots, 11);
        sViewsWithIds.put(R.id.city_location_dots, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View lineView;

    public ItemCityNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings create the nested bottom binding in slot 6 along with
        // the views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemCityNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included bottom binding.
        super(bindingComponent, root, 1
            , (NewsListItemCommonBottomViewBinding) bindings[6]
            , (VocTextView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (VocTextView) bindings[8]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (View) bindings[1]
            , (LinearLayout) bindings[9]
            , (View) bindings[10]
            , (LinearLayout) bindings[2]
            );
        // setContainedBinding links the included binding to this one, so rebinds it requests go
        // through this binding.
        setContainedBinding(this.bottomViewBinding);
        this.cityNameText.setTag(null);
        this.cityInfoLayout.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (View) bindings[4];
        this.lineView.setTag(null);
        this.leftContainerLayout.setTag(null);
        setRootTag(root);
        // Starting with invalidateAll makes the first pass set every view even before any model is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests 0x6, so either this bit or a
                // new model (0x2) refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too; otherwise its views would keep stale values after
        // a full refresh.
        bottomViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers that wait for
        // bindings also wait for the bottom view.
        if (bottomViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((Hot24NewsNormalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Hot24NewsNormalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is raised under the lock because executeBindings reads and resets the flags
            // under the same lock.
            mDirtyFlags |= 0x2L;
        }
        // Notifying BR.viewModel lets anything observing this binding's bindable viewModel
        // property react to the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that LiveData observed in the included layout follows the
        // same lifecycle.
        bottomViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included bottom binding, so its change is routed to the
                // handler below.
                return onChangeBottomViewBinding((NewsListItemCommonBottomViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomViewBinding(NewsListItemCommonBottomViewBinding BottomViewBinding, int fieldId) {
        // Only a whole-object change (BR.ALL_INDEX) marks bit 0x1; other field ids return false
        // and request nothing.
        if (fieldId == BR.ALL_INDEX) {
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
            // Copying and zeroing the flags together means bits raised during this pass are kept
            // for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder viewModelDataNameSpan = null;
        NewsNormalViewModel viewModelData = null;
        Hot24NewsNormalViewModel viewModel = mViewModel;
        boolean viewModelIsShowBottomLine = false;
        boolean viewModelIsShowBottomLine1 = false;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is non-zero, so the model
        // is read. A flag value of just 0x1 skips this block, and only the nested binding is
        // executed below.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, data and nameSpan stay null and isShowBottomLine stays false.
                // The name text is then set to null, and the inverted flag becomes true.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.newsViewModel;
                    // read viewModel.isShowBottomLine
                    viewModelIsShowBottomLine = viewModel.isShowBottomLine;
                }

                // nameSpan is read only when the nested view model exists; otherwise the name text
                // is bound to null.
                if (viewModelData != null) {
                    // read viewModel.data.nameSpan
                    viewModelDataNameSpan = viewModelData.nameSpan;
                }

            // read !viewModel.isShowBottomLine
            viewModelIsShowBottomLine1 = !viewModelIsShowBottomLine;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The bottom binding gets the nested commonBottomViewModel, or null when there is no
            // nested model.
            this.bottomViewBinding.setViewModel(viewModelData != null ? viewModelData.commonBottomViewModel : null);
            TextViewBindingAdapter.setText(this.cityNameText, viewModelDataNameSpan);
            CommonBindingAdapters.setLayoutVisibility(this.cityInfoLayout, viewModelIsShowBottomLine);
            // The divider takes the inverted flag, so it always gets the opposite value of the
            // line view and info layout. For example, isShowBottomLine true gives the line and
            // info layout true and the divider false.
            CommonBindingAdapters.setAndroidVisibility(this.dividerView, viewModelIsShowBottomLine1);
            CommonBindingAdapters.setAndroidVisibility(this.lineView, viewModelIsShowBottomLine);
        }
        // Runs the included binding's pending work in this same pass, after its model has been set
        // above.
        executeBindingsOn(bottomViewBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
