/*
 * Shows an ActivityViewModel through the search_activity_view binding. A root click opens the
 * model's link through the SPIInstance URL service with the application instance. A click on
 * contentLayout posts a JumpToActivityEvent on RxBus instead.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.activityview;

import android.content.Context;
import android.view.View;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchActivityViewBinding;

public class ActivityView extends BaseCustomView<SearchActivityViewBinding,ActivityViewModel> {

    public ActivityView(Context context) {
        super(context, false);
    }

    @Override
    public void onRootClick(View view) {
        SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.instance, viewModel.link);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.search_activity_view;
    }

    @Override
    public void setDataToView(ActivityViewModel ActivityViewModel) {
        dataBinding.setActivityViewModel(ActivityViewModel);
        // Each bind sets a new listener, which replaces the previous one.
        dataBinding.contentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new JumpToActivityEvent());
            }
        });
        // Only status 1 shows the ongoing image; any other value, such as 0 or 2, shows the
        // stopped image.
        dataBinding.stateImage.setImageResource(ActivityViewModel.status == 1?R.mipmap.activity_ongoing :R.mipmap.activity_stopped);
    }
}
