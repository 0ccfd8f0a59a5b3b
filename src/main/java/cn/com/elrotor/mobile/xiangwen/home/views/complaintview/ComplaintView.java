/*
 * List item view that inflates complaint_view with a BroadcastViewModel type, but leaves click
 * handling and data binding empty, so it only shows the static layout.
 */
package cn.com.elrotor.mobile.xiangwen.home.views.complaintview;

import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.databinding.ComplaintViewBinding;
import cn.com.elrotor.mobile.xiangwen.home.views.broadcastview.BroadcastViewModel;

public class ComplaintView extends BaseNewsListItemView<ComplaintViewBinding, BroadcastViewModel> {
    public ComplaintView(Context context) {
        super(context);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.complaint_view;
    }

    @Override
    public void onRootClick(View v) {

    }

    /**
     * Ignores the model, so the row never changes with its data.
     */
    @Override
    public void setDataToView(BroadcastViewModel newsListModel) {

    }
}
