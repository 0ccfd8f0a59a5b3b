/*
 * Feeds a RecyclerView from a list of BaseViewModel items. Each XiangWenCommentViewModel becomes a
 * XiangWenCommentView wrapped in a BaseViewHolder, and binding hands the item at that position to
 * the holder. setItems replaces the whole list and redraws every row.
 */
package cn.com.elrotor.mobile.xiangwen.comment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.basicdata.comment.XiangWenCommentViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xiangwen.comment.view.XiangWenCommentView;

import java.util.ArrayList;
import java.util.List;

public class XiangWenCommentAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_COMMENT = 1;

    public List<BaseViewModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a null passed to setItems shows zero rows.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only comment view models get VIEW_TYPE_COMMENT; any other item type gets -1.
        if (items.get(position) instanceof XiangWenCommentViewModel) {
            return VIEW_TYPE_COMMENT;
        }
        return -1;
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row.
     */
    public void setItems(List<BaseViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_COMMENT) {
            return new BaseViewHolder(new XiangWenCommentView(parent.getContext()));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Skips binding when the list is null, the position is past its end, or no holder was
        // created.
        if (items == null || position >= items.size() || holder == null) {
            return;
        }
        holder.bind(items.get(position));
    }
}
