/*
 * Binds the content theme item layout. mapBindings collects the root LinearLayout and four child
 * views found by id into a fixed array, and the constructor passes the child views to its
 * superclass as typed fields. A dirty flag records whether a rebind is pending. No values are
 * bound, so executeBindings only clears that flag.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.base.widget.VocTextView;

import com.evnedor.wxhn.newslist.R;

public class ContentThemeItemLayoutBindingImpl extends ContentThemeItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flags, non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with a slot in the array that mapBindings fills. Slot 0 is kept for
        // the root LinearLayout, so tv_title lands in slot 1 and im_thumb in slot 4.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.im_bg, 3);
        sViewsWithIds.put(R.id.im_thumb, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty, then schedules executeBindings, which resets the flag to
            // zero. The lock keeps this write from racing with hasPendingBindings reading the flag
            // on another thread.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id or value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public ContentThemeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ContentThemeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 3, 4, 2, 1. Swapping any of them hands a view to
        // the wrong field or fails the ImageView/VocTextView cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (VocTextView) bindings[2]
            , (VocTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root carried so that mapBindings could locate it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Leaves one rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    }
