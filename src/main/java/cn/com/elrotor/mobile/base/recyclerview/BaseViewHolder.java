package cn.com.elrotor.mobile.base.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.IView;

/**
 * Holder of one list item view; bind hands the item to the view when it is an {@link IView}.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public void bind(Object item) {
        if (itemView instanceof IView) {
            ((IView<Object>) itemView).setData(item);
        }
    }

    public View getView() {
        return itemView;
    }

    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }
}
