/*
 * Builds editor item rows. Every view type gets a BaseViewHolder around a new MainEditorItemView.
 */
package cn.com.elrotor.mobile.common.commonview.editorview.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.elrotor.mobile.base.recyclerview.BaseRecyclerViewAdapter;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;

public class MainEditorRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows are the same kind.
        return new BaseViewHolder(new MainEditorItemView(parent.getContext()));
    }
}
