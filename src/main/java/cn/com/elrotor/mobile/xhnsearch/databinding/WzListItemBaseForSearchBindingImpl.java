/*
 * Binds a ZWItemViewModel to a search list item and writes only its title and content text. The
 * other nine views are located and handed to the superclass but are never written here.
 * mapBindings fills twelve slots: 0 to 2 come from the root and the bound views, and 3 to 11 come
 * from the id table. setViewModel sets flag 0x1 and invalidateAll sets 0x2; executeBindings clears
 * both and rewrites the two texts.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnsearch.BR;
import cn.com.elrotor.mobile.xhnsearch.R;

public class WzListItemBaseForSearchBindingImpl extends WzListItemBaseForSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id, and their slot numbers 3 to 11 match
        // the superclass arguments below.
        sViewsWithIds.put(R.id.list_item_images_layout, 3);
        sViewsWithIds.put(R.id.xiangwen_list_item_cardview, 4);
        sViewsWithIds.put(R.id.xiangwen_list_item_thumb, 5);
        sViewsWithIds.put(R.id.xiangwen_list_item_cardview1, 6);
        sViewsWithIds.put(R.id.xiangwen_list_item_thumb1, 7);
        sViewsWithIds.put(R.id.xiangwen_list_item_cardview2, 8);
        sViewsWithIds.put(R.id.xiangwen_list_item_thumb2, 9);
        sViewsWithIds.put(R.id.item_date_and_type, 10);
        sViewsWithIds.put(R.id.xiangwen_list_item_status, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public WzListItemBaseForSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, cover the root, the two bound texts and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public WzListItemBaseForSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor, not slot order: slot 10 goes first as
        // itemDateAndType and slot 1 goes last as titleText.
        super(bindingComponent, root, 0
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two bound texts have their tags cleared; the id-mapped views are
        // left as found.
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2, which still triggers the full pass.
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
        if (BR.viewModelId == variableId) {
            // A non-matching object for viewModelId fails this cast; other ids are rejected with
            // false.
            setViewModel((cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview.ZWItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview.ZWItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2, so 0x2 | 0x1 = 0x3 still rebinds everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change events arrive
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means hasPendingBindings reports false once the
        // pass begins.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview.ZWItemViewModel viewModel = mViewModel;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Values come from getContent() and getTitle() rather than direct field reads; a
                // null view-model leaves both null.
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are rewritten together whenever either flag is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
