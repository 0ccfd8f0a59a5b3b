/*
 * Binds a comment-reply row by copying plain string fields of a CommentReplyViewModel into five
 * views the layout hands over by slot. setViewModel or invalidateAll raise a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * then reads userName, replyContent, avatar, content and time and writes them to the text views
 * and the image loader. The model's fields are read once per pass and are not observed, so edits
 * to the same model show only after setViewModel or invalidateAll.
 */
package cn.com.elrotor.mobile.xhnmessage.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.elrotor.mobile.base.widget.VocAppCompatTextView;
import cn.com.elrotor.mobile.xhnmessage.BR;

public class CommentReplyViewBindingImpl extends CommentReplyViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final VocAppCompatTextView contentView;
    @NonNull
    public final VocAppCompatTextView timeView;
    @NonNull
    public final VocAppCompatTextView nameView;
    @NonNull
    public final VocAppCompatTextView likeCountView;

    public CommentReplyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, which the next constructor reads as 0 the root
        // LinearLayout, 1 the image view given to the base class, and 2 to 5 the content, time,
        // name and like-count text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CommentReplyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        // Each view's tag is cleared once the view has been located.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[2];
        this.contentView.setTag(null);
        this.timeView = (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[3];
        this.timeView.setTag(null);
        this.nameView = (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[4];
        this.nameView.setTag(null);
        this.likeCountView = (cn.com.elrotor.mobile.base.widget.VocAppCompatTextView) bindings[5];
        this.likeCountView.setTag(null);
        // The binding is recorded on the root view first. invalidateAll then replaces the all-ones
        // initial flags with 0x2, and that bit alone fills every view on the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.com.elrotor.mobile.xhnmessage.mycomment.itemview.CommentReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.elrotor.mobile.xhnmessage.mycomment.itemview.CommentReplyViewModel ViewModel) {
        // The model is stored before bit 0x1 is raised, so the pass that sees the bit reads the
        // new model. A null model is allowed and empties every view on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A setViewModel that arrives
        // mid-pass raises a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelLikeCount = null;
        java.lang.String viewModelAvatarUrl = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTime = null;
        cn.com.elrotor.mobile.xhnmessage.mycomment.itemview.CommentReplyViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // likeCountView is fed from replyContent. With a null model all five locals stay
                // null, so each text view gets null text and loadImage gets a null url.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.userName;
                    // read viewModel.likeCount
                    viewModelLikeCount = viewModel.replyContent;
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatar;
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.imageView, viewModelAvatarUrl);
            TextViewBindingAdapter.setText(this.contentView, viewModelContent);
            TextViewBindingAdapter.setText(this.timeView, viewModelTime);
            TextViewBindingAdapter.setText(this.nameView, viewModelName);
            TextViewBindingAdapter.setText(this.likeCountView, viewModelLikeCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: invalidateAll
    flag mapping end*/
}
