/*
 * Binds a WitnessVideoViewModel to a search-result user row, pushing its avatar URL into an image
 * view and its nickname into a text view. The constructor pulls four views out of the inflated
 * layout by slot, clears their binding tags and then calls invalidateAll so a first pass runs.
 * setVariable and setViewModel set dirty bit 0x1 and schedule a rebind. executeBindings takes and
 * clears the dirty bits under the lock, then writes both views whenever bit 0x1 or 0x2 is set. The
 * list_sub_line view is only located; nothing here binds it.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnmedia.BR;
import cn.com.elrotor.mobile.xhnmedia.R;

public class ListItemWitnessSearchResultUserBindingImpl extends ListItemWitnessSearchResultUserBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts R.id.list_sub_line in slot 3. The views in slots 0–2 are found through
        // their layout binding tags, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_sub_line, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ListItemWitnessSearchResultUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, so slots 0 through 3 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemWitnessSearchResultUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags leaves View tags free for other code once the views are
        // mapped.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced. 0x2 lies inside
                // the 0x3 mask in executeBindings, so the next pass rebinds both views.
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
        // Only BR.item is accepted and it goes to setViewModel. For any other id the method
        // returns false so the caller knows nothing was applied. A value of the wrong type makes
        // the cast throw.
        if (BR.item == variableId) {
            setViewModel((cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observables are ever registered
        // and a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A setViewModel that arrives while
            // binding is in progress sets fresh bits and triggers another pass, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarViewImageUrl = null;
        java.lang.String nameViewAvatarUrl = null;
        cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, and null is what the two adapters
                // receive.
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    avatarViewImageUrl = viewModel.avatarUrl;
                    // read viewModel.nickname
                    nameViewAvatarUrl = viewModel.nickname;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImageWithoutPrefix(this.avatarView, avatarViewImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameViewAvatarUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
