/*
 * RecyclerView adapter for a mixed comment list. getItemViewType maps each item's runtime class to
 * one of four view-type constants, onCreateViewHolder builds the matching view inside a
 * BaseViewHolder, and onBindViewHolder hands the item at that position to the holder's bind
 * method. The configuration fields are read only when comment rows are created, so they must hold
 * their final values before the first comment row is built.
 */
package cn.com.elrotor.mobile.common.commonview.comment.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel;
import cn.com.elrotor.mobile.base.recyclerview.BaseRecyclerViewAdapter;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.commonview.comment.view.Comment;
import cn.com.elrotor.mobile.common.commonview.comment.view.CommentItemView;
import cn.com.elrotor.mobile.common.commonview.editorview.EditorView;
import cn.com.elrotor.mobile.common.commonview.editorview.EditorViewModel;
import cn.com.elrotor.mobile.common.commonview.endview.EndView;
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel;
import cn.com.elrotor.mobile.common.commonview.titlelableview.TitleLabelView;
import cn.com.elrotor.mobile.common.commonview.titlelableview.TitleLabelViewModel;

import java.util.List;

public class CommentAdapter extends BaseRecyclerViewAdapter {
    public final static int VIEW_TYPE_COMMENT = 0x1;
    public final static int VIEW_TYPE_TITLE_LABEL = 0x2;
    public final static int VIEW_TYPE_EDITOR = 0x3;
    public final static int VIEW_TYPE_END = 0x4;
    public boolean isEditable = true;
    public String sourceId = "";
    public boolean allowReply = false;
    public int commentMode = 1;
    public String extraText = "";
    public CommentAdapter(int commentMode, boolean isEditable, String sourceId) {
        this.commentMode = commentMode;
        this.isEditable = isEditable;
        this.sourceId = sourceId;
    }

    public CommentAdapter(int commentMode, boolean isEditable, String sourceId, String extraText) {
        this.commentMode = commentMode;
        this.isEditable = isEditable;
        this.sourceId = sourceId;
        this.extraText = extraText;
    }

    /**
     * Leaves commentMode at 1 and sourceId and extraText empty; this is the only constructor that
     * sets allowReply.
     */
    public CommentAdapter(boolean allowReply, boolean isEditable) {
        this.allowReply = allowReply;
        this.isEditable = isEditable;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached to a RecyclerView before
        // setItems is ever called.
        if (mItems != null && mItems.size() > 0) {
            return mItems.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // An item of any class other than these four models gets view type 0, which matches no
        // case in onCreateViewHolder.
        if (mItems.get(position) instanceof Comment) {
            return VIEW_TYPE_COMMENT;
        } else if (mItems.get(position) instanceof TitleLabelViewModel) {
            return VIEW_TYPE_TITLE_LABEL;
        } else if (mItems.get(position) instanceof EditorViewModel) {
            return VIEW_TYPE_EDITOR;
        }
        else if (mItems.get(position) instanceof EndViewModel) {
            return VIEW_TYPE_END;
        }
        return 0;
    }

    @Override
    public void setItems(List<BaseComposableModel> items) {
        // Keeps the caller's list itself, not a copy, so later changes to that list appear after
        // the next notify call; notifyDataSetChanged rebinds every row.
        mItems = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_COMMENT: {
                // The configuration fields are passed in at construction, so changing them
                // afterwards affects only comment rows created later.
                CommentItemView commentItemView = new CommentItemView(parent.getContext(), isEditable, sourceId, commentMode, allowReply, extraText);
                viewHolder = new BaseViewHolder(commentItemView);
                break;
            }
            case VIEW_TYPE_TITLE_LABEL: {
                TitleLabelView composableView = new TitleLabelView(parent.getContext());
                viewHolder = new BaseViewHolder(composableView);
                break;
            }
            case VIEW_TYPE_EDITOR: {
                EditorView composableView = new EditorView(parent.getContext(), false);
                viewHolder = new BaseViewHolder(composableView);
                break;
            }
            case VIEW_TYPE_END: {
                // RecyclerView.LayoutParams make the end marker span the full list width at its
                // content height. The break after this case's closing brace still ends the case.
                RecyclerView.LayoutParams linearLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                EndView endView = new EndView(parent.getContext());
                endView.setLayoutParams(linearLayoutParams);
                viewHolder = new BaseViewHolder(endView);
            }
            break;
        }
        // Each created holder is also recorded in the inherited viewHolders list. A view type
        // outside the four constants leaves viewHolder null, so nothing is recorded.
        if (viewHolder != null) {
            viewHolders.add(viewHolder);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Skips binding, instead of throwing, when the list is null or the position lies past its
        // end.
        if (mItems != null && position < mItems.size() && holder != null) {
            holder.bind(mItems.get(position));
        }
    }
}
