/*
 * Binds a RecommendViewModel to a recommend row: a thumbnail image, a title passed along with the
 * search keyword, a source label and a publish time. The constructors collect the row's views into
 * a seven-slot array, hand the views with no binding expression to the superclass, and end with
 * invalidateAll so that the first pass fills every view. setVariable and setViewModel set a dirty
 * flag and request a rebind. executeBindings later takes and clears the flags under the object's
 * lock and copies the values into the views. Flag 0x1 means the view-model changed and flag 0x2
 * means a full refresh; either one runs the whole pass.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnsearch.BR;
import cn.com.elrotor.mobile.xhnsearch.R;

public class SearchRecommendViewBindingImpl extends SearchRecommendViewBinding {

    /**
     * Stays null because this layout pulls in no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views that carry no binding expression; slots 0 to 4
        // hold the root and the bound views, so these two take 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_sub_line, 5);
        sViewsWithIds.put(R.id.news_list_normal_cardview, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SearchRecommendViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven slots, one per indexed view, which the
        // three-argument constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SearchRecommendViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is watched, which is why onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[3]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried for slot mapping, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.sourceText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Schedules the first pass; without it no view would show data until a view-model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of ORing it in; this still passes the 0x3 mask in executeBindings,
        // so a pending 0x1 loses nothing.
        synchronized(this) {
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
        // Only viewModelId is accepted and any other id returns false without touching state; a
        // wrong object type for that id makes the cast throw ClassCastException.
        if (BR.viewModelId == variableId) {
            setViewModel((cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.recommendview.RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.recommendview.RecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending full refresh: 0x2 | 0x1 = 0x3, which still passes the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means a setViewModel call during the pass sets a
        // fresh flag and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.recommendview.RecommendViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelClassName = null;
        java.lang.String viewModelPublishTime = null;
        java.lang.String viewModelKeyword = null;
        cn.com.elrotor.mobile.xhnsearch.api.beans.Recommend viewModelRecommend = null;
        java.lang.String viewModelPic = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view-model leaves every local null, so the image and text adapters are
                // still called, with null.
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                    // read viewModel.recommend
                    viewModelRecommend = viewModel.recommend;
                }


                // With recommend null, only the keyword can be non-null. For example, keyword
                // "abc" with no recommend sends a null title and "abc" to bindChannelName, and
                // null to the other three views.
                if (viewModelRecommend != null) {
                    // read viewModel.recommend.pic
                    viewModelPic = viewModelRecommend.pic;
                    // read viewModel.recommend.publishTime
                    viewModelPublishTime = viewModelRecommend.publishTime;
                    // read viewModel.recommend.title
                    viewModelTitle = viewModelRecommend.title;
                    // read viewModel.recommend.className
                    viewModelClassName = viewModelRecommend.className;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.thumbnail, viewModelPic);
            // The title goes through ServiceItemView's adapter together with the view-model's
            // keyword instead of a plain setText.
            cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.serviceitemview.ServiceItemView.bindChannelName(this.titleText, viewModelTitle, viewModelKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, viewModelClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelPublishTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
