/*
 * Feeds one page of the list card: a vertical list whose rows are all TitleCommentView instances.
 * Each row is bound to the view model at its position through BaseViewHolder.bind.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.listcard;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;

import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel;

import java.util.ArrayList;
import java.util.List;

public class CardListRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int VIEW_TYPE_TITLE = -1;
    /**
     * Filled by copying in the constructor, so later edits to the caller's list, such as the
     * subList views ListCardView passes, do not change this adapter.
     */
    private List<BaseViewModel> items = new ArrayList<>();

    public CardListRecyclerViewAdapter(List<BaseViewModel> data) {
        items.addAll(data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Positions past the end are skipped without binding.
        if (items != null && position < items.size()) {
            holder.bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows span the parent's full width and take their content's height.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        if (items != null && items.size() > 0) {
            if (viewType == VIEW_TYPE_TITLE) {
                TitleCommentView titlerCommentView = new TitleCommentView(parent.getContext());
                titlerCommentView.setLayoutParams(params);
                return new BaseViewHolder(titlerCommentView);
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return VIEW_TYPE_TITLE, so every position asks onCreateViewHolder for a
        // TitleCommentView row.
        if (items.get(position) instanceof BigPictureViewModel) {
            return VIEW_TYPE_TITLE;
        }
        return VIEW_TYPE_TITLE;
    }

}
