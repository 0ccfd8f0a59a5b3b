/*
 * Typed holder for the comment list item layout. It exposes 28 views: image views, linear layouts,
 * text views, two view flippers, an expandable text view and a nine-grid container. Its static
 * factories inflate item_comment or bind an existing view, with the component-less overloads
 * supplying DataBindingUtil's default component. The fields are filled once by the constructor,
 * from views the subclass casts out of its bindings array. After that they never change for the
 * life of the binding.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.views.ExpandableTextViewV2;
import cn.com.elrotor.mobile.common.views.ninegrid.CommentNineGridLayout;

public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * Each view field here is final and marked non-null, and is assigned exactly once in the
   * constructor.
   */
  @NonNull
  public final ImageView commentDelete;

  @NonNull
  public final LinearLayout commentLikeLayout;

  @NonNull
  public final ViewFlipper commentLikeVf;

  @NonNull
  public final LinearLayout commentLocationLl;

  @NonNull
  public final VocTextView commentLocationTv;

  @NonNull
  public final ImageView commentReply;

  /**
   * An ExpandableTextViewV2 from the common views package, not a plain TextView.
   */
  @NonNull
  public final ExpandableTextViewV2 content;

  @NonNull
  public final ImageView imJrlp;

  @NonNull
  public final VocTextView itemCommentTitle;

  @NonNull
  public final LinearLayout itemCommentTitleLayout;

  @NonNull
  public final ImageView ivUserBadge;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View lineOriginalView;

  @NonNull
  public final View listItemLine;

  @NonNull
  public final LinearLayout llCommentItem;

  @NonNull
  public final VocTextView lvItemAddTime;

  @NonNull
  public final ImageView lvItemImg;

  @NonNull
  public final VocTextView lvItemLikesCount;

  @NonNull
  public final VocTextView lvItemLocation;

  @NonNull
  public final VocTextView lvItemUserName;

  /**
   * A CommentNineGridLayout from the ninegrid views package.
   */
  @NonNull
  public final CommentNineGridLayout mNineGridLayout;

  @NonNull
  public final LinearLayout replyContentLl;

  @NonNull
  public final LinearLayout replyLl;

  @NonNull
  public final LinearLayout replyMoreLl;

  @NonNull
  public final VocTextView replyMoreTv;

  @NonNull
  public final LinearLayout replyZanRl;

  @NonNull
  public final VocTextView tvUserMark;

  /**
   * A second ViewFlipper, separate from commentLikeVf. It likewise shows one child at a time.
   */
  @NonNull
  public final ViewFlipper vfCommentRelpyDel;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass passes its casts in
   * exactly this order, so adding a view means updating this list, the assignments and the
   * subclass call together. A mismatch of same-typed views would compile and wire the wrong view.
   */
  public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentDelete, LinearLayout commentLikeLayout, ViewFlipper commentLikeVf,
      LinearLayout commentLocationLl, VocTextView commentLocationTv, ImageView commentReply,
      ExpandableTextViewV2 content, ImageView imJrlp, VocTextView itemCommentTitle,
      LinearLayout itemCommentTitleLayout, ImageView ivUserBadge, LinearLayout layoutComment,
      View lineOriginalView, View listItemLine, LinearLayout llCommentItem,
      VocTextView lvItemAddTime, ImageView lvItemImg, VocTextView lvItemLikesCount,
      VocTextView lvItemLocation, VocTextView lvItemUserName, CommentNineGridLayout mNineGridLayout,
      LinearLayout replyContentLl, LinearLayout replyLl, LinearLayout replyMoreLl,
      VocTextView replyMoreTv, LinearLayout replyZanRl, VocTextView tvUserMark,
      ViewFlipper vfCommentRelpyDel) {
    // The base class receives the component, the root view and the observed-field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDelete = commentDelete;
    this.commentLikeLayout = commentLikeLayout;
    this.commentLikeVf = commentLikeVf;
    this.commentLocationLl = commentLocationLl;
    this.commentLocationTv = commentLocationTv;
    this.commentReply = commentReply;
    this.content = content;
    this.imJrlp = imJrlp;
    this.itemCommentTitle = itemCommentTitle;
    this.itemCommentTitleLayout = itemCommentTitleLayout;
    this.ivUserBadge = ivUserBadge;
    this.layoutComment = layoutComment;
    this.lineOriginalView = lineOriginalView;
    this.listItemLine = listItemLine;
    this.llCommentItem = llCommentItem;
    this.lvItemAddTime = lvItemAddTime;
    this.lvItemImg = lvItemImg;
    this.lvItemLikesCount = lvItemLikesCount;
    this.lvItemLocation = lvItemLocation;
    this.lvItemUserName = lvItemUserName;
    this.mNineGridLayout = mNineGridLayout;
    this.replyContentLl = replyContentLl;
    this.replyLl = replyLl;
    this.replyMoreLl = replyMoreLl;
    this.replyMoreTv = replyMoreTv;
    this.replyZanRl = replyZanRl;
    this.tvUserMark = tvUserMark;
    this.vfCommentRelpyDel = vfCommentRelpyDel;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the default component and a null parent, so the inflated comment item is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates the item_comment resource without a parent. attachToRoot is false, so the root's
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Lets the caller supply a parent, whose layout params shape the root, and choose whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Forwards the parent and attach choice unchanged together with the item_comment resource id.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  public static ItemCommentBinding bind(@NonNull final View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Passes item_comment as the layout id so the matching binding class is created for the view.
    // The cast narrows the result.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
