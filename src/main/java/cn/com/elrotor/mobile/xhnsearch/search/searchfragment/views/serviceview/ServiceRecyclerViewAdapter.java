/*
 * Supplies the service grid with rows: only view creation is overridden, and everything else is
 * inherited from BaseRecyclerViewAdapter.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.elrotor.mobile.base.recyclerview.BaseRecyclerViewAdapter;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.serviceitemview.ServiceItemView;

import org.jetbrains.annotations.NotNull;

public class ServiceRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    @Override
    @NonNull
    public @NotNull
    BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
       // viewType is ignored, so every row is a fresh ServiceItemView built with the parent's
       // context.
       return   new BaseViewHolder(new ServiceItemView(parent.getContext()));
    }


}
