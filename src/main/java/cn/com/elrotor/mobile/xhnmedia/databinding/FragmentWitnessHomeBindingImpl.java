/*
 * Concrete binding for fragment_witness_home that also owns the binding of an included channel tab
 * layout. mapBindings fills twelve slots: the root at 0, two bound views at 1 and 2, the include
 * at 3 and eight id-marked views at 4 to 11. Two dirty bits drive executeBindings, which sets one
 * view's visibility from ComposeBaseApplication.isChannelNine on a full rebind and then runs the
 * include's pending work. Lifecycle owner, invalidation and pending checks are passed on to the
 * include.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.base.tips.TipsContainer;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.databinding.ItemChannelTablayoutBinding;
import cn.com.elrotor.mobile.xhnmedia.BR;
import cn.com.elrotor.mobile.xhnmedia.witness.home.views.NestedScrollLayout;
import cn.com.elrotor.mobile.xhnmedia.witness.views.submitview.SubmitView;

public class FragmentWitnessHomeBindingImpl extends FragmentWitnessHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 12 slots. setIncludes says that inside the view at
        // slot 1 the layout item_channel_tablayout is included, and its binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"item_channel_tablayout"},
            new int[]{3},
            new int[]{R.layout.item_channel_tablayout});
        sViewsWithIds = new SparseIntArray();
        // Ids are written with the xhnmedia R in full because the imported R belongs to the common
        // module, which supplies item_channel_tablayout above.
        sViewsWithIds.put(cn.com.elrotor.mobile.xhnmedia.R.id.scrollview, 4);
        sViewsWithIds.put(cn.com.elrotor.mobile.xhnmedia.R.id.search_bar_ll, 5);
        sViewsWithIds.put(cn.com.elrotor.mobile.xhnmedia.R.id.personal_center, 6);
        sViewsWithIds.put(cn.com.elrotor.mobile.xhnmedia.R.id.search_bar, 7);
        sViewsWithIds.put(cn.com.elrotor.mobile.xhnmedia.R.id.order_id, 8);
        sViewsWithIds.put(cn.com.elrotor.mobile.xhnmedia.R.id.text_id, 9);
        sViewsWithIds.put(cn.com.elrotor.mobile.xhnmedia.R.id.mViewPager, 10);
        sViewsWithIds.put(cn.com.elrotor.mobile.xhnmedia.R.id.submitView, 11);
    }
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final View mboundView2;

    public FragmentWitnessHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentWitnessHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is local field 0, the id onFieldChange
        // switches on. Slot 3 arrives as a binding object rather than a view, so the cast order
        // must follow both sViewsWithIds and setIncludes.
        super(bindingComponent, root, 1
            , (TipsContainer) bindings[0]
            , (ViewPager) bindings[10]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[6]
            , (NestedScrollLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (SubmitView) bindings[11]
            , (ItemChannelTablayoutBinding) bindings[3]
            , (VocTextView) bindings[9]
            );
        this.tipsContainer.setTag(null);
        // Slots 1 and 2 are held only in this class; mboundView2 is the view whose visibility
        // executeBindings sets.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the container of the include, so a rebind the include requests goes
        // through this binding.
        setContainedBinding(this.channelTablayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        channelTablayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have work pending inside the include, so the include is asked
        // as well.
        if (channelTablayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        channelTablayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChannelTablayout((ItemChannelTablayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChannelTablayout(ItemChannelTablayoutBinding ChannelTablayout, int fieldId) {
        // BR._all means the whole included binding changed, which sets bit 0x1 and returns true.
        // Any other field id is ignored and returns false.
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
            // Flags are copied and cleared under the lock, so a change arriving mid-run sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidVisibilityChannelNine = false;
        // Example: after invalidateAll dirtyFlags is 0x2, so isChannelNine is read and applied to
        // mboundView2. If only the include changed, dirtyFlags is 0x1, both tests fail and the
        // visibility is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            androidVisibilityChannelNine = ComposeBaseApplication.isChannelNine;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CommonBindingAdapters.setAndroidVisibility(this.mboundView2, androidVisibilityChannelNine);
        }
        // Runs the include's pending bindings whatever the bits, so its views update in the same
        // pass as this binding.
        executeBindingsOn(channelTablayoutBinding);
    }
    // dirty flag: 0x1 when the included tab layout changes, 0x2 for a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
