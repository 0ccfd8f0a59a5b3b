/*
 * Custom view that inflates the summary_view layout and hands its SummaryViewModel to the
 * generated data binding, which fills the layout; clicks on the root do nothing.
 */
package cn.com.elrotor.mobile.xiangwen.home.views.summaryview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.databinding.SummaryViewBinding;

public class SummaryView extends BaseCustomView<SummaryViewBinding, SummaryViewModel> {
    public SummaryView (@NonNull Context context) {
        super(context);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.summary_view;
    }

    @Override
    public void setDataToView(SummaryViewModel data) {
        // Each call replaces the bound model, so the view shows whichever SummaryViewModel was
        // passed last.
        dataBinding.setViewModel(data);
    }

    @Override
    public void onRootClick(View root) {

    }
}
