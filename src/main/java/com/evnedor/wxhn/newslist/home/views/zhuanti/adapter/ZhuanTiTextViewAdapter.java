/*
 * Feeds a RecyclerView with ZhuantiTextViewModel rows, each shown by a ZhuantiTextView wrapped in
 * a BaseViewHolder. The models list is the only state: getItemCount reads its size,
 * onCreateViewHolder reads its first entry, and onBindViewHolder passes the entry at each position
 * to holder.bind. updateModels replaces the list and redraws every row.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;

import com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel.ZhuantiTextView;
import com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel.ZhuantiTextViewModel;

import java.util.ArrayList;
import java.util.List;

public class ZhuanTiTextViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<ZhuantiTextViewModel> models;

    public ZhuanTiTextViewAdapter(List<ZhuantiTextViewModel> models) {
        this.models = models;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows until data arrives.
        if(models == null || models.size() <= 0) return 0;
        return models.size();
    }

    public void updateModels(List<ZhuantiTextViewModel> models) {
        // The first list is adopted by reference; later lists are copied into a fresh ArrayList,
        // so changes the caller then makes to them don't reach the adapter.
        if(this.models == null) {
            this.models = models;
        }else {
            this.models = new ArrayList<>();
            this.models.addAll(models);
        }

        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        BaseCustomView view = null;

        if (models != null && models.size() > 0) {
            // Only the first model's isShouCang is read, and it goes to every view created, so all
            // rows share that one setting.
            boolean isShouCang = models.get(0).isShouCang;
            view = new ZhuantiTextView(parent.getContext(), isShouCang);
        }else {
            return null;
        }

        view.setLayoutParams(layoutParams);

        BaseViewHolder holder = new BaseViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(models.get(position));
    }
}
