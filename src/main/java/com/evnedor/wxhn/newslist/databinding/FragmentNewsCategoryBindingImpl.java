/*
 * Concrete binding for the news category layout. The constructor maps six views, one root
 * FrameLayout plus five children found by id, and wraps the ViewStub in a ViewStubProxy linked
 * back to this binding. No variables are bound, so a binding pass only clears the single dirty
 * bit. Once the stub has been inflated, the pass also runs the stub's own pending bindings.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.com.elrotor.mobile.common.views.ChildSwipeDisabledViewPager;

import com.evnedor.wxhn.newslist.R;

public class FragmentNewsCategoryBindingImpl extends FragmentNewsCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array from mapBindings; slot 0 is the root, so
        // the indices run 1 to 5 and the array size is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_fragment, 1);
        sViewsWithIds.put(R.id.tag_layout, 2);
        sViewsWithIds.put(R.id.witness_tag_list, 3);
        sViewsWithIds.put(R.id.fragment_indicaor_viewpager, 4);
        sViewsWithIds.put(R.id.news_list_webview, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentNewsCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewsCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ChildSwipeDisabledViewPager) bindings[4]
            , (LinearLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (HorizontalScrollView) bindings[2]
            , (RadioGroup) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking the proxy to this binding means a binding created when the stub inflates is
        // attached to this one.
        this.newsListWebview.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so invalidating just sets it.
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
        // No variable is stored here; the method returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared without being read, because this binding has no views of its own
            // to update.
            mDirtyFlags = 0;
        }
        // the stub only has a binding once it has been inflated
        if (newsListWebview.getBinding() != null) {
            executeBindingsOn(newsListWebview.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
