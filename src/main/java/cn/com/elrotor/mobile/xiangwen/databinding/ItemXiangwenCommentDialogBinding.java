/*
 * Wraps the item_xiangwen_comment_dialog layout so callers reach its root LinearLayout and nine
 * child views through final fields instead of repeated lookups. A caller either inflates the
 * layout through one of the inflate overloads, both of which end in bind, or passes an already
 * inflated root to bind directly. bind resolves every child by ID before building the object, so a
 * returned instance never has a null field. A layout lacking any of the IDs fails at bind time
 * rather than at first use.
 */
package cn.com.elrotor.mobile.xiangwen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xiangwen.R;

public final class ItemXiangwenCommentDialogBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VocButton btnOk;

  @NonNull
  public final NoCopyCutShareEditText editContent;

  @NonNull
  public final LinearLayout emojiCursor;

  @NonNull
  public final ViewPager emojiViewpage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final VocTextView textNum;

  @NonNull
  public final VocTextView textNumBase;

  /**
   * Stores the views exactly as passed, with no null checks of its own; the non-null guarantee
   * comes from bind, which checks every view before calling this.
   */
  public ItemXiangwenCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull VocButton btnOk, @NonNull NoCopyCutShareEditText editContent,
      @NonNull LinearLayout emojiCursor, @NonNull ViewPager emojiViewpage,
      @NonNull ImageView ivClose, @NonNull ImageView ivEmoji, @NonNull LinearLayout llEmoji,
      @NonNull VocTextView textNum, @NonNull VocTextView textNumBase) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editContent = editContent;
    this.emojiCursor = emojiCursor;
    this.emojiViewpage = emojiViewpage;
    this.ivClose = ivClose;
    this.ivEmoji = ivEmoji;
    this.llEmoji = llEmoji;
    this.textNum = textNum;
    this.textNumBase = textNumBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiangwenCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is returned detached and its XML layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiangwenCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view by hand afterwards, so bind
    // receives the layout's own root rather than the parent; with attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_xiangwen_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiangwenCommentDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the ID that was being looked up when it failed.
    missingId: {
      id = R.id.btn_ok;
      VocButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_content;
      NoCopyCutShareEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.emoji_cursor;
      LinearLayout emojiCursor = ViewBindings.findChildViewById(rootView, id);
      if (emojiCursor == null) {
        break missingId;
      }

      id = R.id.emoji_viewpage;
      ViewPager emojiViewpage = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewpage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ll_emoji;
      LinearLayout llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.text_num;
      VocTextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_num_base;
      VocTextView textNumBase = ViewBindings.findChildViewById(rootView, id);
      if (textNumBase == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ItemXiangwenCommentDialogBinding((LinearLayout) rootView, btnOk, editContent,
          emojiCursor, emojiViewpage, ivClose, ivEmoji, llEmoji, textNum, textNumBase);
    }
    // Turns the numeric ID into its full resource name, so a missing btn_ok is reported by name
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
