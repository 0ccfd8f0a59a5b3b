/*
 * Binds a NewsDetailInfoViewModel to the banner bar. A focus flag from the model drives ivVideo,
 * and the model's Media supplies the avatar for ivCover and the account name for tvTitle.
 * setViewModel and the field-change callback set bits in mDirtyFlags, and invalidateAll sets a
 * third bit. executeBindings copies and clears those flags under the lock, then refreshes only the
 * views whose bits are set. The ObservableBoolean read from the model is registered as local field
 * 0, so its changes come back through onFieldChange.
 */
package cn.com.elrotor.mobile.xhnnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xhnnews.BR;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.detail.newsinfo.NewsDetailInfoViewModel;

public class BannerBarBindingImpl extends BannerBarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 3 (ivCover, tvTitle, ivVideo) are not in this id table; they are the views
        // with expressions, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.fl_tts, 5);
        sViewsWithIds.put(R.id.iv_tts, 6);
        sViewsWithIds.put(R.id.lottie_tts, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.ll_top_media, 9);
        sViewsWithIds.put(R.id.ll_video_open, 10);
    }

    public BannerBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root at 0, the three bound views at 1 to 3, and the seven ids at 4 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BannerBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which holds the ObservableBoolean registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[2]
            );
        // The four tags are cleared before setRootTag stores this binding on root.
        this.ivVideo.setTag(null);
        this.ivCover.setTag(null);
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no source of its own, but it falls inside both masks used in
                // executeBindings (0x7 and 0x6), so a full invalidate refreshes every bound view.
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
        // Only BR.viewModel is taken; any other id returns false so the caller knows it was
        // ignored. A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((NewsDetailInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsDetailInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both 0x7 and 0x6, so a new model refreshes all three bound
            // views.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean from executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMainPageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMainPageVisible(androidx.databinding.ObservableBoolean ViewModelMainPageVisible, int fieldId) {
        // Only a whole-object change (BR.ALL) sets bit 0x1; other field ids return false. Bit 0x1
        // is inside 0x7 but not 0x6, so dirty 0x1 gives 0x1 & 0x6 = 0 and only ivVideo refreshes.
        if (fieldId == BR.ALL) {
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
            // Copying and zeroing under the lock means a change that lands during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elrotor.mobile.xhnnews.detail.newsinfo.NewsDetailInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelMainPageVisible = null;
        boolean viewModelMainPageVisibleGet = false;
        cn.com.elrotor.mobile.common.api.zimeitihao.Media viewModelMedia = null;
        java.lang.String viewModelMediaAccountName = null;
        java.lang.String viewModelMediaAvatar = null;

        // Any of the three bits forces the focus value to be reread; with a null model it stays
        // false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mainPageVisible
                    viewModelMainPageVisible = viewModel.mediaFocused;
                }
                // Runs even when the value is null, so slot 0 follows the current model's object;
                // after a model swap, the previous ObservableBoolean no longer marks this binding
                // dirty.
                updateRegistration(0, viewModelMainPageVisible);

                if (viewModelMainPageVisible != null) {
                    // read viewModel.mainPageVisible.get()
                    viewModelMainPageVisibleGet = viewModelMainPageVisible.get();
                }
            // Media is read only for bits 0x2 or 0x4; a focus change alone (0x1) skips it and
            // leaves the avatar and title as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.media
                        viewModelMedia = viewModel.media;
                    }

                    // A null model or media leaves both strings null, and they are passed to the
                    // adapters as they are.
                    if (viewModelMedia != null) {
                        // read viewModel.media.accountName and viewModel.media.avatar
                        viewModelMediaAccountName = viewModelMedia.getAccount_name();
                        viewModelMediaAvatar = viewModelMedia.getAvatar();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Views are updated only after every value is read, using the same masks as the read
            // phase.
            cn.com.elrotor.mobile.xhnnews.detail.newsinfo.NewsInfoBindingAdapter.setMediaFocus(this.ivVideo, viewModelMainPageVisibleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the avatar URL into ivCover through the shared adapter, then sets the account
            // name as the title text.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadXhnhCircleImage(this.ivCover, viewModelMediaAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelMediaAccountName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mainPageVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
