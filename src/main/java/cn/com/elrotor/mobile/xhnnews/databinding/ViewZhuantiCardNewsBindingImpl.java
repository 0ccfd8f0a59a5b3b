/*
 * Concrete binding for view_zhuanti_card_news that copies fields of the view model's newsItem into
 * the card's views. setViewModel stores the model and sets flag 0, invalidateAll sets flag 1, and
 * executeBindings atomically takes and clears the flags and, when either flag is set, reads the
 * item and pushes its values through the binding adapters. A null model or a null item leaves
 * every value null, with the count unboxed to 0.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnnews.BR;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.detail.zhuanticard.ZhuantiCardNewsViewModel;

public class ViewZhuantiCardNewsBindingImpl extends ViewZhuantiCardNewsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps bottom_line to slot 5; the other views are found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final VocTextView titleView;
    @NonNull
    public final VocTextView dateView;
    @NonNull
    public final VocTextView sourceView;

    public ViewZhuantiCardNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 to 3 the text views, 4 the image and 5 the bottom line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewZhuantiCardNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 5 and the image in slot 4 go to the parent, which stores them as
        // bottomLine and image.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Views with bound expressions lose their binding tags here; bottomLine keeps its tag
        // because it is found by id.
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (VocTextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView = (VocTextView) bindings[2];
        this.dateView.setTag(null);
        this.sourceView = (VocTextView) bindings[3];
        this.sourceView.setTag(null);
        setRootTag(root);
        // Sets flag 1, so the first pass runs even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flags with flag 1 alone, which still satisfies the 0x3
                // check in executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ZhuantiCardNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZhuantiCardNewsViewModel ViewModel) {
        // Set before the flag so the pass that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in flag 0: after construction the flags are 0x2, and this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable viewModel property before the views refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy of the flags and clearing them under the lock means a setViewModel
            // call during this pass sets fresh flags and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSource = null;
        long viewModelSayCount = 0;
        // Read once into a local so the whole pass uses one model even if it is replaced
        // meanwhile.
        cn.com.elrotor.mobile.xhnnews.detail.zhuanticard.ZhuantiCardNewsViewModel viewModel = mViewModel;
        java.lang.Long viewModelSayCountJavaLangObjectNull = null;

        // 0x3 matches flag 0 (new model) or flag 1 (full rebind); the flags are only 0 after an
        // earlier pass with no change since.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips every read, so the text views get null and the count stays 0
                // after unboxing.
                if (viewModel != null) {
                    // read viewModel.newsItem
                    cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem viewModelNewsItem = viewModel.newsItem;


                    // A null item likewise leaves date, title and source null and the count
                    // unboxed to 0.
                    if (viewModelNewsItem != null) {
                        // read viewModel.newsItem.date
                        viewModelDate = viewModelNewsItem.date;
                        // read viewModel.newsItem.sayCount
                        viewModelSayCountJavaLangObjectNull = viewModelNewsItem.sayCount;
                        // read viewModel.newsItem.title
                        viewModelTitle = viewModelNewsItem.title;
                        // read viewModel.newsItem.source
                        viewModelSource = viewModelNewsItem.source;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newsItem.sayCount)
                viewModelSayCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSayCountJavaLangObjectNull);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The values gathered above, null or not, are pushed to the views through these
            // binding adapters, with the unboxed count going to setCountText.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.image, viewModelSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelDate);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.setCountText(this.sourceView, viewModelSayCount, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
